/*
 * Wraps a NewWishListBottomSheetFragment created together with the manager, shows it on an
 * activity and passes the product ids and quantities as its arguments bundle. A null list is
 * simply left out of the bundle, so the sheet finds no entry for it.
 */
package com.belsarix.drops.presentation.wishList.newWishList

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * To pass input props to show collection creator bottom sheet
 *
 */

class CollectionManager(
    private val productsIds: List<String>? = null,
    private val quantities: List<Int>? = null
) {
    private val bos = NewWishListBottomSheetFragment()

    fun show(activity: FragmentActivity): NewWishListBottomSheetFragment {
        bos.show(activity.supportFragmentManager, "")
        val bundle = Bundle()
        productsIds?.let {
            bundle.putStringArrayList(PRODUCTS_IDS_KEY, ArrayList(it))
        }
        quantities?.let {
            bundle.putIntegerArrayList(PRODUCT_QUANTITY_KEY, ArrayList(it))
        }
        bos.arguments = bundle
        return bos
    }
}
