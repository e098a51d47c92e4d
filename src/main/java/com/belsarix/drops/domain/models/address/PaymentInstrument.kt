/*
 * Holds one applied payment and tests its method id for the wallet or credit-card kind.
 */
package com.belsarix.drops.domain.models.address

import com.belsarix.drops.domain.models.PaymentCard
import java.util.Locale

private const val WALLET = "wallet"
private const val CREDIT_CARD = "CREDIT_CARD"

data class PaymentInstrument(
    val name: String?,
    val amount: Double?,
    val cOttuRedirectUrl: String?,
    val paymentInstrumentId: String?,
    val paymentMethodId: String?,
    val type: String?,
    val paymentCard: PaymentCard?
) {

    /**
     * Case-insensitive, e.g. MY_WALLET matches; a null method id throws.
     */
    fun isWalletPayment() =
        paymentMethodId!!.lowercase(Locale.getDefault()).contains(WALLET)

    /**
     * Case-sensitive: credit_card would not match.
     */
    fun isCreditCard() =
        paymentMethodId!!.contains(CREDIT_CARD)

}
