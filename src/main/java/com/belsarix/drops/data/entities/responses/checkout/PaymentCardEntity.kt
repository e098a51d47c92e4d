/*
 * Maps one saved payment instrument from JSON: its instrument and method ids, a card BIN field and
 * nested card details.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.belsarix.drops.data.entities.responses.checkout.order.PaymentCardData
import com.google.gson.annotations.SerializedName

class PaymentCardEntity(@SerializedName("payment_instrument_id") val paymentInstrumentId: String?,
                        @SerializedName("payment_method_id") val paymentMethodId: String?,
                        @SerializedName("c_ckoCreditCardBin") val ckoCreditCardBin: String?,
                        @SerializedName("payment_card") val paymentCard: PaymentCardData)
