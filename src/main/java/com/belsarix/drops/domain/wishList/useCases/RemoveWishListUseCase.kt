/*
 * Removes a wish list by id through the repository, returning its Single with no added error
 * handling or retries.
 */
package com.belsarix.drops.domain.wishList.useCases

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo

import javax.inject.Inject

class RemoveWishListUseCase @Inject constructor(
    private val wishListRepo: WishListRepo
) {

    fun removeWishList(listId: String) = wishListRepo.removeWishList(listId)
}
