package com.belsarix.drops.data.remote.about

import com.belsarix.drops.data.remote.ApiClient.Companion.CLIENT_ID
import com.belsarix.drops.data.remote.ApiClient.Companion.LOCATION_ID
import com.belsarix.drops.data.repos.about.ContentEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AboutApiInterface {
    @GET("{URL_POSTFIX}/content/{content_id}")
    fun getContent(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("content_id") contentId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID"
    ): Single<Response<ContentEntity>>
}
