/*
 * Declares lookups of payment methods for a basket and of wallet-recharge gift cards for a country
 * code, each emitted once through a Single.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.wallet.GiftCards
import io.reactivex.rxjava3.core.Single

interface PaymentMethodsRepo {
    fun getPaymentMethods(basketId: String): Single<Resource<PaymentMethod>>
    fun getWalletRechargeGiftCards(countryCode: String): Single<Resource<GiftCards>>
}
