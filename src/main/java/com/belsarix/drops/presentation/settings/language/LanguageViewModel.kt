/*
 * Holds the language screen's state and sends the preferred locale, built from the cached
 * userWearHouse country code, through PreferredLocaleUseCase. The outcome reaches the activity as
 * a Boolean in preferredLocaleResultLiveData. showProgressBarMutableLiveData, inherited from
 * BaseViewModel, brackets the request with a true event and then a false one.
 */
package com.belsarix.drops.presentation.settings.language

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.locale.PreferredLocaleUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class LanguageViewModel @Inject constructor(

    private val prefHelper: SharedPrefHelper,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val preferredLocaleUseCase: PreferredLocaleUseCase,

    val context: Application,

    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler

) : BaseViewModel() {

    /**
     * The activity sets this to its locale string during setup; it is null until then.
     */
    var initialLanguage: String? = null

    private val preferredLocaleResultMutableLiveData = MutableLiveData<Boolean>()
    val preferredLocaleResultLiveData: LiveData<Boolean>
        get() = preferredLocaleResultMutableLiveData

    /**
     * Stores the choice through prefHelper; the activity applies the locale itself with Lingver.
     */
    fun setLanguage(language: String) = prefHelper.setLanguage(language)

    /**
     * The locale is built from R.string.lang plus "_" plus the cached country code, e.g. "en" and
     * "EG" give "en_EG". With no cached userWearHouse, no request is made and false is posted.
     */
    fun setPreferredLocale() {
        val country = userMemoryCacheClient.getUserWearHouse()?.let {
            context.getString(R.string.lang) + "_" + it.countryCode
        }

        country?.let {
            preferredLocaleUseCase.setPreferredLocale(it)
                .observeOn(_observer)
                .subscribeOn(_observed)
                .subscribe(object : SingleObserver<Resource<Any>> {
                    override fun onSubscribe(d: Disposable) {
                        // The disposable goes to addDisposable in BaseViewModel, and the progress
                        // bar is shown before any result arrives.
                        addDisposable(d)
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    }

                    override fun onSuccess(state: Resource<Any>) {

                        // postValue can be called from any thread; any Resource other than Success
                        // counts as failure.
                        preferredLocaleResultMutableLiveData.postValue(state is Resource.Success)
                        // The progress bar is hidden after the result is posted, on both the
                        // success and error paths.
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    }

                    override fun onError(e: Throwable) {
                        // An error also reports false, so the activity still leaves the screen.
                        preferredLocaleResultMutableLiveData.postValue(false)
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    }
                })
        } ?: preferredLocaleResultMutableLiveData.postValue(false)
    }
}
