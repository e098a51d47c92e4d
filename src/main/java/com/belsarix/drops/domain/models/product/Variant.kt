/*
 * Holds a variant's link, orderable flag, price, product id, type and string-to-string variation
 * values, all nullable.
 */
package com.belsarix.drops.domain.models.product

data class Variant(
        var link: String?,
        var orderable: Boolean?,
        var price: Double?,
        var productId: String?,
        var type: String?,
        val variationValues: HashMap<String, String>?)
