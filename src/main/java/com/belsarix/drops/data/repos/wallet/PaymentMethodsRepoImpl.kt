/*
 * Implements the domain PaymentMethodsRepo by passing each call straight to
 * PaymentMethodRemoteClient, so connectivity checks, URL building and response mapping all happen
 * there and results come back unchanged.
 */
package com.belsarix.drops.data.repos.wallet

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.wallet.GiftCards
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PaymentMethodsRepoImpl @Inject constructor(
    private val paymentMethodRemoteClient: PaymentMethodRemoteClient
) : PaymentMethodsRepo {
    /**
     * The basket ID reaches the client untouched, and error and offline results keep the shape the
     * client gives them.
     */
    override fun getPaymentMethods(basketId: String): Single<Resource<PaymentMethod>> {
        return paymentMethodRemoteClient.getPaymentMethods(basketId)
    }

    override fun getWalletRechargeGiftCards(countryCode: String): Single<Resource<GiftCards>> {
        return paymentMethodRemoteClient.getWalletRechargeGiftCards(countryCode)
    }
}
