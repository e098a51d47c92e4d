/*
 * Forwards a change of the user's first and last name to AccountRepo and returns its Single
 * unchanged.
 */
package com.belsarix.drops.domain.account

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UpdateNameUseCase @Inject constructor(private val accountRepo: AccountRepo) {
  fun updateName(firstName: String, lastName: String): Single<Resource<User>> {
    return accountRepo.updateName(firstName, lastName)
  }
}
