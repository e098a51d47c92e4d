/*
 * Stores the chosen sort, built from desc and text, on the activity. It reloads at once only when
 * the intent's extras contain an "offers" key, and the intent must carry extras for the check to
 * run.
 */
package com.belsarix.drops.presentation.products

import android.content.Intent
import com.belsarix.drops.domain.models.product.SortingOption

class SortSelectionHandler(
    private val activity: ProductsActivity,
    private val intent: Intent
) : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(desc: String, text: String) {
        activity.currentSort = SortingOption(desc, text)
        val extras = intent.extras
        if (extras!!.containsKey("offers")) {
            activity._viewModel.getOffersProducts(activity.currentSort)
        }
    }
}
