/*
 * Gson-mapped serializable pair of a product id and quantity; either may be null.
 */
package com.belsarix.drops.domain.cart

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasketConflict(@SerializedName("product_id") val productId: String?,
                          @SerializedName("quantity") val quantity: Int?) : Serializable
