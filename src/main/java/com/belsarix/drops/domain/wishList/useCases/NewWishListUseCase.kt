/*
 * Creates a wish list by passing the name unchanged to the repository, with no check of the name
 * here.
 */
package com.belsarix.drops.domain.wishList.useCases

import com.belsarix.drops.domain.wishList.dataSources.WishListRepo

import javax.inject.Inject

class NewWishListUseCase @Inject constructor(
    private val _wishListRepo: WishListRepo
) {
    fun createWishList(name: String) = _wishListRepo.createWishList(name)
}
