/*
 * Wraps a JSON list of saved payment instruments, each parsed as a PaymentCardEntity, under an id
 * and a type tag.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

class PaymentCardsEntity(@SerializedName("_type") val _type: String?,
                         @SerializedName("id") val id: String?,
                         @SerializedName("data") val cardsData: List<PaymentCardEntity>?)
