/*
 * Three nullable fields give an order number and merge and reorder flags.
 */
package com.belsarix.drops.data.entities.requests

data class ReOrderRequest(
        val c_isMerge: Boolean?,
        val c_order_Number: String?,
        val c_reorder: Boolean?,
)
