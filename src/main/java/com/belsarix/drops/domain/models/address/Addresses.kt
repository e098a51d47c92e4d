/*
 * Holds one page of addresses with its paging values, all stored as mutable nullable strings.
 */
package com.belsarix.drops.domain.models.address

data class Addresses(
    var addressList: ArrayList<Address>?,
    var start: String?,
    var count: String?,
    var totalItems: String?,
    var nextItem: String? = null
)
