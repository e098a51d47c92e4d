/*
 * Groups an attribute's id and name with its list of Value options, which may be null.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class VariationAttribute(
    val _type: String?,
    val id: String?,
    val name: String?,
    val values: List<Value>?
)
