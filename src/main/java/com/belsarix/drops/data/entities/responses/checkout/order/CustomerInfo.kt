/*
 * Holds an order's customer fields, named exactly as their JSON keys and all nullable.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class CustomerInfo(
    val _type: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_no: String?,
    val email: String?
)
