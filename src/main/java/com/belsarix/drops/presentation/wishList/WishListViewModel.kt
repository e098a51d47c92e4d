/*
 * Loads, creates, removes and renames the user's wish lists for the wish-list screen, and hands
 * each result to the UI through LiveData. Each operation subscribes to a Single from a use case in
 * WishListInteractor, running on the scheduler named "observed" and delivering on the one named
 * "observer", and registers its Disposable with addDisposable. Most results are wrapped in
 * SingleEvent. The private lists field mirrors the rows on screen, so removeList can take a row
 * position. After a successful create, remove or rename, fetchProductLists refreshes the product
 * lists held in UserMemoryCacheClient.
 */
package com.belsarix.drops.presentation.wishList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logCreateWishListError
import com.belsarix.drops.utilities.analytics.helpers.logFetchProductListsError
import com.belsarix.drops.utilities.analytics.helpers.logGetWishlistsError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * The two schedulers are told apart only by their Named qualifiers, and the Application is used
 * only to resolve error strings for toasts.
 */
class WishListViewModel @Inject constructor(
    private val wishListInteractor: WishListInteractor,
    private val newWishListValidator: NewWishListValidator,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed")
    private val _observed: Scheduler,
    @Named("observer")
    private val _observer: Scheduler,
    private val context: Application
) : BaseViewModel() {


    /**
     * Local copy of the wish lists in display order. getWishLists replaces it, createWishList
     * appends to it, removeList removes entries by id, and renameWishList changes names in place.
     * removeList reads an id from it by position, so it must match the rows the UI shows.
     */
    private val lists = mutableListOf<WishList>()


    /**
     * A plain Boolean rather than a SingleEvent, and it starts at false, so an observer that
     * attaches later still receives the current edit mode.
     */
    private val editWishListsMutableLiveData =
        MutableLiveData<Boolean>(false)
    /**
     * Carries the index removed from lists, so the UI can drop the row at the same position.
     */
    private val handleRemoveWishListMutableLiveData =
        MutableLiveData<SingleEvent<Int>>()
    private val wishListsMutableLiveData =
        MutableLiveData<SingleEvent<List<WishList>>>()
    private val wishListNameMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    private val showWishListHintMutableLiveData =
        MutableLiveData<SingleEvent<Unit>>()
    private val handleRenameWishListMutableLiveData =
        MutableLiveData<SingleEvent<String>>()

    var isDataLoading = false

    val editWishListsLiveData: LiveData<Boolean>
        get() = editWishListsMutableLiveData
    val handleRemoveWishListLiveData: LiveData<SingleEvent<Int>>
        get() = handleRemoveWishListMutableLiveData
    val wishListLiveData: LiveData<SingleEvent<List<WishList>>>
        get() = wishListsMutableLiveData
    val wishListNameLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = wishListNameMutableLiveData
    val showWishListHintLiveData: LiveData<SingleEvent<Unit>>
        get() = showWishListHintMutableLiveData
    val handleRenameWishListLiveData: LiveData<SingleEvent<String>>
        get() = handleRenameWishListMutableLiveData

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun updateCollectionEditView(showEditView: Boolean) {
        editWishListsMutableLiveData.value = showEditView
    }

    fun getWishLists() {
        wishListInteractor.getWishListsUseCase.getWishLists()
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<List<WishList>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    // The progress bar is shown at subscription, and every outcome below hides it
                    // again.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(status: Resource<List<WishList>>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // A Success with an empty list clears lists and shows the hint instead of
                    // posting an empty list, so wishListLiveData keeps its last non-empty value.
                    if (status is Resource.Success) {
                        status.data.apply {
                            if (isNotEmpty()) {
                                wishListsMutableLiveData.postValue(SingleEvent(this))
                                // Replaces what lists held, so its positions stay those of the
                                // rows shown.
                                lists.clear()
                                lists.addAll(this)
                            } else {
                                lists.clear()
                                showWishListHintMutableLiveData.postValue(
                                    SingleEvent(Unit)
                                )
                            }
                        }
                    } else if (status is Resource.DataError) {
                        // The server's errorMessage goes only to the analytics log. The toast
                        // always shows the fixed fetch-error string.
                        status.error.errorMessage.also {
                            toastMutableLiveData.postValue(
                                SingleEvent(context.getString(R.string.error_fetch_wishlists))
                            )
                        }
                        showWishListHintMutableLiveData.postValue(
                            SingleEvent(Unit)
                        )

                        this@WishListViewModel.logGetWishlistsError(status.error.errorMessage)
                    }
                }

                // A thrown error gives the same toast and hint as a DataError but logs nothing to
                // analytics.
                override fun onError(e: Throwable) {
                    toastMutableLiveData.postValue(
                        SingleEvent(context.getString(R.string.error_fetch_wishlists))
                    )
                    showWishListHintMutableLiveData.postValue(
                        SingleEvent(Unit)
                    )
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }
            })
    }

    fun createWishList(name: String) {
        // An invalid name stops here before any request, and the error is already posted by
        // validateWishListName.
        if (validateWishListName(name).not()) {
            return
        }
        wishListInteractor.newWishListUseCase.createWishList(name)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<WishList>> {
                override fun onSubscribe(d: Disposable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(state: Resource<WishList>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if (state is Resource.Success) {
                        state.data.apply {
                            if (wishListsMutableLiveData.value?.peekContent() != null) {
                                wishListsMutableLiveData.value?.peekContent()?.apply {
                                    lists.toMutableSet().addAll(this)
                                }
                            }
                            // The new list is appended, so it becomes the last row. For example,
                            // with three lists shown it takes position 3.
                            lists.add(state.data)
                            wishListsMutableLiveData.postValue(SingleEvent(lists))
                            // The product-list cache is refreshed so that it includes the list
                            // just created.
                            fetchProductLists()
                        }
                    } else if (state is Resource.DataError) {
                        toastMutableLiveData.postValue(
                            SingleEvent(
                                context.getString(R.string
                                    .error_save_new_wishlist)
                            )
                        )
                        // Unlike the fetch error, this log call carries no message.
                        this@WishListViewModel.logCreateWishListError(
                            )
                    }
                }

                // On a thrown error only the toast is posted, and lists stays unchanged.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.postValue(
                        SingleEvent(
                            context.getString(R.string
                                .error_save_new_wishlist)
                        )
                    )
                }
            })
    }

    /**
     * Returns false only for INVALID_NAME, and posts the message mapped to that result in
     * errorMessages. Any other result counts as valid. For example, an invalid name followed by a
     * valid one posts isValid=false and then isValid=true. A second valid name then posts nothing,
     * because the stored value is already valid.
     */
    private fun validateWishListName(name: String): Boolean {
        newWishListValidator.validateWishListName(name).apply {
            if (this == NewWishListValidator.ValidationResult.INVALID_NAME) {
                wishListNameMutableLiveData.postValue(
                    SingleEvent(
                        UIValidationResult(
                            isValid = false,
                            message = newWishListValidator.errorMessages[NewWishListValidator
                                .ValidationResult.INVALID_NAME]
                        )
                    )
                )
                return false
            }
        }
        // Clear a previously shown error once the name becomes valid
        if (wishListNameMutableLiveData.value?.peekContent()?.isValid == false) {
            wishListNameMutableLiveData.postValue(
                SingleEvent(
                    UIValidationResult(
                        isValid = true
                    )
                )
            )
        }
        return true
    }

    fun removeList(position: Int) {
        // The id is read before the request. A position outside lists throws
        // IndexOutOfBoundsException here, and no request is made.
        val id = lists[position].id
        wishListInteractor.removeWishList.removeWishList(id)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(t: Any) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Finds the list by its id, so earlier removals that shifted lists do not
                    // change which entry is removed.
                    val index = lists.indexOfFirst { it.id == id }
                    // If the id is no longer in lists, for instance after a reload, nothing is
                    // removed or posted, but the product lists are still refreshed.
                    if (index >= 0) {
                        lists.removeAt(index)
                        // setValue, unlike the postValue calls elsewhere, needs this callback to
                        // run on the main thread, which depends on the scheduler injected as
                        // observer.
                        handleRemoveWishListMutableLiveData.value = SingleEvent(index)
                    }
                    fetchProductLists()
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // A DropsThrowable with code 1 opens login. Any other DropsThrowable code
                    // shows nothing, and every other error shows the delete toast.
                    if (e is DropsThrowable) {
                        if (e.code == 1) {
                            openLoginMutableLiveData.postValue(SingleEvent(Unit))
                        }
                    } else {
                        toastMutableLiveData.postValue(
                            SingleEvent(context.getString(R.string.error_delete_wishlist))
                        )
                    }
                }
            })
    }

    /**
     * Runs without the progress bar. A Success replaces the cached product lists, a DataError is
     * only logged, and a thrown error is ignored, leaving the cache as it was.
     */
    fun fetchProductLists() {
        wishListInteractor.getProductListsUseCase.getProductLists()
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<List<ProductList>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(productLists: Resource<List<ProductList>>) {
                    if (productLists is Resource.Success) {
                        userMemoryCacheClient.updateProductLists(productLists.data)
                    } else if (productLists is Resource.DataError) {
                        this@WishListViewModel.logFetchProductListsError()
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    fun renameWishList(listId: String, newName: String) {
        wishListInteractor.renameWishListUseCase.renameWishList(listId, newName)
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Any>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(resource: Resource<Any>) {
                    if (resource is Resource.Success) {
                        // map is used only for its side effect and its result is discarded. Every
                        // entry with a matching id is renamed in place, and these are the same
                        // objects that getWishLists posted to wishListLiveData.
                        lists.map {
                            if (it.id == listId) {
                                it.name = newName
                            }
                        }
                        // Emits only the id, so the UI must look up the renamed entry itself. Like
                        // removeList, this uses setValue and so needs the main thread.
                        handleRenameWishListMutableLiveData.value = SingleEvent(listId)
                        fetchProductLists()
                    } else if (resource is Resource.DataError) {
                        toastMutableLiveData.postValue(
                            SingleEvent(context.getString(R.string.rename_list_error_msg))
                        )
                    }
                    // The progress bar is hidden after both Success and DataError. A Resource of
                    // any other kind also just hides it.
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Handled as in removeList: code 1 opens login, any other DropsThrowable is
                    // silent, and any other error shows the rename toast.
                    if (e is DropsThrowable) {
                        if (e.code == 1) {
                            openLoginMutableLiveData.postValue(SingleEvent(Unit))
                        }
                    } else {
                        toastMutableLiveData.postValue(
                            SingleEvent(context.getString(R.string.rename_list_error_msg))
                        )
                    }
                }
            })
    }
}
