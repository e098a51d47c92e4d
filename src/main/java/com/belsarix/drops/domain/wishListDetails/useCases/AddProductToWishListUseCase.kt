/*
 * Forwards an add-product request to the repository, changing only the order of the arguments.
 */
package com.belsarix.drops.domain.wishListDetails.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.wishList.WishListDetailsItem
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AddProductToWishListUseCase @Inject constructor(private val _wishListDetailsRepo: WishListDetailsRepo) {
    fun addProductToWishList(
         productId: String, listId: String
    ): Single<Resource<WishListDetailsItem>> {
        // This method takes the product first, but the repository wants the list first. Both are
        // Strings, so a wrong swap would still compile.
        return _wishListDetailsRepo.addProductToWishList(listId, productId)
    }
}
