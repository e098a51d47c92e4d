/*
 * Carries the new quantity and stock for one updated cart item.
 */
package com.belsarix.drops.domain.models

data class UpdateSingleProduct  (
    val updatedItemId: String,
    val itemQuantity: Int?,
    val stock: Int
)
