package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper
import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.data.entities.requests.CreateBasketRequestEntity
import com.belsarix.drops.data.entities.responses.CartEntity
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.cart.CartAPIInterface
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutMappers
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.CartRequestItem
import com.belsarix.drops.domain.models.address.Basket
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import javax.inject.Inject

/**
 * Cart calls. Every cart that comes back is kept in the cart memory cache, which is where the
 * repository reads the open cart id from.
 */
class CartRemoteClient @Inject constructor(
    private val cartAPIInterface: CartAPIInterface,
    @BasicAuthorized private val apiClient: ApiClient,
    private val networkConnectivity: NetworkConnectivity,
    private val cartEntityToCartMapper: CartEntityToCartMapper,
    private val userCartsEntityToListOfCartMapper: UserCartsEntityToListOfCartMapper,
    private val checkoutMappers: CheckoutMappers,
    private val localeProvider: LocaleProvider,
    private val cartRequestItemToNewCartEntityMapper: CartRequestItemToNewCartEntityMapper,
    private val cartReferenceToCartReferenceEntity: CartReferenceToCartReferenceEntity,
    private val errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val cartMemoryCache: CartMemoryCache
) : BaseRemoteClient() {

    fun getUserLocationId(): String? = userMemoryCacheClient.getUserWearHouse()?.locationId

    // Puts the warehouse site in place of the default site segment of the base path
    fun getBaseUrl(): String = userMemoryCacheClient.getUserWearHouse()?.site?.let {
        baseUrl.substringBefore("/Drops") + "/" + it + "/" + baseUrl.substringAfter("Drops/")
    } ?: baseUrl

    private fun mapCart(response: Response<CartEntity>): Resource<Cart> =
        if (response.isSuccessful) {
            response.body()?.let { entity ->
                val cart = cartEntityToCartMapper.mapFrom(entity)
                cartMemoryCache.currentCart = cart
                Resource.Success(cart)
            } ?: handleError(response, errorManager)
        } else {
            handleError(response, errorManager)
        }

    private fun <T> whenConnected(call: () -> Single<Resource<T>>): Single<Resource<T>> =
        if (networkConnectivity.isConnected()) call() else getNetworkSingleError(errorManager)

    fun getCart(cartId: String): Single<Resource<Cart>> = whenConnected {
        cartAPIInterface.getCart(
            getBaseUrl(), cartId, clientId, localeProvider.getLanguage(), getUserLocationId()
        ).map { mapCart(it) }
    }

    fun createCart(): Single<Resource<Cart>> = whenConnected {
        cartAPIInterface.createCart(
            getBaseUrl(),
            CreateBasketRequestEntity(getUserLocationId().orEmpty()),
            clientId,
            localeProvider.getLanguage()
        ).map { mapCart(it) }
    }

    fun addItemToCart(cartId: String, cartRequestItem: CartRequestItem): Single<Resource<Cart>> =
        whenConnected {
            cartAPIInterface.addItemsToCart(
                getBaseUrl(),
                cartId,
                listOf(cartRequestItemToNewCartEntityMapper.mapFrom(cartRequestItem)),
                clientId,
                localeProvider.getLanguage(),
                getUserLocationId()
            ).map { mapCart(it) }
        }

    fun addGiftItemToCart(cartId: String, cartRequestItem: CartRequestItem): Single<Resource<Cart>> =
        addItemToCart(cartId, cartRequestItem)

    fun updateItemInCart(
        itemId: String,
        cartId: String,
        cartRequestItem: CartRequestItem
    ): Single<Resource<Cart>> = whenConnected {
        cartAPIInterface.updateItemInCart(
            getBaseUrl(),
            cartId,
            itemId,
            cartRequestItemToNewCartEntityMapper.mapFrom(cartRequestItem),
            clientId,
            localeProvider.getLanguage(),
            getUserLocationId()
        ).map { mapCart(it) }
    }

    fun removeItemFromCart(cartId: String, itemId: String): Single<Resource<Cart>> = whenConnected {
        cartAPIInterface.removeItemFromCart(
            getBaseUrl(), cartId, itemId, clientId, localeProvider.getLanguage(), getUserLocationId()
        ).map { mapCart(it) }
    }

    fun removeItemsListFromOpenCart(cartId: String, productIds: List<String>): Single<Resource<Basket>> =
        whenConnected {
            cartAPIInterface.removeItemsFromCart(
                getBaseUrl(),
                cartId,
                productIds.joinToString(","),
                clientId,
                localeProvider.getLanguage(),
                getUserLocationId()
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { Resource.Success(checkoutMappers.basketMapper.mapFrom(it)) }
                        ?: handleError(response, errorManager)
                } else {
                    handleError(response, errorManager)
                }
            }
        }

    /**
     * The first cart of the list becomes the open cart.
     */
    fun getUserCarts(customerId: String): Single<Resource<List<Cart>>> = whenConnected {
        cartAPIInterface.getUserCarts(
            getBaseUrl(), customerId, clientId, localeProvider.getLanguage(), getUserLocationId()
        ).map { response ->
            if (response.isSuccessful) {
                response.body()?.let { entity ->
                    val carts = userCartsEntityToListOfCartMapper.mapFrom(entity)
                    carts.firstOrNull()?.let { cartMemoryCache.currentCart = it }
                    Resource.Success(carts)
                } ?: handleError(response, errorManager)
            } else {
                handleError(response, errorManager)
            }
        }
    }

    fun checkCartReference(cartReferenceRequest: CartReferenceRequest): Single<Resource<Boolean>> =
        whenConnected {
            apiClient.checkCartReference(
                getBaseUrl(),
                cartReferenceToCartReferenceEntity.mapFrom(cartReferenceRequest),
                clientId
            ).map { response ->
                if (response.isSuccessful) Resource.Success(true)
                else handleError(response, errorManager)
            }
        }

    fun createCartFromCartReference(cartReferenceRequest: CartReferenceRequest): Single<Resource<Boolean>> =
        whenConnected {
            cartAPIInterface.createCartFromCartReference(
                getBaseUrl(),
                cartReferenceToCartReferenceEntity.mapFrom(cartReferenceRequest),
                clientId,
                localeProvider.getLanguage()
            ).map { response ->
                when (val cart = mapCart(response)) {
                    is Resource.Success -> Resource.Success(true)
                    is Resource.DataError -> Resource.DataError(cart.error)
                }
            }
        }

    fun createBasket(locationId: String): Single<Resource<Boolean>> = whenConnected {
        apiClient.createBasket(
            getBaseUrl(),
            CreateBasketRequestEntity(locationId),
            clientId,
            localeProvider.getLanguage()
        ).map { response ->
            if (response.isSuccessful) Resource.Success(true)
            else handleError(response, errorManager)
        }
    }

    /**
     * Moves the basket to the location of the cached warehouse.
     */
    fun updateBasket(basketId: String): Single<Resource<Cart>> = whenConnected {
        apiClient.updateBasket(
            getBaseUrl(),
            basketId,
            clientId,
            localeProvider.getLanguage(),
            CreateBasketRequestEntity(getUserLocationId().orEmpty())
        ).map { mapCart(it) }
    }

    companion object {
        private const val clientId = "YOUR_CLIENT_ID"
        private const val baseUrl = "s/Drops/dw/shop/v23_1"
    }
}
