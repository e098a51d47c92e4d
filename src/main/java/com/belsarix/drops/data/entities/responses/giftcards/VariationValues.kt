/*
 * Holds the option values Variant refers to; gvAmount is its only field, a nullable string.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class VariationValues(
    val gvAmount: String?
)
