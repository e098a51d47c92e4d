/*
 * Renames a wish list by forwarding the list id and the new name, in that order, to the
 * repository's rename call.
 */
package com.belsarix.drops.domain.wishList.useCases

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo

import javax.inject.Inject

class RenameWishListUseCase @Inject constructor(
    private val wishListRepo: WishListRepo
) {

    fun renameWishList(listId: String, newName: String) =
        wishListRepo.renameWishList(listId, newName)
}
