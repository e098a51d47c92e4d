/*
 * Loads all categories through the use case and exposes them to the UI as LiveData of
 * SingleEvent-wrapped Categories, next to the progress-bar and toast LiveData held by
 * BaseViewModel. getAllCategories does the work on the `_observed` scheduler and handles results
 * on `_observer`, so every LiveData `.value` assignment here runs on that second scheduler.
 * Because LiveData's setValue must be called on the main thread, `_observer` has to be the
 * main-thread scheduler. updateCategories pushes a caller-supplied list through the same LiveData,
 * so a locally filtered list and a fresh load reach observers the same way.
 */
package com.belsarix.drops.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.domain.models.category.Category
import com.belsarix.drops.domain.usecases.CategoriesUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logGetAllCategoriesError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class CategoriesViewModel @Inject constructor(
    private val _categoriesUseCase: CategoriesUseCase,
    updateAgeConsentUseCase: UpdateAgeConsentUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
) :
    BaseViewModel(_observer, _observed, updateAgeConsentUseCase) {

    /**
     * Every emission is wrapped in a new SingleEvent before it is posted, whether it comes from
     * the network or from a local filter.
     */
    private val categoriesMutableLiveData: MutableLiveData<SingleEvent<Categories>> =
        MutableLiveData<SingleEvent<Categories>>()

    var mainCategories: ArrayList<Category> = arrayListOf()

    val categoriesLiveData: LiveData<SingleEvent<Categories>>
        get() = categoriesMutableLiveData

    /**
     * Wraps the caller's list in Categories with null as the second argument, so observers receive
     * the filtered list exactly as if it had come from getAllCategories.
     */
    fun updateCategories(filtered: ArrayList<Category>) {
        val categories = Categories(filtered, null)
        categoriesMutableLiveData.value = SingleEvent(categories)
    }
    fun getAllCategories() {
        _categoriesUseCase.getAllCategories()
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Categories>> {
                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to the base class's addDisposable before any result
                    // can arrive.
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.value = SingleEvent(true)

                }

                override fun onSuccess(state: Resource<Categories>) {
                    // The progress bar is hidden before the branch, so it turns off for both
                    // Success and DataError results.
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    when (state) {
                        is Resource.Success -> {
                            categoriesMutableLiveData.value = SingleEvent(state.data)
                        }

                        is Resource.DataError -> {
                            // A DataError is reported twice, once as a toast for the user and once
                            // through the analytics helper.
                            var errorMessage: String = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMessage)
                            this@CategoriesViewModel.logGetAllCategoriesError(errorMessage)
                        }
                    }
                }

                // On a thrown error the progress bar is hidden, but a toast appears only when the
                // Throwable has a message, and nothing is sent to analytics on this path.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null)
                        toastMutableLiveData.value = SingleEvent(e.message!!)

                }
            })
    }
}
