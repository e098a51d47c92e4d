/*
 * Holds the applicable payment methods from a JSON response, each parsed as a
 * PaymentMethodsEntity; the list is null when the key is absent.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

data class PaymentEntity (@SerializedName("_v") val _v: Double?,
                          @SerializedName("_type") val _type: String?,
                          @SerializedName("applicable_payment_methods")
                          val applicable_payment_methods: List<PaymentMethodsEntity>?)
