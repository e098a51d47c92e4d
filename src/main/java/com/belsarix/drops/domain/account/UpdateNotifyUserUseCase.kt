/*
 * Asks AccountRepo to notify the user about a product's availability, by product id; the Resource
 * carries the User the repository returns.
 */
package com.belsarix.drops.domain.account

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UpdateNotifyUserUseCase @Inject constructor(private val accountRepo: AccountRepo) {
  fun notifyUserWithProductAvailability(productId: String): Single<Resource<User>> {
    return accountRepo.notifyUserWithProductAvailability(productId)
  }
}
