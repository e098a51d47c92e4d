/*
 * Fetches one wish list's products by delegating directly to the repository.
 */
package com.belsarix.drops.domain.wishListDetails.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.wishList.WishListProductItem
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetWishListProductsUseCase @Inject constructor(private val wishListDetailsRepo: WishListDetailsRepo) {
    fun getWishListProducts(wishListId: String): Single<Resource<List<WishListProductItem>>> {
        // The id is not checked here, so an empty string reaches the repository as is.
        return wishListDetailsRepo.getWishListProducts(wishListId)
    }
}
