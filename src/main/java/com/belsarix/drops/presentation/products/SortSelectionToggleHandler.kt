/*
 * Forwards each Boolean selection state, unchanged, to the activity's listenSortSelection method.
 */
package com.belsarix.drops.presentation.products

class SortSelectionToggleHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        activity.listenSortSelection(selected)
    }
}
