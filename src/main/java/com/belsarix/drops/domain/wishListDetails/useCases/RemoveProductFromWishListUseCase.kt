/*
 * Removes a product from a wish list by delegating to the repository; the result carries no typed
 * payload.
 */
package com.belsarix.drops.domain.wishListDetails.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class RemoveProductFromWishListUseCase @Inject constructor(private val wishListDetailsRepo: WishListDetailsRepo) {
    fun removeProduct(listId: String, productId: String): Single<Resource<Any>> {
        // The argument order already matches the repository's list-first order.
        return wishListDetailsRepo.removeProduct(listId, productId)
    }
}
