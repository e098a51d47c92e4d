/*
 * Implements WishListDetailsRepo by delegating to WishListDetailsRemoteClient and supplying the
 * customer id from the cached user where the remote call needs one. Fetching a list's products
 * needs no id and passes straight through. Adding, removing and listing look up the id first. If
 * no user is cached, they return a Single that errors with DropsThrowable(1) and make no network
 * call.
 */
package com.belsarix.drops.data.repos.wishListDetails

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishListDetailsItem
import com.belsarix.drops.domain.models.wishList.WishListProductItem
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo
import com.belsarix.drops.utilities.DropsThrowable

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class WishListDetailsRepoImpl @Inject constructor (
    private val remoteClient : WishListDetailsRemoteClient,
    private val userCache :  UserMemoryCacheClient
) : WishListDetailsRepo{
    override fun getWishListProducts(wishListId: String): Single<Resource<List<WishListProductItem>>> {
        return remoteClient.getWishListItems(wishListId)
    }

    override fun addProductToWishList(
        wishListId: String,
        productId: String
    ): Single<Resource<WishListDetailsItem>> {
        val customerId = userCache.getUser()?.id

        return if (customerId != null) {
            // The remote client takes its arguments in a different order from this method:
            // productId, then the list id, then customerId.
            remoteClient.addProductToWishList(productId, wishListId, customerId)
        } else Single.create { it.onError(DropsThrowable(1)) }
    }

    override fun removeProduct(wishListId: String, productId: String): Single<Resource<Any>> {
        val customerId = userCache.getUser()?.id
        return if (customerId != null) {
            // The productId given to this method is passed to the remote client as its itemId.
            remoteClient.removeItem(customerId, wishListId, productId)
        } else Single.create { it.onError(DropsThrowable(1)) }
    }

    override fun getProductLists(): Single<Resource<List<ProductList>>> {
        val customerId = userCache.getUser()?.id
        return if (customerId != null) {
            remoteClient.getProductLists(customerId)
        } else Single.create { it.onError(DropsThrowable(1)) }

    }
}
