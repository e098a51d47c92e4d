/*
 * Gson model of a user's carts, read from the JSON field baskets; it stays null when that field is
 * missing.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.data.entities.responses.CartEntity
import com.google.gson.annotations.SerializedName

data class UserCartsEntity(
    @SerializedName("baskets") val carts: List<CartEntity>? = null
)
