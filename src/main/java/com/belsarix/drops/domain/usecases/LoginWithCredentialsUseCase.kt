/*
 * Gives callers one injected entry point for account actions by passing each call straight to
 * UserRepo. Every method forwards its arguments unchanged and returns the repository's Single as
 * is. No state is held here, so the calls can be made in any order.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.user.UserRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoginWithCredentialsUseCase @Inject constructor(
    private val _userRepo: UserRepo
) {
    /**
     * token is nullable and is passed through exactly as given; what a null token changes is
     * decided by the repository.
     */
    fun loginUser(
        email: String,
        password: String,
        token: String?
    ): Single<Resource<User>> {
        return _userRepo.loginWithCredentials(email, password, token)
    }

    fun logoutUser(): Single<Resource<Boolean>> {
        return _userRepo.logout()
    }

    fun deleteUser(): Single<Resource<User>> {
        return _userRepo.deleteUser()
    }

    fun unlinkGoogleAccount(): Single<Resource<Unit>> {
        return _userRepo.unlinkGoogleAccount()
    }

    fun updateDataSharingConsent(
        customerId: String,
        date: String
    ): Single<Resource<User>> {
        return _userRepo.updateDataSharingConsent(
            customerId = customerId,
            date = date
        )
    }
}
