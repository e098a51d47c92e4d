package com.belsarix.drops.data.remote.account

import com.belsarix.drops.data.entities.requests.UpdateAgeConsent
import com.belsarix.drops.data.entities.requests.UpdateEmailRequest
import com.belsarix.drops.data.entities.requests.UpdatePasswordEntity
import com.belsarix.drops.data.entities.requests.UpdateUserEntity
import com.belsarix.drops.data.entities.responses.UserEntity
import com.belsarix.drops.data.remote.ApiClient.Companion.CLIENT_ID
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * authToken is the customer id that fills {customer_id}.
 */
interface AccountApiInterface {
    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun updateCustomer(
        @Path(value = "URL_POSTFIX", encoded = true) baseUrl: String,
        @Body updateUserEntity: UpdateUserEntity,
        @Path("customer_id") authToken: String,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") locale: String
    ): Single<Response<UserEntity>>

    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun updateEmail(
        @Path(value = "URL_POSTFIX", encoded = true) baseUrl: String,
        @Body updateEmailRequest: UpdateEmailRequest,
        @Path("customer_id") authToken: String,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") locale: String
    ): Single<Response<UserEntity>>

    @PUT("{URL_POSTFIX}/customers/{customer_id}/password")
    fun updatePassword(
        @Path(value = "URL_POSTFIX", encoded = true) baseUrl: String,
        @Body updatePasswordEntity: UpdatePasswordEntity,
        @Path("customer_id") authToken: String,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") locale: String
    ): Single<Response<Unit>>

    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun updateAgeConsent(
        @Path(value = "URL_POSTFIX", encoded = true) baseUrl: String,
        @Body updateAgeConsent: UpdateAgeConsent,
        @Path("customer_id") authToken: String,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") locale: String
    ): Single<Response<UserEntity>>
}
