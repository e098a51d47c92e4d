/*
 * Loads the user's promo codes and redeems a voucher number, turning each RxJava Single result
 * into LiveData updates for the screen. Both calls subscribe on the "observed" scheduler, deliver
 * on the "observer" scheduler, and register their subscription through addDisposable. They bracket
 * the work with progress-bar events that turn on at subscribe time and off on success or error.
 * Results go to the voucher list, the empty-state event, the redeemed voucher number, or the base
 * class's toast LiveData.
 */
package com.belsarix.drops.presentation.vouchers

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.account.GetPromoCodes
import com.belsarix.drops.domain.account.PromoCode
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.vouchers.RedeemCodeUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class VoucherViewModel @Inject constructor(
    private val getPromoCodes: GetPromoCodes,
    private val redeemCodeUseCase: RedeemCodeUseCase,
    @Named("observer")
    private val observer: Scheduler,
    @Named("observed")
    private val observed: Scheduler,
    private val context: Application
) : BaseViewModel() {

    /**
     * Fires when the fetch succeeds with a null or empty list, in place of posting to the list
     * LiveData.
     */
    private val showNoPromoCodesMutableLiveData = MutableLiveData<SingleEvent<Unit>>()
    val showNoPromoCodesLiveData: LiveData<SingleEvent<Unit>> get() = showNoPromoCodesMutableLiveData

    private val showPromoCodesMutableLiveData = MutableLiveData<List<PromoCode>>()
    val showPromoCodesLiveData: LiveData<List<PromoCode>> get() = showPromoCodesMutableLiveData

    /**
     * Carries the voucher number that was just redeemed, so the list can mark that entry.
     */
    private val redeemCodeMutableLiveData = MutableLiveData<String>()
    val redeemCodeLiveData: LiveData<String> get() = redeemCodeMutableLiveData

    /**
     * A DataError result and an exception in the stream both end in the same fetch-error toast.
     */
    fun getVouchers() {
        getPromoCodes.getPromoCodes()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<PromoCode>>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(it)
                    }
                    // postValue lets these updates be made from whichever thread runs the
                    // callback; LiveData hands them to the main thread.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(resource: Resource<List<PromoCode>>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (resource) {
                        is Resource.Success -> {
                            if (resource.data.isNullOrEmpty()) {
                                showNoPromoCodesMutableLiveData.postValue(SingleEvent(Unit))
                            } else {
                                // The check above has already ruled out null, so the !! cannot
                                // throw here.
                                showPromoCodesMutableLiveData.postValue(resource.data!!)
                            }
                        }
                        is Resource.DataError -> {
                            toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_fetch_vouchers)))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_fetch_vouchers)))
                }

            })
    }

    /**
     * Unlike the fetch, a thrown error goes to handleThrowable in place of a fixed toast, while a
     * DataError result gets the redeem-error string.
     */
    fun redeemCodeUseCase(voucherNumber: String) {
        redeemCodeUseCase.redeemCode(voucherNumber)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<User>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(it)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(resource: Resource<User>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when (resource) {
                        is Resource.Success -> {
                            // Posts the number that was passed in, not anything taken from the
                            // returned User.
                            redeemCodeMutableLiveData.postValue(voucherNumber)
                            toastMutableLiveData.postValue(SingleEvent("Code redeemed Successfully"))
                        }
                        is Resource.DataError -> {
                            toastMutableLiveData.postValue(SingleEvent(context.getString(R.string.error_redeem_voucher)))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e?.let {
                        handleThrowable(it)
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }

            })

    }
}
