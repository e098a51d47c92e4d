/*
 * Opens a NewWishListSearch sheet for one product and quantity. The sheet is created once per
 * manager, and the argument bundle is attached right after show().
 */
package com.belsarix.drops.presentation.products.wishlist

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class SearchWishListManager(
    private val productId: String,
    private val productQuantity: Int,
) {
    private val bottomSheet = NewWishListSearch()

    fun show(activity: FragmentActivity): NewWishListSearch {
        bottomSheet.show(activity.supportFragmentManager, "")
        val bundle = Bundle()
        // SEARCH_PRODUCT_ID_KEY is the key NewWishListSearch reads for its required product id.
        bundle.putString(SEARCH_PRODUCT_ID_KEY, productId)
        bundle.putInt(PRODUCT_QUANTITY_KEY, productQuantity)
        bottomSheet.arguments = bundle
        return bottomSheet
    }
}
