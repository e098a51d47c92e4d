/*
 * One page of products, with its paging values held as strings, the sort and filter options, and
 * the current selections. The last three fields default to null.
 */
package com.belsarix.drops.domain.models.product

data class Products(
    var products: ArrayList<Product>?,
    var start: String?,
    var count: String?,
    var totalItems: String?,
    var sortOptions: ArrayList<SortingOption>?,
    var selectedSortingOption: String?,
    var filterOptions: ArrayList<FilterOption> ?=null,
    var nextItem: String?=null,
    var selectedFilters: ArrayList<String>?= null
)
