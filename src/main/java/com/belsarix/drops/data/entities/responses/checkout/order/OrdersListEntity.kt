/*
 * Pairs a nullable list of OrderSubmitEntity records with a separate count string.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class OrdersListEntity(
    val data: ArrayList<OrderSubmitEntity>?,
    val count: String?
)
