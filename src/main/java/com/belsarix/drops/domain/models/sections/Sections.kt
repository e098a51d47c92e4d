/*
 * Holds a nullable list of Section plus the paging values nextItem, start, count and totalItems,
 * all kept as strings.
 */
package com.belsarix.drops.domain.models.sections

data class Sections(var sections: ArrayList<Section>?,
                    var nextItem: String? = null,
                    var start: String? = null,
                    var count: String? = null,
                    var totalItems: String? = null)
