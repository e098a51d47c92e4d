/*
 * Pairs a nullable list of Order values with a count held as a string.
 */
package com.belsarix.drops.domain.models.address

data class Orders(
    val orders: ArrayList<Order>?,
    val count: String?
)
