/*
 * Backs the create-collection screen: it hands out suggested names, creates a wish list from a
 * typed name, and refreshes the cached product lists. Each request is an Rx Single subscribed on
 * the `observed` scheduler with callbacks delivered on `observer`, and each subscription is
 * registered through addDisposable so the base class holds it. Results reach the UI only through
 * LiveData wrapped in SingleEvent, so each toast, progress change or success flag is consumed
 * once; the progress and toast streams are inherited from BaseViewModel.
 */
package com.belsarix.drops.presentation.wishList.createCollection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.ProductList
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.domain.usecases.GetSuggestedCollectionsUseCase
import com.belsarix.drops.domain.wishList.useCases.NewWishListUseCase
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logCreateCollectionError
import com.belsarix.drops.utilities.analytics.helpers.logFetchProductListsError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class CreateCollectionViewModel @Inject constructor(
    private val getSuggestedCollectionsUseCase: GetSuggestedCollectionsUseCase,
    private val newWishListUseCase: NewWishListUseCase,
    private val wishListInteractor: WishListInteractor,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    @Named("observed") private val observed: Scheduler,
    @Named("observer") private val observer: Scheduler,
    private val context: Application
) : BaseViewModel() {

    /**
     * One-shot list of suggested names, exposed read-only below so only this class can post to it.
     */
    private val suggestedCollectionNamesMutableLiveData =
        MutableLiveData<SingleEvent<List<String>>>()
    val suggestedCollectionNamesLiveData: LiveData<SingleEvent<List<String>>>
        get() = suggestedCollectionNamesMutableLiveData

    /**
     * Carries true once a collection is created; nothing in this class posts false.
     */
    private val isSuccessfulMutableLiveData =
        MutableLiveData<SingleEvent<Boolean>>()
    val isSuccessfulLiveData: LiveData<SingleEvent<Boolean>>
        get() = isSuccessfulMutableLiveData


    fun getSuggestedCollectionNames() {
        // Synchronous: the use case result is posted directly, with no scheduler hop.
        suggestedCollectionNamesMutableLiveData.postValue(SingleEvent(getSuggestedCollectionsUseCase.execute()))
    }

    fun createCollection(name: String) {
        // An empty name is dropped silently, with no request, no progress bar and no toast.
        if (name.isNotEmpty()) {
            newWishListUseCase.createWishList(name)
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(
                    object : SingleObserver<Resource<WishList>> {
                        override fun onSubscribe(d: Disposable) {
                            // Progress is shown as soon as the subscription starts, before the use
                            // case emits.
                            showProgressBarMutableLiveData.postValue(SingleEvent(true))
                            // Hands the subscription to the base class so it is kept with the
                            // ViewModel's other disposables.
                            d?.let { addDisposable(it) }
                        }

                        override fun onSuccess(state: Resource<WishList>) {
                            // Progress is hidden on every outcome; a Resource that is neither
                            // Success nor DataError ends here with no toast.
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            if (state is Resource.Success) {
                                toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.collection_created)))
                                isSuccessfulMutableLiveData.postValue(SingleEvent(true))
                            } else if (state is Resource.DataError) {
                                toastMutableLiveData.postValue(
                                    SingleEvent(context.getString(R.string.error_save_new_wishlist))
                                )
                                // Only the DataError branch is logged; a thrown error in onError
                                // just shows the same toast.
                                logCreateCollectionError()
                            }
                        }

                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_save_new_wishlist)))
                        }
                    }
                )
        }
    }

    fun fetchProductLists() {
        // Reaches the product-list use case through the interactor rather than through a direct
        // dependency.
        wishListInteractor.getProductListsUseCase.getProductLists()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<ProductList>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(productLists: Resource<List<ProductList>>) {
                    if (productLists is Resource.Success) {
                        // On success the fetched lists go to the in-memory user cache; nothing is
                        // posted to the UI, and a DataError is only logged.
                        userMemoryCacheClient.updateProductLists(productLists.data)
                    } else if (productLists is Resource.DataError) {
                        logFetchProductListsError()
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

}
