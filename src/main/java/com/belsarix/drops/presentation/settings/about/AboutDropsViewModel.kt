/*
 * Loads one piece of about content by id through GetAboutContentUsecase and exposes it as
 * LiveData. Progress and errors go out through the progress and toast LiveData inherited from
 * BaseViewModel. The use case's Single runs on the scheduler named observed and delivers on the
 * one named observer. Each subscription is registered with addDisposable, so the base class can
 * dispose it.
 */
package com.belsarix.drops.presentation.settings.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.about.Content
import com.belsarix.drops.domain.about.GetAboutContentUsecase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class AboutDropsViewModel @Inject constructor(
    private val getContentAboutContentUsecase: GetAboutContentUsecase,
    @param:Named("observer") private val observer: Scheduler,
    @param:Named("observed") private val observed: Scheduler
) : BaseViewModel() {
    /**
     * Only this class posts to it; contentLiveData exposes it read-only.
     */
    private val contentMutableLiveData: MutableLiveData<Content> = MutableLiveData()

    val contentLiveData: LiveData<Content>
        get() = contentMutableLiveData

    /**
     * Each call starts a new request, and an earlier one can still post, so the last to finish
     * wins.
     */
    fun getContentDrops(contentId: String) {
        getContentAboutContentUsecase.getAboutDropsUseCase(contentId)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Content>> {
                override fun onSubscribe(d: Disposable) {
                    // postValue is used throughout because callbacks run on the observer
                    // scheduler, which need not be the main thread.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    d?.let { addDisposable(it) }
                }

                override fun onSuccess(contentResource: Resource<Content>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Only Success and DataError are handled; any other Resource subtype just
                    // hides the spinner.
                    if (contentResource is Resource.Success) contentMutableLiveData.postValue(contentResource.data as Content)
                    else if (contentResource is Resource.DataError) {
                        toastMutableLiveData.postValue(SingleEvent(contentResource.error.errorMessage))
                    }
                }

                // A thrown error only hides the spinner: no toast is posted and contentLiveData
                // keeps its last value.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }
            })
    }
}
