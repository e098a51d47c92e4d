/*
 * Sends the current password and then the new one to AccountRepo; success carries Unit, so no
 * updated User comes back.
 */
package com.belsarix.drops.domain.account

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UpdatePasswordUseCase @Inject constructor(private val accountRepo: AccountRepo) {
  fun updatePassword(currentPassword: String, newPassword: String): Single<Resource<Unit>> {
    return accountRepo.updatePassword(currentPassword, newPassword)
  }
}
