/*
 * Describes one payment option with its processor, wallet balance, minimum order value, accepted
 * card types and saved cards, and is Serializable.
 */
package com.belsarix.drops.domain.models.address

import com.belsarix.drops.domain.models.CardType
import com.belsarix.drops.domain.models.PaymentCard
import java.io.Serializable
import java.util.Locale

private const val CASH = "cash"

data class Payment(
    val id: String?,
    val name: String?,
    val image: String?,
    val paymentProcessorId: String?,
    val walletBalance: Double?,
    var minimumOrderValue: Double?,
    var enabled: Boolean = true,
    var cardTypes: ArrayList<CardType>? = null,
    var savedCards: ArrayList<PaymentCard>? = null
) : Serializable {

    /**
     * Case-insensitive substring test on id, so an id such as CASH_ON_DELIVERY matches; a null id
     * throws.
     */
    fun isCash() = id!!.lowercase(Locale.getDefault()).contains(CASH)

}
