/*
 * Single callback reporting whether the wish list is now editable after an edit click.
 */
package com.belsarix.drops.presentation.base.listener

interface EditWishListObserver {
    fun onEditClicked(isWishListEditable: Boolean)
}
