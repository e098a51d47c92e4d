/*
 * Holds a basket id and customer id, both non-null, without key annotations.
 */
package com.belsarix.drops.data.entities.requests

data class CartReferenceRequest(
    val basketId: String,
    val customerId: String
)
