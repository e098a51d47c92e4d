/*
 * Hands each SingleEvent<Boolean> status to the fragment's handleUpdateItem, turning that method
 * into a function value usable as an observer.
 */
package com.belsarix.drops.presentation.products.productDetails

import com.belsarix.drops.utilities.SingleEvent

class UpdateItemObserver(private val fragment: ProductDetailsBottomSheetFragment) :
    (SingleEvent<Boolean>) -> Unit {
    override fun invoke(status: SingleEvent<Boolean>) = with(fragment) {
        handleUpdateItem(status)
    }
}
