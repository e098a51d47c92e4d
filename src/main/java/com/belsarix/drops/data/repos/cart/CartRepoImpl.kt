/*
 * Implements the cart repository by forwarding calls to the remote cart client. It takes the
 * current cart id from the in-memory cart cache and the user id from the user cache. Operations on
 * the open cart fail with DropsThrowable(4) when no cart id is cached, and listing user carts
 * fails with DropsThrowable(1) when no user id is known. Product lines can also be parked in
 * shared preferences and later replayed into a cart through getCartItems, which clears them after
 * success.
 */
package com.belsarix.drops.data.repos.cart

import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.CartRequestItem
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.wallet.GiftCardItem
import com.belsarix.drops.utilities.DropsThrowable

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CartRepoImpl @Inject constructor(
    private val cartRemoteClient: CartRemoteClient,
    private val prefHelper: SharedPrefHelper,
    private val cartMemoryCache: CartMemoryCache,
    private val userMemoryCacheClient: UserMemoryCacheClient
) :
    CartRepo {

    override fun getOpenCart(): Single<Resource<Cart>> {
        val cartId = cartMemoryCache.currentCartId
        // The cart id is read when this method is called. The missing-id error is only emitted
        // once the returned Single is subscribed.
        return cartId?.let { id ->
            cartRemoteClient.getCart(id)
                .doOnSuccess { resource ->
                    if (resource is Resource.Success) {
                        Resource.Success(resource.data)
                    }
                }.doOnError {

                }
        } ?: Single.create { it.onError(DropsThrowable(4)) }

    }

    /**
     * Unlike the no-argument overload, this uses the given id directly and never reads the cached
     * cart id.
     */
    override fun getOpenCart(id: String): Single<Resource<Cart>> {
        return cartRemoteClient.getCart(id)
            .doOnSuccess { resource ->
                if (resource is Resource.Success) {
                    Resource.Success(resource.data)
                }
            }.doOnError {
            } ?: Single.create { it.onError(DropsThrowable(4)) }
    }

    override fun createCart(): Single<Resource<Cart>> {
        return cartRemoteClient.createCart()
            .doOnSuccess {
            }.doOnError {

            }
    }

    override fun addItemToOpenCart(cartRequestItem: CartRequestItem): Single<Resource<Cart>> {
        val cartId = cartMemoryCache.currentCartId
        return cartId?.let { id ->
            cartRemoteClient.addItemToCart(id, cartRequestItem)
        } ?: Single.create { it.onError(DropsThrowable(4)) }
    }

    override fun addGiftItemToOpenCart(giftCardItem: GiftCardItem): Single<Resource<Cart>> {
        // giftCardItem.id must be non-null, or the `!!` throws on the calling thread before any
        // Single is returned. The quantity is always 1.
        val cartRequestItem = CartRequestItem(giftCardItem.id!!, 1)
        val cartId = cartMemoryCache.currentCartId
        return cartId?.let { id ->
            cartRemoteClient.addGiftItemToCart(id, cartRequestItem)
        } ?: Single.create { it.onError(DropsThrowable(4)) }
    }

    override fun updateItemInOpenCart(
        itemId: String,
        cartRequestItem: CartRequestItem
    ): Single<Resource<Cart>> {
        val cartId = cartMemoryCache.currentCartId
        return cartId?.let { id ->
            cartRemoteClient.updateItemInCart(itemId, id, cartRequestItem)
        } ?: Single.create { it.onError(DropsThrowable(4)) }
    }

    override fun getUserCarts(): Single<Resource<List<Cart>>> {
        // The id comes from the cached user. If there is no user or it has no id, the Single
        // errors instead of calling the remote client.
        return userMemoryCacheClient.getUser()?.id?.let { id ->
            cartRemoteClient.getUserCarts(id)
                .doOnSuccess {
                }.doOnError {
                }
        } ?: Single.create { it.onError(DropsThrowable(1)) }
    }

    override fun removeItemFromCart(itemId: String): Single<Resource<Cart>> {
        val cartId = cartMemoryCache.currentCartId
        return cartId?.let { id ->
            cartRemoteClient.removeItemFromCart(id, itemId)
        } ?: Single.create { it.onError(DropsThrowable(4)) }
    }

    override fun removeItemsListFromCart(itemsIds: List<String>): Single<Resource<Basket>> {
        val cartId = cartMemoryCache.currentCartId
        return cartId?.let { id ->
            cartRemoteClient.removeItemsListFromOpenCart(id, itemsIds)
        } ?: Single.create { it.onError(DropsThrowable(4)) }
    }

    override fun saveCartItems(cart: Cart) {
        // With an empty product list, the earlier stored items are not deleted first, and the
        // empty list is still handed to saveCartItems.
        if (cart.products.isNotEmpty())
            deleteCartItems()
        prefHelper.saveCartItems(cart.products)
    }

    /**
     * Replays product lines stored in preferences into a cart. With an id, that cart is fetched
     * first; without one, a new cart is created remotely. Each stored item is then added through
     * addItemToOpenCart, which targets the cached cart id rather than id. The cart is then fetched
     * again as the result. With no stored items, the result is just that second fetch.
     */
    override fun getCartItems(id: String?): Single<Resource<Cart>> {
        val items = prefHelper.getCartItems()
        return id?.let {
            getOpenCart(id).map { cart ->
                items?.forEach {
                    // blockingGet waits for each add in turn inside map, so items are added one
                    // after another. An error from any add fails the whole Single, and the stored
                    // items are then not deleted.
                    addItemToOpenCart(CartRequestItem(it.productId, it.quantity)).blockingGet()
                }
                // The emitted value is this second fetch, not the cart from the first fetch.
                getOpenCart(id).blockingGet()
            }.doAfterSuccess {
                // Stored items are cleared only after success in this branch. The create branch
                // below does the same.
                deleteCartItems()
            }
        } ?: cartRemoteClient.createCart().map { cart ->
            items?.forEach {
                // The newly created cart is not used directly. These adds, and the fetch below, go
                // to whichever cart id is cached at that moment.
                addItemToOpenCart(CartRequestItem(it.productId, it.quantity)).blockingGet()
            }
            // getOpenCart() without an argument reads the cached cart id and errors with
            // DropsThrowable(4) if none is cached.
            getOpenCart().blockingGet()
        }.doAfterSuccess {
            deleteCartItems()
        }
    }

    override fun deleteCartItems() {
        prefHelper.deleteCartItems()
    }

    override fun checkCartReference(cartReferenceRequest: CartReferenceRequest): Single<Resource<Boolean>> {
        return cartRemoteClient.checkCartReference(cartReferenceRequest)
    }

    override fun createCartFromCartReference(cartReferenceRequest: CartReferenceRequest): Single<Resource<Boolean>> {
        return cartRemoteClient.createCartFromCartReference(cartReferenceRequest)
    }

    /**
     * createBasket takes a location id, while updateBasket takes a basket id. Both go straight to
     * the remote client with no cache lookup.
     */
    override fun createBasket(locationId: String): Single<Resource<Boolean>> {
        return cartRemoteClient.createBasket(locationId)
    }

    override fun updateBasket(basketID: String): Single<Resource<Cart>> {
        return cartRemoteClient.updateBasket(basketID)
    }

}
