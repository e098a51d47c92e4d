/*
 * Request body carrying the basket id for submitting an order, which may be null.
 */
package com.belsarix.drops.data.entities.requests

data class OrderSubmit(
    val basket_id: String?
)
