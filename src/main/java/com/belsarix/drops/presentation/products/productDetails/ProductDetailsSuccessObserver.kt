/*
 * Turns the fragment's handleProductDetailsSuccess into a callback taking a SingleEvent<Product>;
 * the event wrapper is handed over unopened, so the fragment itself reads its content.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.utilities.SingleEvent

class ProductDetailsSuccessObserver(private val fragment: ProductDetailsBottomSheetFragment) :
    (SingleEvent<Product>) -> Unit {
    override fun invoke(product: SingleEvent<Product>) = with(fragment) {
        handleProductDetailsSuccess(product)
    }
}
