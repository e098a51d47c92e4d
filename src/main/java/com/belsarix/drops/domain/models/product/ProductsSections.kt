/*
 * One page of sections, with its paging values held as strings. Every field except sections
 * defaults to null.
 */
package com.belsarix.drops.domain.models.product

import com.belsarix.drops.domain.models.sections.Section

data class ProductsSections(
    var sections: ArrayList<Section>?,
    var nextItem: String? =null,
    var start: String? =null,
    var count: String?=null,
    var totalItems: String? =null
)
