/*
 * Forwards each SingleEvent<Boolean> status to the fragment's handleProgressBar, so that method
 * can be registered as a function-typed observer.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.utilities.SingleEvent

class ProgressBarObserver(private val fragment: ProductDetailsBottomSheetFragment) :
    (SingleEvent<Boolean>) -> Unit {
    override fun invoke(status: SingleEvent<Boolean>) = with(fragment) {
        handleProgressBar(status)
    }
}
