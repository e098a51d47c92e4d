/*
 * Adapts the fragment's handleUpdateProductItem into a callback over
 * SingleEvent<UpdateSingleProduct>; with(fragment) resolves the call on the held fragment, so that
 * handler must be accessible from this class.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.domain.models.UpdateSingleProduct
import com.belsarix.drops.utilities.SingleEvent

class UpdateProductItemObserver(private val fragment: ProductDetailsBottomSheetFragment) :
    (SingleEvent<UpdateSingleProduct>) -> Unit {
    override fun invoke(data: SingleEvent<UpdateSingleProduct>) = with(fragment) {
        handleUpdateProductItem(data)
    }
}
