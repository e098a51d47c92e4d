/*
 * Describes one variant by price, id and link, with its option values in VariationValues.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class Variant(
    val _type: String?,
    val link: String?,
    val orderable: Boolean?,
    val price: Double?,
    val product_id: String?,
    val variation_values: VariationValues?
)
