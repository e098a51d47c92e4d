/*
 * Wraps guest login and the repository's in-memory user: login always passes true to loginAsGuest,
 * and the other two calls read or clear that memory.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.domain.user.UserRepo

import javax.inject.Inject

class LoginGuestUserUseCase @Inject constructor(private val _userRepo: UserRepo) {
    fun loginGuestUser() = _userRepo.loginAsGuest(true)

    fun getUserFromMemory() = _userRepo.getUserFromMemory()

    fun clearMemory() = _userRepo.clearMemory()
}
