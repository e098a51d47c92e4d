/*
 * Returns UserRepo.getUserFromMemory synchronously rather than as a Single; callers must handle a
 * null result.
 */
package com.belsarix.drops.domain.account

import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.user.UserRepo

import javax.inject.Inject

class GetUserFromMemory @Inject constructor(private val userRepo: UserRepo) {
    fun getUserInfo(): UserResource? = userRepo.getUserFromMemory()
}
