/*
 * Supplies wallet payment data by passing calls to the injected payment methods repository. For
 * gift card lookups it first reads the user's cached warehouse to pick a country code.
 */
package com.belsarix.drops.domain.wallet

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo
import com.belsarix.drops.domain.models.address.PaymentMethod

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentMethodsRepo: PaymentMethodsRepo,
    private val userMemoryCacheClient: UserMemoryCacheClient
) {
    fun getPaymentMethods(
        basketId: String
    ): Single<Resource<PaymentMethod>> {
        // Forwards the basket id unchanged, with no caching or mapping at this layer.
        return paymentMethodsRepo.getPaymentMethods(basketId)
    }

    /**
     * Falls back to "KW" when the cached warehouse or its countryCode is null, so the repository
     * always receives a country code.
     */
    fun getWalletRechargeGiftCards() =
        paymentMethodsRepo.getWalletRechargeGiftCards(userMemoryCacheClient.getUserWearHouse()?.countryCode?:"KW")
}
