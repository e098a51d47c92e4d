/*
 * Pairs a fixed product id with a quantity changeable in place.
 */
package com.belsarix.drops.domain.models

import androidx.annotation.Keep

@Keep
data class CartRequestItem(val productId: String, var quantity: Int)
