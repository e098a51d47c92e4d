/*
 * Declares two Retrofit GET calls, each returning a Single of the raw Response so the caller can
 * check the status code itself. Both take an encoded path prefix, so slashes inside it stay path
 * separators, and a nullable locationId, which Retrofit leaves out of the query when null.
 */
package com.belsarix.drops.data.repos.banners

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannersApiInterface {


    @GET("{URL_POSTFIX}/custom_objects/adsBanners/{screen}")
    fun getBanners(
        @Path(
            value = "URL_POSTFIX", encoded = true
        ) urlPostfix: String,
        @Path("screen") screen: String,
        @Query("client_id") clientId: String = "CLIENT_ID_PLACEHOLDER",
        @Query("locationId") locationId: String?
    ): Single<Response<BannersEntity>>


    @GET("{URL_POSTFIX}/content/{banners}")
    fun getBannersDetails(
        @Path(
            value = "URL_POSTFIX", encoded = true
        ) urlPostfix: String,
        @Path("banners") banners: String,
        @Query("client_id") clientId: String = "CLIENT_ID_PLACEHOLDER",
        @Query("locationId") locationId: String?
    ): Single<Response<BannerDetailsEntity>>


}
