/*
 * Wish list record that @Parcelize makes Parcelable, writing and reading all four constructor
 * properties.
 */
package com.belsarix.drops.domain.models.wishList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishList(
        val id :String,
        var name :String? = null,
        val link :String? = null,
        var isMenuShown: Boolean = false
): Parcelable {

    companion object {
        /**
         * Returns an instance with an empty id, a null name and link, and the menu flag off.
         */
        fun createDummyWishList() = WishList(
            id = "",
            isMenuShown = false
        )
    }
}
