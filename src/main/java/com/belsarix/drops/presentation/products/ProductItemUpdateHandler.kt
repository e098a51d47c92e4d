/*
 * Forwards each single-use UpdateSingleProduct event to the activity's updateProductItem method,
 * which receives the event itself rather than its content.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.domain.models.UpdateSingleProduct
import com.belsarix.drops.utilities.SingleEvent

class ProductItemUpdateHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<UpdateSingleProduct>, Unit> {
    override fun invoke(event: SingleEvent<UpdateSingleProduct>) {
        activity.updateProductItem(event)
    }
}
