/*
 * Adds the signed-in user's id to each wish-list operation and hands the call to
 * WishListRemoteClient. Each method reads the user from the in-memory cache at call time. If there
 * is no cached user, or the user has no id, it returns a Single that fails through its error
 * channel rather than emitting a Resource.DataError. Subscribers must therefore handle both the
 * onError path and the DataError path.
 */
package com.belsarix.drops.data.repos.wishlist

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.domain.wishList.dataSources.WishListRepo
import com.belsarix.drops.utilities.DropsThrowable

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class WishListRepoImpl @Inject constructor(
    private val _userMemoryCacheClient: UserMemoryCacheClient,
    private val _wishListRemoteClient: WishListRemoteClient
) : WishListRepo {

    override fun getWishLists(): Single<Resource<List<WishList>>> {
        _userMemoryCacheClient.getUser()?.let { user ->
            user.id?.let {
                // The id was already null-checked by the enclosing let, so the !! cannot fail here
                // unless the user object changes its id in between.
                return _wishListRemoteClient.getWishLists(user.id!!)
            }
        }

        // Unlike the other three operations, this one fails with a plain Throwable carrying a
        // message, not with DropsThrowable(401).
        return Single.create { it.onError(Throwable("Invalid User")) }
    }

    override fun createWishList(name: String): Single<Resource<WishList>> {
        _userMemoryCacheClient.getUser()?.let { user ->
            user.id?.let {
                return _wishListRemoteClient.createWishList(user.id!!, name)
            }
        }

        // The same DropsThrowable(401) failure is used for create, remove and rename when no user
        // id is available.
        return Single.create { it.onError(DropsThrowable(401)) }
    }

    override fun removeWishList(listId: String): Single<Resource<Any>> {
        _userMemoryCacheClient.getUser()?.let { user ->
            user.id?.let {
                return _wishListRemoteClient.removeList(user.id!!, listId)
            }
        }

        return Single.create { it.onError(DropsThrowable(401)) }
    }

    override fun renameWishList(listId: String, newName: String): Single<Resource<Any>> {
        _userMemoryCacheClient.getUser()?.let { user ->
            user.id?.let {
                return _wishListRemoteClient.renameWishList(user.id!!, listId, newName)
            }
        }

        return Single.create { it.onError(DropsThrowable(401)) }
    }

}
