/*
 * Clears the activity's sort and reloads only when a sort is set; with no sort set, a call does
 * nothing. If the intent's extras hold an "offers" key, it reloads through getOffersProducts;
 * otherwise it uses getProducts from offset 0.
 */
package com.belsarix.drops.presentation.products

import android.content.Intent

class SortResetHandler(
    private val activity: ProductsActivity,
    private val intent: Intent
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        if (activity.currentSort != null) {
            activity.currentSort = null
            val extras = intent.extras
            if (extras!!.containsKey("offers")) {
                activity._viewModel.getOffersProducts(activity.currentSort)
            } else {
                activity.getProducts(0, activity.searchQuery, activity.currentSort, activity.filters.toList())
            }
        }
    }
}
