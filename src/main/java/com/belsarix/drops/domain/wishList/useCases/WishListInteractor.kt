/*
 * Bundles the wish list use cases, together with product list lookup from the details package,
 * into one injectable object, so a caller receives them all through a single dependency.
 */
package com.belsarix.drops.domain.wishList.useCases

import com.belsarix.drops.domain.wishListDetails.useCases.GetProductListsUseCase

import javax.inject.Inject

data class WishListInteractor @Inject constructor(
    val getWishListsUseCase: GetWishListsUseCase,
    val newWishListUseCase: NewWishListUseCase,
    val removeWishList: RemoveWishListUseCase,
    val getProductListsUseCase: GetProductListsUseCase,
    val renameWishListUseCase: RenameWishListUseCase
)
