/*
 * Forwards account registration and data-sharing consent updates to the injected UserRepo and
 * returns each Single unchanged.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.user.UserRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SignupUseCase @Inject constructor(
    private val _userRepo: UserRepo
) {
    /**
     * socialToken is nullable and goes through as given, together with the user model and the
     * password.
     */
    fun signUp(user: User,password: String,socialToken: String?): Single<Resource<User>> {
        return _userRepo.registerUser(
            user = user,
            password = password,
            socialToken = socialToken
        )
    }

    /**
     * date is a plain String, so its format is not checked here before it reaches the repository.
     */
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
