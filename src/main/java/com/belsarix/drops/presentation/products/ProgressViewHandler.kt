/*
 * Passes each single-use Boolean event, unchanged and unopened, to the products activity's
 * handleProgressView method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.utilities.SingleEvent

class ProgressViewHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<Boolean>, Unit> {
    override fun invoke(event: SingleEvent<Boolean>) {
        activity.handleProgressView(event)
    }
}
