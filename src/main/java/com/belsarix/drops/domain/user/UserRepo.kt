/*
 * Declares the user account contract that the use cases call into. All but two members return an
 * RxJava Single wrapping a Resource. The two exceptions, clearMemory and getUserFromMemory, are
 * plain synchronous calls on the implementation.
 */
package com.belsarix.drops.domain.user

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.GuestUser
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import io.reactivex.rxjava3.core.Single

interface UserRepo {
    fun loginWithCredentials(
        email: String,
        password: String,
        token: String?
    ): Single<Resource<User>>

    /**
     * Guest login and refresh yield a GuestUser rather than a User; the effect of saveToken lies
     * with the implementation.
     */
    fun loginAsGuest(saveToken: Boolean): Single<Resource<GuestUser>>
    fun refreshAuthentication(): Single<Resource<GuestUser>>
    fun registerUser(user: User, password: String, socialToken: String?): Single<Resource<User>>

    fun getUserInfo(): Single<Resource<User>>
    fun logout(): Single<Resource<Boolean>>
    fun deleteUser(): Single<Resource<User>>

    fun clearMemory()
    /**
     * The nullable return means callers must handle the case where no UserResource is available.
     */
    fun getUserFromMemory(): UserResource?
    fun socialTokenAuth(token: String): Single<Resource<User>>
    fun unlinkGoogleAccount(): Single<Resource<Unit>>
    fun updateDataSharingConsent(
        customerId: String,
        date: String
    ): Single<Resource<User>>
}
