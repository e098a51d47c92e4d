/*
 * Fetches product lists, promotion offers and product details from a shop API through ApiClient
 * and turns each response into a Resource. Every public call checks NetworkConnectivity when it is
 * invoked, and offline it returns a Single that fails with the message ErrorFactory builds for
 * code -1. Each request path comes from getBaseUrl, which reads the warehouse in
 * UserMemoryCacheClient at the moment the request is built. The location id sent with product
 * requests comes from that same warehouse. getOffers chains the private campaign and promotion
 * lookups into getProducts, waiting on each inner Single in turn.
 */
package com.belsarix.drops.data.repos.productsRepo

import android.util.Log
import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.models.product.FilterOption
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.domain.models.product.SortingOption
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * _apiClient is the instance bound with the BasicAuthorized qualifier, and the two mapper holders
 * convert list and detail bodies into domain models.
 */
class ProductsRemoteClient @Inject constructor
    (@BasicAuthorized private val _apiClient: ApiClient,
     private val _networkConnectivity: NetworkConnectivity,
     private val _errorManager: ErrorFactory,
     private val userMemoryCacheClient: UserMemoryCacheClient,
     private val localeProvider: LocaleProvider,
     private val _productsMappers: ProductsMappers,
     private val _productDetailsMappers: ProductDetailsMappers
) : BaseRemoteClient() {


    // Null when no warehouse is cached or it has no location id. getProducts passes it through as
    // is, while getProductDetails asserts it is non-null.
    fun getUserLocationId(): String? {
        return userMemoryCacheClient.getUserWearHouse()?.locationId
    }

    // Puts the warehouse site in place of "Drops" in the shop path
    fun getBaseUrl(): String {
        val site = userMemoryCacheClient.getUserWearHouse()?.site
        // For example, a site of abc gives s/abc/dw/shop/v23_1: the text before /Drops, then the
        // site, then everything after Drops/. Without a cached site the template path is returned
        // unchanged.
        val baseURL =
            if (site != null) {
                "s/Drops/dw/shop/v23_1".substringBefore("/Drops") + '/' + site + '/' + "s/Drops/dw/shop/v23_1".substringAfter(
                    "Drops/"
                )
            } else {
                "s/Drops/dw/shop/v23_1"
            }
        return baseURL
    }




    // page and count go to the API as strings. A success with a body maps to Resource.Success, and
    // a non-success response maps to Resource.DataError built from its code and error body text. A
    // success with no body ends the Single with NullPointerException.
    fun getProducts(
        page: String, count: String, search: String?, sort: SortingOption?,
        filterOptions: List<FilterOption>?
    ):
            Single<Resource<Products>> {
        Log.d("PAGE_PROD",page)
        if (_networkConnectivity.isConnected()) {
            // Copies the caller's filters so the default price range can be added without changing
            // the caller's list.
            val list = ArrayList<FilterOption>()
            var hasPrice:Boolean = false
            filterOptions?.let {
                list.addAll(it)
                it.forEach {
                    // Any filter string containing price counts, so a caller's own price
                    // refinement replaces the default range; a null filter string does not count.
                    if (it.filter?.contains("price") == true){
                        hasPrice = true
                    }
                }
            }
            // Example: [cgid=shoes] becomes [cgid=shoes, price=(0.01..1000000)], sent as refine1
            // and refine2.
            if (!hasPrice){
                list.add(FilterOption("price=(0.01..1000000)", null, null, null))
            }

            val

                    // An empty sort id sends no sort. A non-null sort must have a non-null id,
                    // otherwise the !! throws before any request is built.
                    sortId = if (sort != null && sort.id!!.isNotEmpty()) sort.id else null
            var
                    // Null and empty searches both send no query.
                    q = if (search.isNullOrEmpty()) null else search
            val
                    // Filters map to refine1 through refine16 by position, and any filter past the
                    // sixteenth is not sent.
                    refine1 = if (list.isNotEmpty()) list.get(0).filter else "cgid=PRODUCTS"
            val
                    refine2 = if (list.size > 1) list.get(1).filter else null
            val
                    refine3 = if (list.size > 2) list.get(2).filter else null
            val
                    refine4 = if (list.size > 3) list.get(3).filter else null
            val
                    refine5 = if (list.size > 4) list.get(4).filter else null
            val
                    refine6 = if (list.size > 5) list.get(5).filter else null
            val
                    refine7 = if (list.size > 6) list.get(6).filter else null
            val
                    refine8 = if (list.size > 7) list.get(7).filter else null
            val
                    refine9 = if (list.size > 8) list.get(8).filter else null
            val
                    refine10 = if (list.size > 9) list.get(9).filter else null
            val
                    refine11 = if (list.size > 10) list.get(10).filter else null
            val
                    refine12 = if (list.size > 11) list.get(11).filter else null
            val
                    refine13 = if (list.size > 12) list.get(12).filter else null
            val
                    refine14 = if (list.size > 13) list.get(13).filter else null
            val
                    refine15 = if (list.size > 14) list.get(14).filter else null
            val
                    refine16 = if (list.size > 15) list.get(15).filter else null
            return _apiClient.getProducts(
                getBaseUrl(), "availability,images,prices,variations", "YOUR_CLIENT_ID",
                page, count,
                query = q,
                sort = sortId,
                refine1 = refine1,
                refine2 = refine2,
                refine3 = refine3,
                refine4 = refine4,
                refine5 = refine5,
                refine6 = refine6,
                refine7 = refine7,
                refine8 = refine8,
                refine9 = refine9,
                refine10 = refine10,
                refine11 = refine11,
                refine12 = refine12,
                refine13 = refine13,
                refine14 = refine14,
                refine15 = refine15,
                refine16 = refine16
                , lang = localeProvider.getLanguage(), locationId = getUserLocationId()
            )
                .map {
                    when (it.isSuccessful) {
                        true -> {
                            it.body()?.let {
                                val productsMapped =
                                    _productsMappers.productsMapper.mapFrom(it)
                                return@map Resource.Success(productsMapped)
                            }
                        }
                        false -> {
                            val error = _errorManager.getError(
                                it.code(),
                                it.errorBody()?.string().toString()
                            )
                            return@map Resource.DataError(error)
                        }
                    }
                    throw NullPointerException()
                }

        } else {
            // Single.create runs this only on subscription, so the error reaches the subscriber's
            // onError instead of being thrown from this method.
            return Single.create {
                // error code for a missing connection
                val error = _errorManager.getError(-1)
                it.onError(Throwable(error.errorMessage))
            }
        }
    }


    // A non-success response yields an empty list rather than an error, so getOffers carries on
    // with no campaigns. A successful response must carry a body with campaigns, or the !! throws
    // inside map.
    private fun getCampaigns(): Single<ArrayList<String>> {
        if (_networkConnectivity.isConnected()) {
            return _apiClient.getCampaigns(getBaseUrl(), "YOUR_CLIENT_ID")
                .map {
                    if (it.isSuccessful) {
                        return@map it.body()!!.campaigns!!
                    } else {
                        return@map ArrayList()
                    }
                }
        } else {
            return Single.create {
                val error = _errorManager.getError(-1)
                it.onError(Throwable(error.errorMessage))
            }
        }
    }

    // Collects the id of each entry in the body's data. A null data list gives an empty result,
    // and a non-success response gives an empty list.
    private fun getPromotions(campaignId: String): Single<ArrayList<String>> {
        if (_networkConnectivity.isConnected()) {
            return _apiClient.getPromotion(getBaseUrl(), "YOUR_CLIENT_ID", campaignId)
                .map {
                    if (it.isSuccessful) {
                        val body = it.body() ?: throw NullPointerException()
                        val promotions: ArrayList<String> = ArrayList()
                        body.data?.forEach {
                            promotions.add(it.id!!)
                        }
                        return@map promotions
                    } else {
                        return@map ArrayList()
                    }
                }
        } else {
            return Single.create {
                val error = _errorManager.getError(-1)
                it.onError(Throwable(error.errorMessage))
            }
        }
    }

    // Collects the products of every promotion of every campaign into one result
    fun getOffers(sortingOption: SortingOption?): Single<Resource<Products>> {
        if (_networkConnectivity.isConnected()) {
            // These three are created once per getOffers call and filled inside the map steps, so
            // they are shared by every subscription to the returned Single.
            val promotions = ArrayList<String>()
            var offerProducts = ArrayList<Product>()
            var products: Products? = null
            return getCampaigns()
                .map {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            // blockingGet waits for each campaign's promotions in turn on the
                            // thread running this map. An error from getPromotions, such as going
                            // offline, is rethrown and fails the whole chain.
                            getPromotions(it)
                                .map {
                                    if (it.isNotEmpty()) {
                                        it.forEach {
                                            promotions.add(it)
                                        }
                                    }
                                }.blockingGet()
                        }
                    }
                    promotions
                }.map {
                    if (it.isNotEmpty()) {
                        it.forEach {
                            val list = ArrayList<FilterOption>()
                            // Each promotion is queried alone as a pmid refinement, and
                            // getProducts adds the default price range. Only page 0 with up to 50
                            // items is fetched per promotion.
                            val refine6 = "pmid=$it"

                            list.add(FilterOption(refine6, null, null, null))
                            getProducts("0", "50", null, sortingOption, list)
                                .map {
                                    // Non-success results are skipped. products keeps the last
                                    // successful page so that its other fields can be reused in
                                    // the combined result.
                                    if (it is Resource.Success) {
                                        products = it.data
                                        products?.products?.map {
                                            offerProducts.add(it)
                                        }!!
                                    } else {
                                        Unit
                                    }
                                }.blockingGet()
                        }
                    }
                    // If no promotion returned a successful page, the result is an empty list.
                    // Products found under several promotions are added once per promotion.
                    products = products ?: Products(arrayListOf(), null, null, null, null, null)
                    // The kept page already lists its own items, which are also in offerProducts,
                    // so clearing first keeps them from counting twice. For example, promotions
                    // returning 3 and 2 products give totalItems 5.
                    products!!.products!!.clear()
                    products!!.totalItems = offerProducts.size.toString()
                    products!!.products!!.addAll(offerProducts)
                    Resource.Success(products!!)
                }
        } else {
            return Single.create {
                val error = _errorManager.getError(-1)
                it.onError(Throwable(error.errorMessage))
            }
        }
    }

    // The API call is built inside Single.defer. A missing location id therefore makes the !!
    // throw at subscription, and the error reaches the subscriber instead of escaping this method.
    // Responses map as in getProducts, using the details mapper.
    fun getProductDetails(productId: String): Single<Resource<Product>> {
        if (_networkConnectivity.isConnected()) {
            return Single.defer { _apiClient.getProductDetails(
                getBaseUrl(), productId = productId,
                type = "availability,bundled_products,links,promotions,options,images,prices,variations,set_products",
                requestSize = true, "YOUR_CLIENT_ID", lang = localeProvider.getLanguage()
                , locationId = getUserLocationId()!!
            ) }
                .map {
                    when (it.isSuccessful) {
                        true -> {
                            it.body()?.let {
                                return@map Resource.Success(
                                    _productDetailsMappers.productDetailsMapper.mapFrom(
                                        it
                                    )
                                )
                            }
                        }
                        false -> {
                            val error = _errorManager.getError(
                                it.code(),
                                it.errorBody()?.string().toString()
                            )
                            return@map Resource.DataError(error)
                        }
                    }
                    throw NullPointerException()
                }
        } else {
            return Single.create {
                val error = _errorManager.getError(-1)
                it.onError(Throwable(error.errorMessage))
            }
        }
    }
}
