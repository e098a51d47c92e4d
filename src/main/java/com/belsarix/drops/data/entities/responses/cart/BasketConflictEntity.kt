/*
 * Pairs one product id with an integer quantity for a basket conflict.
 */
package com.belsarix.drops.data.entities.responses.cart

data class BasketConflictEntity(
    val product_id:String,
    val quantity:Int
)
