/*
 * Holds one named option value and whether it is orderable, all nullable.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class Value(
    val _type: String?,
    val name: String?,
    val orderable: Boolean?,
    val value: String?
)
