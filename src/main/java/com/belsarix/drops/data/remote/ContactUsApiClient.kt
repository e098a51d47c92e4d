package com.belsarix.drops.data.remote

import com.belsarix.drops.data.entities.requests.ContactUsRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The request body carries the fields of a support case.
 */
interface ContactUsApiClient {
    @POST("services/data/v53.0/sobjects/Case")
    fun sentContactUs(
        @Body contactUsRequest: ContactUsRequest
    ): Single<Response<Any>>
}
