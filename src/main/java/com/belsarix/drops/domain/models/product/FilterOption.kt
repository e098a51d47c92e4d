/*
 * One filter with its label, attribute id and list of values, and it can be Java-serialized.
 */
package com.belsarix.drops.domain.models.product

import java.io.Serializable

data class FilterOption(
    var filter: String?,
    var attributeId: String?,
    var label: String?,
    var values: ArrayList<FilterValue>?
) : Serializable
