/*
 * Backs a wish-list sheet. It loads the user's wish lists, creates new ones, and adds products to
 * or removes them from lists, using RxJava Singles built from the injected use cases. Each chain
 * is subscribed on the "observed" scheduler and delivers results on the "observer" scheduler.
 * Results reach the view only through LiveData streams of SingleEvent wrappers, plus the progress,
 * toast and login streams inherited from BaseViewModel. Product membership per list is mirrored in
 * UserMemoryCacheClient: successful adds and removes update it directly, and fetchProductLists
 * then refreshes it from the server. Callers must set productId, or productIds with matching
 * productQuantities, before calling the add methods, because those methods read these fields
 * rather than taking parameters.
 */
package com.belsarix.drops.presentation.wishList.newWishList

import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.domain.usecases.ProductsUseCase
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor
import com.belsarix.drops.domain.wishListDetails.useCases.WishListDetailsInterActor
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.wishList.CollectionListUI
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logAddProductWishlistError
import com.belsarix.drops.utilities.analytics.helpers.logCreateWishListError
import com.belsarix.drops.utilities.analytics.helpers.logFetchProductListsError
import com.belsarix.drops.utilities.analytics.helpers.logGetWishlistsError
import com.belsarix.drops.utilities.analytics.helpers.logGetWishlistsForProductError
import com.belsarix.drops.utilities.analytics.helpers.logRemoveProductFromWishListError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

/**
 * The "observed" scheduler goes to subscribeOn for the work and the "observer" scheduler goes to
 * observeOn for results. The Application context is used for string resources and for local
 * broadcasts.
 */
class NewWishListViewModel @Inject constructor(
    private val wishListInteractor: WishListInteractor,
    private val newWishListValidator: NewWishListValidator,
    private val productsUseCase: ProductsUseCase,
    private val wishListDetailsInterActor: WishListDetailsInterActor,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed") private val _observed: Scheduler,
    @Named("observer") private val _observer: Scheduler,
    internal val context: Application
) : BaseViewModel() {

    /**
     * Reported as the quantity in the analytics event after a successful single add in
     * addProductToWishListSingle.
     */
    var productQuantity: Int = 0
    /**
     * Accumulates wish lists from getWishLists, getWishListsForProduct and createWishList. Entries
     * are only ever appended, and createWishList posts this list itself as the new wish-list
     * value.
     */
    private val lists: MutableList<WishList> = mutableListOf()
    /**
     * Read in parallel by index with productQuantities in addProductToWishList, one request per
     * product and target list.
     */
    var productIds: ArrayList<String> = arrayListOf()
    /**
     * Must hold at least as many entries as productIds, because the final analytics call reads the
     * entry at the last product index.
     */
    var productQuantities: ArrayList<Int> = arrayListOf()
    /**
     * The product that addProductToWishListSingle adds and reports. It stays empty until a caller
     * assigns it.
     */
    var productId: String = ""

    /**
     * Values are wrapped in SingleEvent. This class reads them back with peekContent in
     * getWishListItem and createWishList.
     */
    private val wishListsMutableLiveData = MutableLiveData<SingleEvent<List<WishList>>>()
    private val showWishListHintMutableLiveData = MutableLiveData<SingleEvent<Unit>>()
    private val wishListNameMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    private val productCollectionsMutableLiveData = MutableLiveData<SingleEvent<List<CollectionListUI>>>()
    /**
     * Internal rather than private, so code in the same module can post a dismissal directly.
     */
    internal val dismissSheetMutableLiveData = MutableLiveData<SingleEvent<Unit>>()

    /**
     * Read-only views of the private streams, so only this class posts to them.
     */
    val wishListLiveData: LiveData<SingleEvent<List<WishList>>>
        get() = wishListsMutableLiveData

    val showWishListHintLiveData: LiveData<SingleEvent<Unit>>
        get() = showWishListHintMutableLiveData

    val wishListNameLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = wishListNameMutableLiveData

    val productCollectionsLiveData: LiveData<SingleEvent<List<CollectionListUI>>>
        get() = productCollectionsMutableLiveData

    val dismissSheetLiveData: LiveData<SingleEvent<Unit>>
        get() = dismissSheetMutableLiveData


    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for the
     * "product_collection_updated" action see it. It is called after each successful add or
     * remove, with the product id as an extra.
     */
    fun broadCastCollectionUpdated(productId: String) {
        val intent = Intent("product_collection_updated")
        intent.putExtra("product_id", productId)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Answers from the in-memory cache only, with no network call. getWishListsForProduct uses it
     * to mark which lists are selected.
     */
    fun isProductInList(productId: String, listId: String): Boolean {
        return userMemoryCacheClient.isProductInList(productId, listId)
    }

    /**
     * Updates only the local cache. The server side is changed by the add use cases before this is
     * called.
     */
    fun addProductToList(productId: String, listId: String) {
        userMemoryCacheClient.addProductToList(productId, listId)
    }

    /**
     * Local counterpart of a server removal, called only after removeProduct reports success.
     */
    fun removeProductFromList(productId: String, listId: String) {
        userMemoryCacheClient.removeProductFromList(productId, listId)
    }

    /**
     * Reads the list most recently set on the LiveData, so it reflects a postValue only after that
     * value has been applied. For example, with three lists, position 2 returns the third and
     * position -1 throws ArrayIndexOutOfBoundsException. A null value or null entry also throws
     * it, while a position of 3 or more fails inside List.get.
     */
    fun getWishListItem(position: Int): WishList {
        if (position > -1) {
            wishListsMutableLiveData.value?.peekContent()?.get(position)?.let {
                return it
            }
        }
        throw ArrayIndexOutOfBoundsException()
    }

    /**
     * On an invalid name it posts an error carrying the validator's message for INVALID_NAME and
     * returns false. On a valid name it posts a valid result only if the last posted result was
     * invalid, so a run of valid names after an error emits once.
     */
    private fun validateWishListName(name: String): Boolean {
        if (newWishListValidator.validateWishListName(name) == NewWishListValidator.ValidationResult.INVALID_NAME) {
            wishListNameMutableLiveData.postValue(
                SingleEvent(
                    UIValidationResult(
                        isValid = false,
                        message = newWishListValidator.errorMessages[NewWishListValidator.ValidationResult.INVALID_NAME]
                    )
                )
            )
            return false
        }
        if (wishListNameMutableLiveData.value?.peekContent()?.isValid == false) {
            wishListNameMutableLiveData.postValue(SingleEvent(UIValidationResult(isValid = true)))
        }
        return true
    }

    /**
     * Shows progress on subscribe and hides it on any outcome. A DataError or a thrown error both
     * lead to the fetch-error toast plus the wish-list hint event, but only a DataError is logged
     * to analytics.
     */
    fun getWishLists() {
        wishListInteractor.getWishListsUseCase.getWishLists()
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<List<WishList>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(d)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(response: Resource<List<WishList>>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (response) {
                        is Resource.Success -> {
                            // The posted value and the appended entries come from the same
                            // response, so lists grows by the full result on each successful
                            // fetch.
                            val data = response.data
                            wishListsMutableLiveData.postValue(SingleEvent(data))
                            lists.addAll(data)
                        }

                        is Resource.DataError -> {
                            // The server message goes only to analytics; the user sees the fixed
                            // resource string.
                            val error = response.error
                            val message = error.errorMessage
                            toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_fetch_wishlists)))
                            showWishListHintMutableLiveData.postValue(SingleEvent(Unit))
                            logGetWishlistsError(message)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    toastMutableLiveData.postValue(
                        SingleEvent(
                            context.getString(
                                R.string.error_fetch_wishlists
                            )
                        )
                    )
                    showWishListHintMutableLiveData.postValue(SingleEvent(Unit))
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }
            })
    }

    /**
     * Nothing is requested when validation fails; the error has already been posted by
     * validateWishListName.
     */
    fun createWishList(name: String) {
        if (validateWishListName(name)) {
            wishListInteractor.newWishListUseCase.createWishList(name)
                .observeOn(_observer)
                .subscribeOn(_observed)
                .subscribe(object : SingleObserver<Resource<WishList>> {
                    override fun onSubscribe(d: Disposable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                        d?.let {
                            addDisposable(d)
                        }
                    }

                    override fun onSuccess(response: Resource<WishList>) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        when (response) {
                            is Resource.Success -> {
                                wishListsMutableLiveData.value?.peekContent()?.let {
                                    wishListsMutableLiveData.value?.peekContent()?.let { wishLists ->
                                        lists.toMutableSet().addAll(wishLists)
                                    }
                                }
                                // The created list is appended to lists, and the whole accumulated
                                // lists is posted as the new wish-list value. fetchProductLists
                                // then runs so the cache also learns about the new list.
                                response.data.let {
                                    lists.add(response.data)
                                }
                                lists.apply {
                                    wishListsMutableLiveData.postValue(SingleEvent(lists))
                                }
                                fetchProductLists()
                            }

                            is Resource.DataError -> {
                                // A DataError leaves lists and the posted wish lists unchanged.
                                toastMutableLiveData.postValue(
                                    SingleEvent(
                                        context.getString(
                                            R.string.error_save_new_wishlist
                                        )
                                    )
                                )
                                logCreateWishListError()

                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        toastMutableLiveData.postValue(
                            SingleEvent(
                                context.getString(
                                    R.string.error_save_new_wishlist
                                )
                            )
                        )
                    }
                })
        }
    }

    /**
     * Runs without a progress indicator. On success it passes the server's product lists to the
     * cache that isProductInList reads. A DataError is only logged, and a thrown error is ignored.
     */
    fun fetchProductLists() {
        wishListInteractor.getProductListsUseCase.getProductLists()
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<List<ProductList>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(d)
                    }
                }

                override fun onSuccess(response: Resource<List<ProductList>>) {
                    when (response) {
                        is Resource.Success -> {
                            val data = response.data
                            userMemoryCacheClient.updateProductLists(data)
                        }

                        is Resource.DataError -> {
                            logFetchProductListsError()

                        }
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    fun getWishListsForProduct(productId: String) {
        // Single.zip waits for both requests and emits the pair only if both succeed. If either
        // one fails, onError runs and neither result is used.
        val first = wishListInteractor.getWishListsUseCase.getWishLists()
        val second = productsUseCase.getProductDetails(productId)
        Single.zip(first, second, BiFunction { t1, t2 ->
            t1 to t2
        }).observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Pair<Resource<List<WishList>>, Resource<Product>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(d)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(response: Pair<Resource<List<WishList>>, Resource<Product>>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Only the wish-list half of the pair is examined; the product details result
                    // is not read here.
                    when (val listResponse = response.first) {
                        is Resource.Success -> {
                            lists.addAll(listResponse.data)

                            val list = listResponse.data.map {
                                // Each list is marked selected when the cache holds this product
                                // in it. For example, lists A and B with the product cached only
                                // in B yield A unselected and B selected.
                                CollectionListUI(collection = it, isSelected = isProductInList(productId, it.id))
                            }

                            productCollectionsMutableLiveData.postValue(
                                SingleEvent(list)
                            )
                        }

                        is Resource.DataError -> {
                            val error = listResponse.error
                            val message = error.errorMessage
                            toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_fetch_wishlists)))
                            showWishListHintMutableLiveData.postValue(SingleEvent(Unit))
                            logGetWishlistsForProductError(message)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    toastMutableLiveData.postValue(
                        SingleEvent(
                            context.getString(
                                R.string.error_fetch_wishlists
                            )
                        )
                    )
                    showWishListHintMutableLiveData.postValue(SingleEvent(Unit))
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }
            }
            )
    }

    fun addProductToWishListSingle(listId: String) {
        // Because observeOn comes before flatMap, the flatMap body and the product details request
        // it starts run after the add result arrives on the _observer scheduler.
        wishListDetailsInterActor.addProductUseCase.addProductToWishList(productId, listId)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .flatMap {
                // A DataError from the add is turned into an error carrying the server message, so
                // it skips the details request and ends in onError with the add-failure toast.
                if (it is Resource.DataError) Single.error(IllegalStateException(it.error.errorMessage))
                else productsUseCase.getProductDetails(productId)
            }.subscribe(object : SingleObserver<Resource<Product>> {

                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(it)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                // Cache membership is updated before the broadcast, so a receiver that queries
                // isProductInList sees the new entry. fetchProductLists then reconciles the cache
                // with the server.
                override fun onSuccess(t: Resource<Product>) {
                    when (t) {
                        is Resource.Success -> {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            toastMutableLiveData.postValue(SingleEvent("Added to Wishlist"))
                            dismissSheetMutableLiveData.postValue(SingleEvent(Unit))
                            addProductToList(productId, listId)
                            broadCastCollectionUpdated(productId)
                            fetchProductLists()

                            analyticsEventsHelper.addToWishlistEvent(
                                product = t.data,
                                quantity = productQuantity
                            )

                        }

                        is Resource.DataError -> {
                            // Reached only when the add succeeded but the product details came
                            // back as a DataError. In that case the cache is not updated and no
                            // broadcast is sent.
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            toastMutableLiveData.postValue(
                                SingleEvent(
                                    context.getString(
                                        R.string.error_add_item_to_wishlist
                                    )
                                )
                            )
                            logAddProductWishlistError()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.postValue(
                        SingleEvent(
                            context.getString(
                                R.string.error_add_item_to_wishlist
                            )
                        )
                    )
                    Log.d("WISHLIST", "${e.message}")
                }
            })
    }

    /**
     * Removal works on list entries rather than product ids: it first fetches the list's entries,
     * then calls removeProduct with the id of each entry whose productId matches.
     */
    fun removeProductFromWishList(
        productId: String,
        listId: String
    ) {
        wishListDetailsInterActor.getProductsUseCase.getWishListProducts(listId).doOnSuccess { response ->
            when (response) {
                is Resource.Success -> {
                    // Each matching entry gets its own removeProduct request, and no match means
                    // no request. For example, entries (id "a", product "p1") and (id "b", product
                    // "p2") with productId "p2" lead to removeProduct(listId, "b").
                    response.data.forEach {
                        if (it.productId == productId) {
                            wishListDetailsInterActor.removeProductUseCase.removeProduct(listId, it.id)
                                .subscribe(object : SingleObserver<Resource<Any>> {
                                    override fun onSubscribe(d: Disposable) {
                                        addDisposable(d)
                                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                                    }

                                    override fun onSuccess(t: Resource<Any>) {
                                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                        when (t) {
                                            is Resource.Success -> {
                                                removeProductFromList(productId, listId)
                                                broadCastCollectionUpdated(productId)
                                                dismissSheetMutableLiveData.postValue(SingleEvent(Unit))
                                                fetchProductLists()
                                            }

                                            is Resource.DataError -> {
                                                logRemoveProductFromWishListError()
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                        // A DropsThrowable whose code is 1 posts the open-login
                                        // event, and any other DropsThrowable code posts nothing.
                                        // Other error types show the removal-failure toast.
                                        if (e is DropsThrowable) {
                                            if (e.code == 1) {
                                                openLoginMutableLiveData.postValue(SingleEvent(Unit))
                                            }
                                        } else {
                                            toastMutableLiveData.postValue(
                                                SingleEvent(
                                                    context.getString(
                                                        R.string.error_remove_product_from_wishlist
                                                    )
                                                )
                                            )
                                        }
                                    }
                                })
                        }
                    }
                }
                else -> {}
            }
        }.doOnError { e ->
            if (e is DropsThrowable) {
                // Same branching as the inner onError, applied to failures of the outer fetch or
                // of the success handler. The terminal subscribe then swallows the error.
                if (e.code == 1) {
                    openLoginMutableLiveData.postValue(SingleEvent(Unit))
                }
            } else {
                toastMutableLiveData.postValue(
                    SingleEvent(
                        context.getString(
                            R.string.error_remove_product_from_wishlist
                        )
                    )
                )
            }
        }.observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe({}, {})
    }

    /**
     * Issues one add request per pair of product and target list, so nothing happens if either
     * productIds or listId is empty. For example, two products and three lists give six requests
     * with delays of 1, 2, 3, 2, 4 and 6 seconds, so some requests start together.
     */
    fun addProductToWishList(listId: List<String>) {
        if (productIds.isNotEmpty()) {
            productIds.forEachIndexed { productIndex, productId ->
                listId.forEachIndexed { listIndex, product ->
                    wishListDetailsInterActor.addProductUseCase.addProductToWishList(productId, product)
                        // each request waits (list position × product position) seconds, counting from 1
                        .delaySubscription(((listIndex + 1) * (productIndex + 1)).toLong(), TimeUnit.SECONDS)
                        .flatMap {
                            // A DataError from the add becomes an error, skipping the details
                            // request and reaching onError with the add-failure toast.
                            if (it is Resource.DataError) Single.error(IllegalStateException(it.error.errorMessage))
                            else productsUseCase.getProductDetails(productId)
                        }
                        .observeOn(_observer)
                        .subscribeOn(_observed)
                        .subscribe(object : SingleObserver<Resource<Product>> {
                            override fun onSubscribe(d: Disposable) {
                                d?.let {
                                    addDisposable(it)
                                }
                                showProgressBarMutableLiveData.postValue(SingleEvent(true))
                            }

                            override fun onSuccess(t: Resource<Product>) {
                                when (t) {
                                    is Resource.Success -> {
                                        // Every successful pair updates the local cache and
                                        // broadcasts. Only the pair with the last product index
                                        // and the last list index posts the dismissal, refreshes
                                        // the product lists and logs analytics.
                                        addProductToList(productId, product)
                                        broadCastCollectionUpdated(productId)
                                        // Checks indices, not completion order. The last pair has
                                        // the largest delay, lists × products seconds, so it is
                                        // scheduled last, but when it finishes still depends on
                                        // the requests.
                                        if (productIndex >= productIds.size - 1 && listIndex >= listId.size - 1) {
                                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                            dismissSheetMutableLiveData.postValue(SingleEvent(Unit))
                                            fetchProductLists()

                                            // The event reports the product details from this last
                                            // pair, with the quantity stored at the last product
                                            // index.
                                            analyticsEventsHelper.addToWishlistEvent(
                                                product = t.data,
                                                quantity = productQuantities[productIndex]
                                            )

                                        }
                                    }

                                    is Resource.DataError -> {
                                        // Reached when the add succeeded but product details came
                                        // back as a DataError. The cache update and broadcast for
                                        // this pair are skipped.
                                        logAddProductWishlistError()
                                    }
                                }
                            }

                            // Each failing pair clears the progress bar and posts its own toast,
                            // so several failures can produce several toasts.
                            override fun onError(e: Throwable) {
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                toastMutableLiveData.postValue(
                                    SingleEvent(
                                        context.getString(
                                            R.string.error_add_item_to_wishlist
                                        )
                                    )
                                )
                            }
                        })
                }
            }
        }
    }
}
