/*
 * Wraps the repository's fetch of all product lists in a use case, passing the Single through with
 * no parameters, mapping or error handling of its own.
 */
package com.belsarix.drops.domain.wishListDetails.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetProductListsUseCase @Inject constructor(private val _wishListDetailsRepo: WishListDetailsRepo) {
    fun getProductLists(): Single<Resource<List<ProductList>>> {
        return _wishListDetailsRepo.getProductLists()
    }
}
