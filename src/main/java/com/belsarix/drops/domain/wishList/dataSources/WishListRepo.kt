/*
 * Declares the wish list operations the use cases delegate to, each returning a Single of
 * Resource.
 */
package com.belsarix.drops.domain.wishList.dataSources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.wishList.WishList

import io.reactivex.rxjava3.core.Single

interface WishListRepo {
    fun getWishLists(): Single<Resource<List<WishList>>>
    fun createWishList(name: String): Single<Resource<WishList>>
    /**
     * The payload type is Any, so callers can only act on the Resource outcome.
     */
    fun removeWishList(listId: String): Single<Resource<Any>>
    fun renameWishList(listId: String, newName: String): Single<Resource<Any>>
}
