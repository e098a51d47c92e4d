/*
 * Opens a NewWishListProduct sheet for one product and quantity. The sheet is created once per
 * manager, and the argument bundle is attached right after show() is called.
 */
package com.belsarix.drops.presentation.products.wishlist

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ProductsWishListManager(
    private val productId: String,
    private val productQuantity: Int,
) {
    private val bottomSheet = NewWishListProduct()

    /**
     * The bundle is assigned after show(), whose fragment transaction runs later, so the arguments
     * are in place before the sheet's views are created.
     */
    fun show(activity: FragmentActivity): NewWishListProduct {
        bottomSheet.show(activity.supportFragmentManager, "")

        val bundle = Bundle()
        bundle.putString(PRODUCT_ID_KEY, productId)
        bundle.putInt(PRODUCT_QUANTITY_KEY, productQuantity)
        bottomSheet.arguments = bundle
        return bottomSheet
    }
}
