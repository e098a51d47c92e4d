/*
 * Pairs a type string with a master flag; either may be null.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class Type(
    val _type: String?,
    val master: Boolean?
)
