/*
 * Adapts the fragment's handleRelatedProductsSuccess into a function over SingleEvent<Products>;
 * the wrapper is passed on unopened, so the fragment decides when its content is consumed.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.utilities.SingleEvent

class RelatedProductsSuccessObserver(
    private val fragment: ProductDetailsBottomSheetFragment,
) : (SingleEvent<Products>) -> Unit {
    override fun invoke(products: SingleEvent<Products>) = with(fragment) {
        handleRelatedProductsSuccess(products)
    }
}
