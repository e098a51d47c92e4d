package com.belsarix.drops.data.remote

import com.belsarix.drops.data.entities.responses.KsaLocationEntity
import com.belsarix.drops.data.entities.responses.KsaNationalAddressEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Saudi national address lookups. language is "A" (Arabic) or "E" (English).
 */
interface KsaApiClient {
    @GET("NationalAddress/v3.1/Address/address-geocode")
    fun getAddressDetails(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("language") language: String,
        @Query("format") format: String = "JSON"
    ): Single<Response<KsaNationalAddressEntity>>

    @GET("NationalAddress/NationalAddressByShortAddress/NationalAddressByShortAddress")
    fun getAddressDetails(
        @Query("shortaddress") shortAddress: String,
        @Query("language") language: String,
        @Query("format") format: String = "JSON"
    ): Single<Response<KsaLocationEntity>>
}
