/*
 * Passes each Int count straight to the fragment's handleItemsCountLocal, as a function value
 * usable as an observer.
 */
package com.belsarix.drops.presentation.products.productDetails

class ItemsCountLocalObserver(private val fragment: ProductDetailsBottomSheetFragment) :
    (Int) -> Unit {
    override fun invoke(count: Int) = with(fragment) {
        handleItemsCountLocal(count)
    }
}
