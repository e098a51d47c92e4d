/*
 * Holds stock counts and order flags; every property may be null, so readers must check.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class Inventory(
    val _type: String?,
    val ats: Int?,
    val backorderable: Boolean?,
    val id: String?,
    val orderable: Boolean?,
    val preorderable: Boolean?,
    val stock_level: Int?
)
