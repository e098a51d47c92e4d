/*
 * Serves AddressMapFragment's two lookups: coordinates to a national address, and a short code to
 * coordinates. Each call runs the use case's Single on the "observed" scheduler, delivers on the
 * "observer" one, registers its subscription with the base view model, and brackets the call with
 * progress events. Results go out as SingleEvent LiveData. A DataError or a thrown error with a
 * message becomes a toast event, while a Success whose payload reports failure, or has no
 * addresses for a short code, posts nothing.
 */
package com.belsarix.drops.presentation.settings.editAddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.addresses.KsaAddressUseCase
import com.belsarix.drops.domain.models.address.KsaLocationResult
import com.belsarix.drops.domain.models.address.KsaNationalAddress
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult
import com.belsarix.drops.domain.models.address.LatLong
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class AddressMapViewModel @Inject constructor(
    private val ksaAddressUseCase: KsaAddressUseCase,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    @Named("observer")
    private val observer: Scheduler,
    @Named("observed")
    private val observed: Scheduler

) : BaseViewModel() {

    /**
     * Emitted for each successful coordinate lookup; the fragment keeps the value for saving and
     * fills the short-address field from it.
     */
    private val ksaNationalAddressMutableLiveData = MutableLiveData<SingleEvent<KsaNationalAddress>>()
    val ksaNationalAddressLiveData: LiveData<SingleEvent<KsaNationalAddress>>
        get() = ksaNationalAddressMutableLiveData

    /**
     * Carries the first matching point of a short-code lookup; the fragment moves the map there.
     */
    private val ksaLocationMutableLiveData = MutableLiveData<SingleEvent<LatLong>>()
    val ksaLocationLiveData: LiveData<SingleEvent<LatLong>>
        get() = ksaLocationMutableLiveData


    /**
     * Reads the country code from the cached user's warehouse; the !! throws if no warehouse is
     * cached.
     */
    fun getCurrentCountryCode(): String {
        return userMemoryCacheClient.getUserWearHouse()!!.countryCode
    }

    fun getAddressDetails(latitude: Double, longitude: Double) {
        ksaAddressUseCase.getAddressDetails(latitude, longitude)
                .subscribeOn(observed)
                .observeOn(observer)
                .subscribe(object : SingleObserver<Resource<KsaNationalAddressResult>> {
                    override fun onSubscribe(d: Disposable) {
                        if (d != null) addDisposable(d)
                        // Uses value rather than postValue, which LiveData accepts only on the
                        // main thread; both fragment call sites run from UI listeners.
                        showProgressBarMutableLiveData.value = SingleEvent(true)
                    }

                    override fun onSuccess(state: Resource<KsaNationalAddressResult>) {

                        showProgressBarMutableLiveData.value = SingleEvent(false)
                        if (state is Resource.Success) {
                            // The cast assumes Success carries this result type. A payload with
                            // success false leaves the LiveData untouched.
                            val response = state.data as KsaNationalAddressResult
                            if (response.success) {
                                ksaNationalAddressMutableLiveData.value = SingleEvent(response.nationalAddress)
                            }
                        } else if (state is Resource.DataError) {
                            // The error message is shown as a toast, and nothing goes to
                            // ksaNationalAddressLiveData.
                            val errorMessage = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.value = SingleEvent(false)
                        // An error without a message hides the progress bar and shows no toast.
                        e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }
                    }
                })
    }

    /**
     * Short-code overload. Only the first address of a successful, non-empty result is used, so a
     * code with several matches moves the map to the first one.
     */
    fun getAddressDetails(shortCode: String) {
        ksaAddressUseCase.getAddressDetails(shortCode)
                .subscribeOn(observed)
                .observeOn(observer)
                .subscribe(object : SingleObserver<Resource<KsaLocationResult>> {
                    override fun onSubscribe(d: Disposable) {
                        if (d != null) addDisposable(d)
                        showProgressBarMutableLiveData.value = SingleEvent(true)
                    }

                    override fun onSuccess(state: Resource<KsaLocationResult>) {

                        showProgressBarMutableLiveData.value = SingleEvent(false)
                        if (state is Resource.Success) {
                            val response = state.data as KsaLocationResult
                            if (response.success && response.addresses.isNotEmpty()) {
                                ksaLocationMutableLiveData.value = SingleEvent(response.addresses[0])
                            }
                        } else if (state is Resource.DataError) {
                            val errorMessage = state.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.value = SingleEvent(false)
                        e?.message?.let { toastMutableLiveData.value = SingleEvent(it) }
                    }
                })
    }

}
