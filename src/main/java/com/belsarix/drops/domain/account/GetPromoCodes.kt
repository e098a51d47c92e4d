/*
 * Derives the user's promo codes from UserRepo.getUserInfo: a success is mapped to the User's
 * promoCodes list, and a DataError's error is passed through unchanged.
 */
package com.belsarix.drops.domain.account

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.user.UserRepo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetPromoCodes @Inject constructor(private val userRepo: UserRepo) {
    fun getPromoCodes(): Single<Resource<List<PromoCode>>> =
        userRepo.getUserInfo().map { response ->
            when (response) {
                is Resource.Success -> Resource.Success((response.data as User).promoCodes) as Resource<List<PromoCode>>
                is Resource.DataError -> Resource.DataError(response.error)
            }
        }
}
