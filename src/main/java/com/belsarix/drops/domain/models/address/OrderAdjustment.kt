/*
 * Named price entry for an order; currency defaults to null.
 */
package com.belsarix.drops.domain.models.address

data class OrderAdjustment(
    val name: String?,
    val price: Double?,
    val currency: String? = null,
)
