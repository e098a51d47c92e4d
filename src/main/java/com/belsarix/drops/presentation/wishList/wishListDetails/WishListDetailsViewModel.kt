/*
 * Backs a wish-list details screen: it loads one list's products merged with cart data, adds
 * chosen products to one or more lists, removes items, and passes cart edits to a CartManager
 * built in init. CartManager reports back through the CartManagerListener overrides, which post
 * loading, toast and cart-count events. Every UI result is posted as a SingleEvent with postValue.
 * productsList is shared state: getWishListProducts clears and refills it, and that same instance
 * is what gets posted. After adding or removing items, fetchProductLists refreshes the product
 * lists held in the user memory cache.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.cart.useCases.GetUserCartUseCase
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishListProductItem
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.ProductsUseCase
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor
import com.belsarix.drops.domain.wishListDetails.useCases.WishListDetailsInterActor
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.base.listener.CartManagerListener
import com.belsarix.drops.presentation.cart.CartManager
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logAddProductWishlistError
import com.belsarix.drops.utilities.analytics.helpers.logFetchProductListsError
import com.belsarix.drops.utilities.analytics.helpers.logGetWishlistProductsError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

/**
 * The "observed" scheduler is used for subscribeOn and the "observer" scheduler for observeOn in
 * every chain here. CartManager receives them in the opposite order (observer, observed).
 */
class WishListDetailsViewModel @Inject constructor(
    private val wishListDetailsInterActor: WishListDetailsInterActor,
    private val wishListInteractor: WishListInteractor,
    private val getUserCartUseCase: GetUserCartUseCase,
    private val productsUseCase: ProductsUseCase,
    cartInteractor: CartInteractor,
    addressUseCase: AddressUseCase,
    prefHelper: SharedPrefHelper,
    private val cartMemoryCache: CartMemoryCache,
    private val userFromMemory: GetUserFromMemory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed") private val observed: Scheduler,
    @Named("observer") private val observer: Scheduler,
    val context: Application,
) : BaseViewModel(), CartManagerListener {
    /**
     * This list and productQuantities must be filled by the caller before addProductToWishList
     * runs. They are parallel lists: the quantity for productIds[pid] is read as
     * productQuantities[pid].
     */
    var productIds: ArrayList<String> = arrayListOf()
    /**
     * Read only when the last product/list pair succeeds, at the last product's index. So it needs
     * at least as many entries as productIds.
     */
    var productQuantities: ArrayList<Int> = arrayListOf()
    /**
     * Filled across several async callbacks and cleared only at the start of getWishListProducts.
     * The same instance is posted, so later changes to it are visible to whoever kept the posted
     * value.
     */
    val productsList = ArrayList<WishListProductItem>()
    /**
     * Assigned in init rather than inline because its constructor needs this view model as the
     * listener.
     */
    private val cartManager: CartManager
    val noProductsHintMutableLiveData: MutableLiveData<SingleEvent<Unit>> =
        MutableLiveData()
    val productsMutableLiveData: MutableLiveData<SingleEvent<ArrayList<WishListProductItem>>> =
        MutableLiveData()
    private val cartCountErrorMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()

    val noProductsHintLiveData: LiveData<SingleEvent<Unit>>
        get() = noProductsHintMutableLiveData
    val productsHintLiveData: LiveData<SingleEvent<ArrayList<WishListProductItem>>>
        get() = productsMutableLiveData

    val cartCountErrorLiveData: LiveData<SingleEvent<Boolean>>
        get() = cartCountErrorMutableLiveData
    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for the
     * "product_collection_updated" action get it. The product id travels in the "product_id"
     * extra.
     */
    fun broadCastCollectionUpdated(productId: String) {
        val intent = Intent("product_collection_updated")
        intent.putExtra("product_id", productId)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Changes only the in-memory user cache. The server-side add happens in addProductToWishList
     * before this is called.
     */
    fun addProductToList(productId: String, listId: String) {
        userMemoryCacheClient.addProductToList(productId, listId)
    }

    /**
     * Passing this makes CartManager's callbacks land in the listener overrides below.
     */
    init {
        cartManager =
            CartManager(
                cartInteractor,
                addressUseCase,
                observer,
                observed,
                context,
                prefHelper,
                cartMemoryCache,
                userMemoryCacheClient,
                userFromMemory,
                analyticsEventsHelper,
                this,
            )
    }

    /**
     * Lets CartManager register its subscriptions through this model's addDisposable.
     */
    override fun addDisposableToModel(disposable: Disposable) {
        addDisposable(disposable)
    }

    override fun handleLoadingDialog(show: Boolean) {
        // postValue is used so CartManager may call back from a non-main thread.
        showProgressBarMutableLiveData.postValue(SingleEvent(show))
    }

    override fun handleToast(message: String) {
        toastMutableLiveData.postValue(SingleEvent(message))
    }

    override fun handleCartCountError(isError: Boolean) {
        cartCountErrorMutableLiveData.postValue(SingleEvent(isError))
    }

    // region Cart operations
    fun getUserCart() {
        // The cart methods in this region only delegate. Their outcomes come back through the
        // handle* callbacks above.
        cartManager.getUserCart()
    }

    fun addItemToCart(
        itemId: String,
        count: Int,
        pageType: String,
        promotionName: String? = null,
    ) {
        cartManager.addItemToCart(itemId, count, pageType, promotionName)
    }

    fun updateItemInCart(
        productId: String,
        cartItemId: String,
        quantity: Int,
        itemId: String? = null,
        pageType: String,
        promotionName: String? = null,
    ) {
        cartManager.updateItemInCart(
            productId,
            cartItemId,
            quantity,
            itemId,
            pageType,
            promotionName,
        )
    }

    fun removeItemFromCart(
        cartItemId: String,
        itemId: String? = null,
        isQueue: Boolean = false,
        pageType: String,
        promotionName: String? = null,
    ) {
        cartManager.removeItemFromCart(
            cartItemId,
            itemId,
            isQueue,
            pageType,
            promotionName,
        )
    }
    // endregion

    fun getCurrentCartProductsCount(): Int {
        // Counts distinct product entries in the cached cart, not summed quantities. Returns 0
        // when no cart is cached or its products are null.
        val currentCart = cartMemoryCache.currentCart
        return currentCart?.products?.size ?: 0
    }

    fun isGuestUser(): Boolean {
        return userFromMemory.getUserInfo() is UserResource.Guest
    }

    /**
     * Sends one add request per product and per list in listId, so 2 products and 3 lists make 6
     * requests. Nothing runs if either list is empty.
     */
    fun addProductToWishList(listId: List<String>) {
        if (productIds.isNotEmpty()) {
            productIds.forEachIndexed { pid, productId ->
                listId.forEachIndexed { lid, i ->
                    wishListDetailsInterActor.addProductUseCase.addProductToWishList(productId, i)
                        .delaySubscription(((lid + 1) * (pid + 1)).toLong(), TimeUnit.SECONDS)
                        .flatMap { product ->
                            if (product is Resource.DataError) {
                                logAddProductWishlistError()
                                Single.error<Resource<Product>>(IllegalStateException())
                            } else {
                                productsUseCase.getProductDetails(productId)
                            }
                        }
                        .observeOn(observer)
                        .subscribeOn(observed)
                        .subscribe(object : SingleObserver<Resource<Product>> {
                            // Called when subscribing, before the delay runs out, so the progress
                            // bar shows at once for every pair.
                            override fun onSubscribe(d: Disposable) {
                                if (d != null) {
                                    addDisposable(d)
                                }
                                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                            }

                            override fun onSuccess(t: Resource<Product>) {
                                when (t) {
                                    is Resource.Success -> {
                                        // Every successful pair updates the cache and broadcasts
                                        // for its product and list. Only the last product paired
                                        // with the last list hides the progress bar, refreshes the
                                        // lists and logs analytics.
                                        addProductToList(productId, i)
                                        broadCastCollectionUpdated(productId)
                                        if (pid >= productIds.size - 1 && lid >= listId.size - 1) {
                                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                            fetchProductLists()
                                            // Analytics uses the product details from the last
                                            // pair and the quantity at that pair's product index.
                                            analyticsEventsHelper.addToWishlistEvent(
                                                t.data as Product,
                                                productQuantities[pid]
                                            )
                                        }
                                    }
                                    is Resource.DataError -> {
                                        logAddProductWishlistError()
                                        // At this point the add itself succeeded, but the details
                                        // fetch failed. This pair is not written to the cache or
                                        // broadcast, and only the last pair shows the toast.
                                        if (pid >= productIds.size - 1 && lid >= listId.size - 1) {
                                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                            toastMutableLiveData.postValue(
                                                SingleEvent(context.getString(R.string.error_add_item_to_wishlist))
                                            )
                                        }
                                    }
                                }
                            }

                            // Unlike onSuccess, this hides the progress bar and toasts for any
                            // failing pair, whatever its position.
                            override fun onError(e: Throwable) {
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                toastMutableLiveData.postValue(
                                    SingleEvent(context.getString(R.string.error_add_item_to_wishlist))
                                )
                            }

                        })
                }
            }
        }

    }

    /**
     * First loads the user's carts so each wish-list item can carry its cart quantity and cart
     * item id. If loading the carts fails, it loads the wish list without cart data.
     */
    fun getWishListProducts(listId: String) {
        productsList.clear()
        getUserCartUseCase.getUserCarts()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
                override fun onSuccess(result: Resource<List<Cart>>) {
                    val cartProducts = if (result is Resource.Success) {
                        // Only the first cart in the result is used.
                        result.data[0].products
                    } else {
                        // A non-success cart result leaves every item with quantity 0 and a null
                        // cartItemId.
                        arrayListOf()
                    }
                    wishListDetailsInterActor.getProductsUseCase.getWishListProducts(listId)
                        .observeOn(observer)
                        .subscribeOn(observed)
                        .subscribe(object :
                            SingleObserver<Resource<List<WishListProductItem>>> {
                            override fun onSubscribe(d: Disposable) {
                                addDisposable(d)
                            }

                            override fun onSuccess(t: Resource<List<WishListProductItem>>) {
                                when (t) {
                                    is Resource.Success -> {
                                        // Any existing entry with the same productId is removed
                                        // before adding. A response of [A, B, A] therefore ends as
                                        // [B, A], with the last copy kept and moved to the end.
                                        for (index in t.data) {
                                            productsList.firstOrNull { it.productId == index.productId }
                                                ?.let {
                                                    productsList.remove(it)
                                                }
                                            // The cart quantity is stored as a float, and 0F means
                                            // the product is not in the cart. For a cart holding
                                            // product A with quantity 3 and cart item id "c1",
                                            // item A gets 3.0F and "c1".
                                            index.quantity =
                                                cartProducts.firstOrNull { it.productId == index.productId }?.quantity?.toFloat()
                                                    ?: 0F
                                            index.cartItemId =
                                                cartProducts.firstOrNull { it.productId == index.productId }?.id
                                            productsList.add(index)
                                        }
                                    }
                                    is Resource.DataError -> {
                                        logGetWishlistProductsError()
                                    }
                                }
                                // Posted whether the response was Success or DataError.
                                toastMutableLiveData.postValue(SingleEvent("COMPLETED"))
                                // A DataError response, or a success with no items, shows the
                                // empty hint instead of the list.
                                if (productsList.isNotEmpty()) {
                                    productsMutableLiveData.postValue(
                                        SingleEvent(
                                            productsList
                                        )
                                    )
                                } else {
                                    noProductsHintMutableLiveData.postValue(SingleEvent(Unit))
                                }
                            }

                            override fun onError(e: Throwable) {
                                // Error code 1 opens login. Other DropsThrowable codes show their
                                // message (if any) and the empty-list hint.
                                if (e is DropsThrowable) {
                                    if ((e as DropsThrowable).code == 1) {
                                        openLoginMutableLiveData.postValue(SingleEvent(Unit))
                                    } else {
                                        e.message?.let { toastMutableLiveData.postValue(SingleEvent(it)) }
                                        noProductsHintMutableLiveData.postValue(SingleEvent(Unit))
                                    }
                                } else {
                                    toastMutableLiveData.postValue(
                                        SingleEvent(context.getString(R.string.error_fetch_wishlist_item))
                                    )
                                }
                            }
                        })
                }

                // Fallback when the cart request fails. It makes the same wish-list request but
                // adds items as they arrive, without duplicate removal or cart quantities.
                override fun onError(e: Throwable) {
                    wishListDetailsInterActor.getProductsUseCase.getWishListProducts(listId)
                        .observeOn(observer)
                        .subscribeOn(observed)
                        .subscribe(object :
                            SingleObserver<Resource<List<WishListProductItem>>> {
                            override fun onSubscribe(d: Disposable) {
                                addDisposable(d)
                            }

                            override fun onSuccess(r: Resource<List<WishListProductItem>>) {
                                when (r) {
                                    is Resource.Success -> {
                                        productsList.addAll(r.data)
                                    }
                                    is Resource.DataError -> {
                                        logGetWishlistProductsError()
                                    }
                                }
                                toastMutableLiveData.postValue(SingleEvent("COMPLETED"))
                                if (productsList.isNotEmpty()) {
                                    productsMutableLiveData.postValue(
                                        SingleEvent(
                                            productsList
                                        )
                                    )
                                } else {
                                    noProductsHintMutableLiveData.postValue(SingleEvent(Unit))
                                }
                            }

                            // Same error handling as the cart-backed path above.
                            override fun onError(e: Throwable) {
                                if (e is DropsThrowable) {
                                    if ((e as DropsThrowable).code == 1) {
                                        openLoginMutableLiveData.postValue(SingleEvent(Unit))
                                    } else {
                                        e.message?.let { toastMutableLiveData.postValue(SingleEvent(it)) }
                                        noProductsHintMutableLiveData.postValue(SingleEvent(Unit))
                                    }
                                } else {
                                    toastMutableLiveData.postValue(
                                        SingleEvent(context.getString(R.string.error_fetch_wishlist_item))
                                    )
                                }
                            }
                        })
                }

            })
    }

    /**
     * removeProduct takes the list id first. On success only the product lists in the cache are
     * refreshed; productsList and the posted items are not reloaded here.
     */
    fun removeItemFromWishList(wishListItemId: String, listId: String) {
        wishListDetailsInterActor.removeProductUseCase.removeProduct(listId, wishListItemId)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: Resource<Any>) {
                    //removed from list then get the list again
                    fetchProductLists()
                }

                override fun onError(e: Throwable) {
                    // A DropsThrowable with code 1 opens login, and one with any other code posts
                    // nothing. Any other error shows the remove-failed toast.
                    if (e is DropsThrowable) {
                        if ((e as DropsThrowable).code == 1) {
                            openLoginMutableLiveData.postValue(SingleEvent(Unit))
                        }
                    } else {
                        toastMutableLiveData.postValue(
                            SingleEvent(context.getString(R.string.error_remove_product_from_wishlist))
                        )
                    }
                }

            })
    }

    /**
     * Returns a new list in which only the item at index has isSelected flipped; the other items
     * are the same instances and currentList is not changed. For [a(false), b(true)] and index 1,
     * the result is [a, b copy with false]. An index outside the list throws from get.
     */
    fun selectedItems(
        currentList: List<WishListProductItem>,
        index: Int,
    ): List<WishListProductItem> {
        val currentItem = currentList.get(index)
        val updatedItem = currentItem.copy(isSelected = !currentItem.isSelected)
        return currentList.mapIndexed { i, wishListProduct ->
            if (index == i) updatedItem else wishListProduct
        }
    }

    /**
     * Refreshes the user's product lists in the memory cache and posts no UI event. A DataError is
     * logged, and stream errors are ignored.
     */
    fun fetchProductLists() {
        wishListInteractor.getProductListsUseCase.getProductLists()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<ProductList>>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null) {
                        addDisposable(d)
                    }
                }

                override fun onSuccess(productLists: Resource<List<ProductList>>) {
                    when (productLists) {
                        is Resource.Success -> {
                            // Replaces the cached lists with the server's copy, including the
                            // products added or removed before this call.
                            userMemoryCacheClient.updateProductLists(productLists.data)
                        }
                        is Resource.DataError -> {
                            logFetchProductListsError()
                        }
                    }
                }

                override fun onError(e: Throwable) {}

            })
    }
}
