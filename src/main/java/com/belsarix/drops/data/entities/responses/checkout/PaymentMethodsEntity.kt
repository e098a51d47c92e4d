/*
 * Describes one checkout payment method: its name, image, processor id, an optional wallet balance
 * and two card lists.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.belsarix.drops.data.entities.responses.checkout.order.PaymentCardData
import com.google.gson.annotations.SerializedName

data class PaymentMethodsEntity ( @SerializedName("_type") val _type: String?,
                                  @SerializedName("id") val id: String?,
                                  @SerializedName("name") val name: String?,
                                  @SerializedName("image") val image: String?,
                                  @SerializedName("payment_processor_id") val payment_processor_id: String?,
                                  @SerializedName("c_dwalletBalance") val c_dwalletBalance: Double?,
                                  @SerializedName("cards")
                                  val cards: List<CardEntity>?,
                                  @SerializedName("c_savedCards") val savedCards: List<PaymentCardData>?
)
