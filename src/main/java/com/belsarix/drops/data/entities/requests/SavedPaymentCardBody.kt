/*
 * Pays with a stored instrument id plus CardCvv; the preferred flag defaults to true.
 */
package com.belsarix.drops.data.entities.requests

data class SavedPaymentCardBody(
    val payment_method_id: String,
    val customer_payment_instrument_id: String,
    val payment_card: CardCvv,
    val c_isPreferredCard: Boolean = true
)
