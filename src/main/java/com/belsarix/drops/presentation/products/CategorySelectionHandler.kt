/*
 * Switches the products activity to a chosen category. It sets the title to the category text and
 * replaces every filter with one category filter. It also drops the cached filter sheet and price
 * range, reloads products from offset 0 with the current search and sort, and asks the view model
 * for that category's data.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.models.product.FilterOption

class CategorySelectionHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(desc: String, text: String) {
        val category = Category(desc, text, null, true)
        // For a desc of "shoes", the only filter left is cgid=shoes, so no earlier filter carries
        // over.
        val filter = FilterOption("cgid=$desc", null, null, null)

        activity.showTitle(text)
        activity.filters.clear()
        activity.filters.add(filter)
        // The filter sheet and the price range come from the new category's answer.
        activity.mainFilters = null
        activity._viewModel.selectedPriceRange = null
        activity.getProducts(0, activity.searchQuery, activity.currentSort, activity.filters.toList())
        activity._viewModel.getCategories(category)

        // The map is used only for its side effect: a match on id, compared as strings, marks the
        // category selected.
        activity.allCategories.map {
            if ("${category.id}" == "${it.id}") {
                activity._viewModel.setSelectedCategory(category)
                activity._viewModel.getCategories(category)
            }
        }
    }
}
