/*
 * Passes each single-use Boolean event, unchanged and unopened, to the products activity's
 * handleNotifyUser method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.utilities.SingleEvent

class NotifyUserHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<Boolean>, Unit> {
    override fun invoke(event: SingleEvent<Boolean>) {
        activity.handleNotifyUser(event)
    }
}
