/*
 * Passes a social sign-in token to the injected UserRepo and returns its Single unchanged, giving
 * callers one injected entry point for token-based authentication.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.user.UserRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoginWithSocialUseCase @Inject constructor(
    private val userRepo: UserRepo
) {
    fun socialTokenAuth(
        token: String
    ): Single<Resource<User>> {
        return userRepo.socialTokenAuth(token = token)
    }
}
