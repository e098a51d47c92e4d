/*
 * Exposes wish list retrieval as an injectable use case that forwards straight to WishListRepo
 * without transforming the result.
 */
package com.belsarix.drops.domain.wishList.useCases

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo

import javax.inject.Inject

class GetWishListsUseCase @Inject constructor(
    private val wishListRepo: WishListRepo
) {

    fun getWishLists() = wishListRepo.getWishLists()
}
