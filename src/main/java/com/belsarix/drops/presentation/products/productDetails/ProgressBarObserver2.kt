/*
 * Forwards SingleEvent<Boolean> statuses to the same handleProgressBar that ProgressBarObserver
 * calls, so both classes give the fragment an identical callback.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.utilities.SingleEvent

class ProgressBarObserver2(private val fragment: ProductDetailsBottomSheetFragment) :
    (SingleEvent<Boolean>) -> Unit {
    override fun invoke(status: SingleEvent<Boolean>) = with(fragment) {
        handleProgressBar(status)
    }
}
