/*
 * Shared ViewModel base that exposes one-shot progress, toast and login events and an age-consent
 * state as LiveData. It keeps every Rx subscription in one CompositeDisposable, which is cleared
 * when the ViewModel is cleared. Subclasses route failures through handleThrowable, which turns
 * them into toast or login events. updateAgeConsent shows a request raising the progress event
 * before its result and lowering it after.
 */
package com.belsarix.drops.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.presentation.location.BasketConflictListTypeToken
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Named

open class BaseViewModel(
    @param:Named("observer") private val observer: Scheduler? = null,
    @param:Named("observed") private val observed: Scheduler? = null,
    private val updateAgeConsentUseCase: UpdateAgeConsentUseCase? = null
) : ViewModel() {

    protected val showProgressBarMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val showProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showProgressBarMutableLiveData

    val toastMutableLiveData = MutableLiveData<SingleEvent<String>>()
    val toastLiveData: LiveData<SingleEvent<String>> get() = toastMutableLiveData
    val openLoginMutableLiveData = MutableLiveData<SingleEvent<Unit>>()
    val openLoginLiveData: LiveData<SingleEvent<Unit>> get() = openLoginMutableLiveData

    private val ageConsentMutableLiveData = MutableLiveData<Boolean>()
    val ageConsentLiveData: LiveData<Boolean> get() = ageConsentMutableLiveData


    /**
     * Holds subscriptions added through addDisposable until onCleared clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun clearDisposables() {
        compositeDisposable.clear()
    }

    /**
     * A DropsThrowable with code 1 posts a login event, and a DropsThrowable with any other code
     * posts nothing. Any other throwable posts the fixed toast text. postValue lets this run from
     * a background thread.
     */
    protected fun handleThrowable(e: Throwable) {
        if (e is DropsThrowable) {
            if (e.code == 1) {
                openLoginMutableLiveData.postValue(SingleEvent(Unit))
            }
        } else {
            toastMutableLiveData.postValue(SingleEvent("Something went wrong please try again later"))
        }
    }


    override fun onCleared() {
        clearDisposables()
    }


    /**
     * Does nothing when no use case was injected. Otherwise both schedulers must be non-null,
     * since they are force-unwrapped. The request always sends consent as true.
     */
    fun updateAgeConsent() {
        updateAgeConsentUseCase?.updateAgeConsent(true)
            ?.subscribeOn(observed!!)
            ?.observeOn(observer!!)
            ?.subscribe(object : SingleObserver<Resource<User>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    // Setting value directly needs the main thread, and so do the other value
                    // writes in this observer.
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<User>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    // Only a Success result sets consent to true; any other Resource state just
                    // hides the progress bar.
                    when (state) {
                        is Resource.Success -> {
                            ageConsentMutableLiveData.value = true
                        }
                        else -> {}
                    }
                }

                // Errors hide the progress bar and go to handleThrowable, and ageConsentLiveData
                // keeps its previous value.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    handleThrowable(e)

                }

            })
    }

    /**
     * Reads a basket error's message as its list of conflicts; null when the message is no such
     * JSON list.
     */
    protected fun parseBasketConflicts(message: String): ArrayList<BasketConflict>? =
        try {
            // The type token keeps the element type, which a plain class argument would lose to
            // erasure.
            Gson().fromJson<ArrayList<BasketConflict>>(message, BasketConflictListTypeToken().type)
        } catch (e: JsonParseException) {
            null
        }
}
