/*
 * Wraps the wish-list network calls so each one returns a Single of Resource. Every public method
 * checks connectivity first. When offline it returns the base client's network error Single.
 * Otherwise it calls the API client with the site-adjusted baseUrl and maps the HTTP response. A
 * successful body goes through its matching mapper in WishListDetailsMapper and is wrapped in
 * Resource.Success. An unsuccessful response goes to handleError with the injected ErrorFactory.
 * The warehouse and language are read again on every call, so each request uses whatever is cached
 * at that moment.
 */
package com.belsarix.drops.data.repos.wishListDetails

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishListDetailsItem
import com.belsarix.drops.domain.models.wishList.WishListProductItem

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class WishListDetailsRemoteClient @Inject constructor(
    private val wishListAPIClient: WishListDetailsAPIClient,
    private val connectivity: NetworkConnectivity,
    private val errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val wishListDetailsMapper: WishListDetailsMapper,
    private val localeProvider: LocaleProvider
) : BaseRemoteClient() {

    /**
     * Read from the cached warehouse on each access, and null when no warehouse is cached.
     */
    val userLocationId: String?
        get() = userMemoryCacheClient.getUserWearHouse()?.locationId

    // Puts the warehouse site in place of the default "Drops" path segment.
    val baseUrl: String
        get() {
            val site = userMemoryCacheClient.getUserWearHouse()?.site
            // With site "abc", firstPart is "s" and secondPart is "dw/shop/v23_1", which gives
            // "s/abc/dw/shop/v23_1". With no cached site, the default is returned unchanged.
            var default = "s/Drops/dw/shop/v23_1"
            if (site != null) {
                val firstPart = default.substringBefore("/Drops")
                val secondPart = default.substringAfter("Drops/")
                default = "$firstPart/$site/$secondPart"
            }
            return default

        }

    /**
     * Requests the list with the product, images, availability and prices expansions in the
     * current language, then maps the body into product items.
     */
    fun getWishListItems(wishListId: String): Single<Resource<List<WishListProductItem>>> {
        if (connectivity.isConnected()) {
            val locale=localeProvider.getLanguage()
            return wishListAPIClient.getWishListDetails(baseUrl,
                wishListId,
                "product,images,availability,prices",
                local=locale)
                .map { it ->
                    if (it.isSuccessful) {
                        // If a successful response has a null body, let yields null and the !!
                        // throws inside map, so the Single errors instead of emitting a Resource.
                        it.body()?.let {
                            val wishListItem = wishListDetailsMapper.wishListProductsResponseToWishListProductsMapper
                                .mapFrom(it)
                            Resource.Success(wishListItem)
                        }!!
                    } else handleError(it, errorManager)



                }
        }
        return getNetworkSingleError(errorManager)
    }


    fun addProductToWishList(
        productId: String,
        listId: String,
        customerId: String
    ): Single<Resource<WishListDetailsItem>> {
        // The request body is built before the connectivity check, so it is created even when the
        // offline error is returned.
        val productIdRequest = wishListDetailsMapper.productIdToRequestMapper.mapFrom(productId)
        if (!connectivity.isConnected()) return getNetworkSingleError(
            errorManager
        )
        return wishListAPIClient.addProductToWishList(
            baseUrl,
            customerId,
            listId,
            productIdRequest
        )
            .map {
                if (it.isSuccessful) {
                    it.body()?.let {
                        val wishListItemResponse =
                            wishListDetailsMapper.newWishListResponseToWishListMapper.mapFrom(it)
                        Resource.Success(wishListItemResponse)
                    }!!
                } else handleError(it, errorManager)

            }
    }


    fun removeItem(customerId: String, listId: String, itemId: String): Single<Resource<Any>> {
        return if (connectivity.isConnected()) {
            wishListAPIClient.removeProductFromWishList(baseUrl, customerId, listId, itemId)
                .map {
                    if (it.isSuccessful) {
                        // No body is read on a successful delete, so the Success value carries no
                        // data and only signals that the call succeeded.
                        Resource.Success(Any())
                    } else {
                        handleError(it, errorManager)
                    }
                }
        } else {
            getNetworkSingleError(errorManager)
        }
    }


    /**
     * Fetches every product list of the customer in the current language and maps the body through
     * the product-lists mapper.
     */
    fun getProductLists(customerId: String): Single<Resource<List<ProductList>>> {
        return if (connectivity.isConnected()) {
            val locale=localeProvider.getLanguage()
            wishListAPIClient.getProductLists(baseUrl, customerId, local = locale)
                .map {
                    if (it.isSuccessful) {
                        it.body()?.let {

                            val products =
                                wishListDetailsMapper.getProductListsResponsetoProductListsMapper.mapFrom(it)
                            Resource.Success(products)
                        }!!

                    } else handleError(it, errorManager)
                }
        } else getNetworkSingleError(errorManager)
    }


}
