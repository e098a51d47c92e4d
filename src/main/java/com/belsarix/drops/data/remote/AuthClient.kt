package com.belsarix.drops.data.remote

import com.belsarix.drops.data.entities.requests.AuthBody
import com.belsarix.drops.data.entities.requests.ResetPasswordRequestEntity
import com.belsarix.drops.data.entities.requests.SignUpEntity
import com.belsarix.drops.data.entities.requests.UserSocialEntity
import com.belsarix.drops.data.entities.responses.UserEntity
import com.belsarix.drops.data.entities.responses.UserSignUpResponseEntity
import com.belsarix.drops.data.remote.ApiClient.Companion.CLIENT_ID
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls made before the app holds a session token. The session token comes back in the
 * authorization response header. A null social token leaves its header out.
 */
interface AuthClient {
    @POST("{URL_POSTFIX}/customers/auth")
    fun login(
        @Path(value = "URL_POSTFIX", encoded = true) url: String,
        @Body body: AuthBody,
        @Query(CLIENT_ID) clientId: String,
        @Header("Authorization") credentials: String,
        @Header(SOCIAL_TOKEN) token: String?
    ): Single<Response<UserEntity>>

    @POST("{URL_POSTFIX}/customers")
    fun registerUser(
        @Path(value = "URL_POSTFIX", encoded = true) url: String,
        @Body signUpEntity: SignUpEntity,
        @Query(CLIENT_ID) clientId: String,
        @Header("Authorization") token: String,
        @Header(SOCIAL_TOKEN) socialAccountToken: String?
    ): Single<Response<UserSignUpResponseEntity>>

    /**
     * siteUrl is an absolute storefront URL, so the request leaves the API host.
     */
    @POST("{SITE_URL}/default/Login-SocialTokenAuth")
    fun socialTokenAuth(
        @Path(value = "SITE_URL", encoded = true) siteUrl: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("token") token: String
    ): Single<Response<UserSocialEntity>>

    @POST("{URL_POSTFIX}/customers/password/reset")
    fun resetPassword(
        @Path(value = "URL_POSTFIX", encoded = true) url: String,
        @Body password_recovery_body: ResetPasswordRequestEntity,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID"
    ): Single<Response<Unit>>

    companion object {
        const val SOCIAL_TOKEN = "x-social-token"
    }
}
