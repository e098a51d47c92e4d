/*
 * Runs the wish-list network calls for one customer and wraps each outcome in a Resource. Every
 * method first checks connectivity, then calls the API with a base path that depends on the cached
 * user's warehouse site and the current language. HTTP success is mapped to domain models through
 * WishListMappers, and failures become DataError values from ErrorFactory. The connectivity check,
 * the base path and the language are all read when the method is called, not when the returned
 * Single is subscribed.
 */
package com.belsarix.drops.data.repos.wishlist

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.requests.RenameWithListRequestEntity
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.wishList.WishListAPIClient
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.WishList

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class WishListRemoteClient @Inject constructor(
    private val _wishListAPI: WishListAPIClient,
    private val networkConnectivity: NetworkConnectivity,
    private val localeProvider: LocaleProvider,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val _wishListMappers: WishListMappers,
    private val _errorManager: ErrorFactory
) : BaseRemoteClient() {

    /**
     * Null when no warehouse is cached or the warehouse has no location id.
     */
    fun getUserLocationId() : String? =
        userMemoryCacheClient.getUserWearHouse()?.locationId

    // Swaps the "Drops" site segment for the user's warehouse site, if one is known
    fun getBaseUrl(): String {
        val baseUrl = "s/Drops/dw/shop/v23_1"
        val site = userMemoryCacheClient.getUserWearHouse()?.site
        // With a site of "SiteA", the part before "/Drops" is "s" and the part after "Drops/" is
        // "dw/shop/v23_1", so the result is "s/SiteA/dw/shop/v23_1"; with no site the default path
        // is returned unchanged.
        return site?.let {
            baseUrl.substringBefore("/Drops") + "/" + it + "/" + baseUrl.substringAfter("Drops/")
        } ?: baseUrl
    }

    /**
     * An offline device gets an error Single immediately, without touching the API.
     */
    fun getWishLists(customerId: String): Single<Resource<List<WishList>>> {
        return if (networkConnectivity.isConnected()) {
            _wishListAPI.getWishLists( getBaseUrl() ,customerId,localeProvider.getLanguage())
                .map { result ->
                    if (result.isSuccessful) {
                        // The cast widens Success to Resource so it shares a type with the
                        // DataError on the elvis branch; a successful reply with an empty body
                        // becomes a DataError built from code -3.
                        result.body()?.let { response ->
                            Resource.Success(_wishListMappers.wishListResponseToWishListsMapper.mapFrom(response)) as Resource<List<WishList>>
                        } ?: Resource.DataError(_errorManager.getError(-3))
                    } else {
                        // When there is no error body, the safe call yields null and toString()
                        // passes the text "null" to the error factory.
                        Resource.DataError(
                            _errorManager.getError(
                                result.code(),
                                result.errorBody()?.string().toString()
                            )
                        )
                    }
                }
        } else {
            getNetworkSingleError(_errorManager)
        }
    }

    /**
     * Follows the same success, empty-body and error paths as getWishLists, but returns a single
     * WishList.
     */
    fun createWishList(customerId: String ,wishListName: String): Single<Resource<WishList>> {
        return if (networkConnectivity.isConnected()) {
            // The request body is built before the API call, so it is only built when the device
            // is online.
            val body = _wishListMappers.wishListNameToNewWishListRequestMapper.mapFrom(wishListName)
            _wishListAPI.createWishListWishLists( getBaseUrl() ,customerId, body, localeProvider.getLanguage())
                .map { result ->
                    if (result.isSuccessful) {
                        result.body()?.let { response ->
                            val wishList = _wishListMappers.createWishListResponseToWishListMapper.mapFrom(response)
                            Resource.Success(wishList) as Resource<WishList>

                        } ?: Resource.DataError(_errorManager.getError(-3))
                    } else {
                        Resource.DataError(
                            _errorManager.getError(
                                result.code(),
                                result.errorBody()?.string().toString()
                            )
                        )
                    }
                }
        } else {
            getNetworkSingleError(_errorManager)
        }
    }

    /**
     * No response body is read on success; the caller only learns that the delete worked.
     */
    fun removeList(customerId: String, listId: String): Single<Resource<Any>> {
        return if (networkConnectivity.isConnected()) {
            _wishListAPI.removeWishList(getBaseUrl(),customerId,listId, local = localeProvider.getLanguage())
                .map { result ->
                    if (result.isSuccessful) {
                        // Any() is a placeholder payload, since the removal returns no data to
                        // map.
                        Resource.Success(Any()) as Resource<Any>
                    }else
                        handleError(result, _errorManager)
                }
        } else {
            getNetworkSingleError(_errorManager)
        }
    }

    /**
     * Failures here, as in removeList, go through the base class's handleError instead of being
     * mapped inline.
     */
    fun renameWishList(customerId: String, listId: String, newName: String): Single<Resource<Any>> {
        return if (networkConnectivity.isConnected()) {
            // The new name is sent as entered, without going through WishListMappers.
            val body = RenameWithListRequestEntity(newName)
            _wishListAPI.renameWishList(getBaseUrl(), customerId, listId, body,localeProvider.getLanguage())
                .map { result ->
                    if (result.isSuccessful) {
                        Resource.Success(Any()) as Resource<Any>

                    }else
                        handleError(result, _errorManager)
                }
        } else {
            getNetworkSingleError(_errorManager)
        }
    }
}
