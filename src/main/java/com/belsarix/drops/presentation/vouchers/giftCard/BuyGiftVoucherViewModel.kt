/*
 * Runs the screen for buying a gift voucher for someone else. It loads the gift card variants that
 * can be bought, validates the receiver's first name, last name, email and chosen card, and then
 * submits the gift through a cart. Each backend call is an RxJava Single that is subscribed on the
 * "observed" scheduler and observed on the "observer" scheduler. Its disposable goes to
 * addDisposable and its outcome is pushed to LiveData wrapped in SingleEvent. Callers are expected
 * to run shouldProceedToAPI first and call sendGiftVoucher only when it returns true. If sending
 * fails because no cart is open, a cart is created and the gift is resent; if that creation fails,
 * the user's existing cart is fetched and deleted, with currentCart linking these steps.
 */
package com.belsarix.drops.presentation.vouchers.giftCard

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.cart.useCases.CreateCartUseCase
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.vouchers.SendGiftCartUseCase
import com.belsarix.drops.domain.vouchers.VoucherVariant
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase
import com.belsarix.drops.domain.wallet.GiftCards
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator.ValidationResult
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.model.ErrorPageType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

/**
 * The two named schedulers are applied to every Single in this class, and context is used only to
 * reach LocalBroadcastManager for the location broadcast.
 */
class BuyGiftVoucherViewModel @Inject constructor(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val sendGiftCartUseCase: SendGiftCartUseCase,
    private val createCartUseCase: CreateCartUseCase,
    private val addressUseCase: AddressUseCase,
    private val cartInteractor: CartInteractor,
    private val _validator: GiftVoucherValidator,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observed") private val observed: Scheduler,
    @Named("observer") private val observer: Scheduler,
    private val context: Application
) : BaseViewModel() {
    /**
     * Each form field has its own validation stream. areValidValidationResults posts a valid
     * result to all four before posting any errors, so a field that now passes is cleared on the
     * next check.
     */
    private val firstNameValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val firstNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = firstNameValidationMutableLiveData
    private val invalidGiftMutableLiveData =
        MutableLiveData<Boolean>()
    val invalidGiftLiveData: LiveData<Boolean>
        get() = invalidGiftMutableLiveData
    private val emailValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val emailValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = emailValidationMutableLiveData
    private val lastNameValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val lastNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = lastNameValidationMutableLiveData
    private val giftVoucherAmountValidationMutableLiveData =
        MutableLiveData<SingleEvent<UIValidationResult>>()
    val giftVoucherAmountLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = giftVoucherAmountValidationMutableLiveData

    /**
     * Receives true after a gift is sent successfully; resetSendVoucherMutableLiveData replaces it
     * with a false event.
     */
    private val sendVoucherMutableLiveData =
        MutableLiveData<SingleEvent<Boolean>>()
    val sendVoucherLiveData: LiveData<SingleEvent<Boolean>>
        get() = sendVoucherMutableLiveData

    /**
     * Filled by getVoucherVariants, and it can receive null when the response carries no gift card
     * list.
     */
    private val variantsMutableLiveData =
        MutableLiveData<List<VoucherVariant>>()
    val variantsLiveData: LiveData<List<VoucherVariant>>
        get() = variantsMutableLiveData

    /**
     * Set to true when getOpenCart finds no carts, when deleteCart finishes, or when deleteCart
     * has no current cart to delete.
     */
    private val noCartMutableLiveData =
        MutableLiveData<SingleEvent<Boolean>>()
    val noCartLiveData: LiveData<SingleEvent<Boolean>>
        get() = noCartMutableLiveData

    /**
     * Written through setCart by the cart-creation and cart-lookup paths and read by deleteCart to
     * pick the cart id; null makes deleteCart skip the request.
     */
    var currentCart: Cart? = null

    fun setCart(cart: Cart) {
        this.currentCart = cart
    }

    fun getVoucherVariants() {
        // Progress is shown in onSubscribe and hidden after either result branch or on error, so
        // the spinner ends in every outcome.
        getPaymentMethodsUseCase.getWalletRechargeGiftCards()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<GiftCards>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(state: Resource<GiftCards>) {
                    when (state) {
                        is Resource.Success<GiftCards> -> {
                            val giftCards = state.data
                            // Every entry becomes an orderable variant. Prices are parsed
                            // leniently: "25.00" gives 25.0, while a null or non-numeric string
                            // such as "abc" gives 0.0, and a missing id becomes an empty string.
                            variantsMutableLiveData.postValue(giftCards.giftCards?.map {
                                VoucherVariant(
                                    price = it.price?.toDoubleOrNull() ?: 0.0,
                                    id = it.id ?: "",
                                    orderable = true
                                )
                            })
                        }
                        is Resource.DataError -> {
                            val errorMessage = state.error.errorMessage
                            // A data error shows its message as a toast and leaves the previously
                            // posted variant list untouched.
                            toastMutableLiveData.postValue(SingleEvent(errorMessage))
                        }
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.let { handleThrowable(it) }
                }
            })
    }

    /**
     * Returns true only when all four fields pass. As a side effect it updates every field
     * validation stream, so errors reach the UI even when this is used only as a yes/no check.
     */
    fun shouldProceedToAPI(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String
    ): Boolean {
        return areValidValidationResults(
            validateGiftVoucherForm(
                receiverFirstName, receiverLastName, receiverEmail, giftCardId
            )
        )
    }

    fun sendGiftVoucher(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String,
        message: String? = null
    ) {
        // The progress shown on subscribe stays visible through a no-open-cart retry, because only
        // the other outcomes hide it here.
        sendGiftCartUseCase.sendGiftCart(
            receiverFirstName,
            receiverLastName,
            receiverEmail,
            giftCardId,
            message
        )
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Unit>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(t: Resource<Unit>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // Any resource that is not a DataError, including Success, counts as a sent
                    // voucher.
                    if (t is Resource.DataError) {
                        toastMutableLiveData.postValue(SingleEvent(t.error.errorMessage))
                    } else {
                        sendVoucherMutableLiveData.postValue(SingleEvent(true))
                    }
                }

                override fun onError(e: Throwable) {
                    e?.let {
                        if (it is DropsThrowable) {
                            // code 4: the user has no open cart, so one is created before retrying
                            if (it.code == 4) {
                                // Progress is not hidden on this path. handleNoOpenCartError hides
                                // it if cart creation fails; otherwise the callbacks of the resent
                                // request hide it.
                                handleNoOpenCartError(
                                    receiverFirstName,
                                    receiverLastName,
                                    receiverEmail,
                                    giftCardId,
                                    message
                                )
                            } else {
                                showProgressBarMutableLiveData.postValue(SingleEvent(false))
                                handleThrowable(it)
                            }
                        } else {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            handleThrowable(it)
                        }
                    } ?: kotlin.run {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    }
                }
            })
    }

    /**
     * Posts a false event, so a later observer of sendVoucherLiveData does not see the previous
     * true.
     */
    fun resetSendVoucherMutableLiveData(){
        sendVoucherMutableLiveData.postValue(SingleEvent(false))
    }

    /**
     * Called from sendGiftVoucher's error path with the same form values, so the gift can be
     * resent once a cart exists. Its onSubscribe shows no progress because the spinner from
     * sendGiftVoucher is still visible.
     */
    fun handleNoOpenCartError(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String,
        message: String? = null
    ) {
        createCartUseCase.createCart().observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(d) }
                }

                override fun onSuccess(resource: Resource<Cart>) {
                    when (resource) {
                        is Resource.Success<Cart> -> {
                            // The new cart becomes currentCart before the resend, so a later
                            // deleteCart call targets this cart.
                            setCart(resource.data)
                            sendGiftVoucher(
                                receiverFirstName,
                                receiverLastName,
                                receiverEmail,
                                giftCardId,
                                message
                            )
                        }
                        is Resource.DataError -> {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            // getOpenCart fetches the user's carts and deletes the first one, then
                            // signals noCartLiveData. It runs asynchronously, so the analytics
                            // event and the location check below do not wait for it.
                            getOpenCart()
                            // A missing warehouse or location id appears as the text "null" in the
                            // analytics message, through Kotlin string templating.
                            val locationId = userMemoryCacheClient.getUserWearHouse()?.locationId
                            analyticsEventsHelper.errorOccurredEvent(
                                ErrorPageType.CART.id,
                                "CartsInfo createCartAfterDeleting $locationId ${resource.error.errorMessage}",
                                null
                            )
                            // When no location is on file, a broadcast with action "open-location"
                            // is sent through LocalBroadcastManager; only receivers registered
                            // with it in this process get it.
                            if (locationId.isNullOrEmpty()) {
                                val updateAddressIntent = Intent("open-location")
                                LocalBroadcastManager.getInstance(context).sendBroadcast(updateAddressIntent)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.let { handleThrowable(it) }
                }
            })
    }

    /**
     * All four fields are first posted as valid, and then only the failing ones are overwritten
     * with an error. For example, [EMAIL_ERROR, VOUCHER_AMOUNT_ERROR] leaves first and last name
     * valid, gives email and amount false with their messages, and returns false. postValue keeps
     * only the latest pending value, so an observer usually sees just the error for a failing
     * field.
     */
    private fun areValidValidationResults(validationResults: List<GiftVoucherValidator.ValidationResult>): Boolean {
        emailValidationMutableLiveData.postValue(
            SingleEvent(
                UIValidationResult(
                    true
                )
            )
        )
        firstNameValidationMutableLiveData.postValue(
            SingleEvent(
                UIValidationResult(
                    true
                )
            )
        )
        lastNameValidationMutableLiveData.postValue(
            SingleEvent(
                UIValidationResult(
                    true
                )
            )
        )
        giftVoucherAmountValidationMutableLiveData.postValue(
            SingleEvent(
                UIValidationResult(
                    true
                )
            )
        )
        // A list holding only TRUE is how validateGiftVoucherForm says there are no errors. Any
        // other list falls through and returns false, including an empty list, which that method
        // never produces.
        if (validationResults.size == 1 && validationResults[0] == ValidationResult.TRUE) return true
        for (result in validationResults) {
            when (result) {
                ValidationResult.EMAIL_ERROR -> emailValidationMutableLiveData.postValue(
                    SingleEvent(
                        UIValidationResult(
                            false,
                            _validator.getErrorMessages()[result]
                        )
                    )
                )
                ValidationResult.FIRST_NAME_ERROR -> firstNameValidationMutableLiveData.postValue(
                    SingleEvent(
                        UIValidationResult(
                            false,
                            _validator.getErrorMessages()[result]
                        )
                    )
                )
                ValidationResult.LAST_NAME_ERROR -> lastNameValidationMutableLiveData.postValue(
                    SingleEvent(
                        UIValidationResult(
                            false,
                            _validator.getErrorMessages()[result]
                        )
                    )
                )
                ValidationResult.VOUCHER_AMOUNT_ERROR -> giftVoucherAmountValidationMutableLiveData.postValue(
                    SingleEvent(
                        UIValidationResult(
                            false,
                            _validator.getErrorMessages()[result]
                        )
                    )
                )
                else -> {}
            }
        }
        return false
    }

    /**
     * Fields are checked in this order: email, first name, last name, gift card id. Each failing
     * check adds one error, and any non-TRUE value from the validator counts as failure. A bad
     * gift card id is reported as VOUCHER_AMOUNT_ERROR, so its message shows under the amount
     * field.
     */
    private fun validateGiftVoucherForm(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String
    ): MutableList<ValidationResult> {
        val result = mutableListOf<ValidationResult>()
        val emailValidity: ValidationResult = _validator.isValidMail(receiverEmail)
        if (emailValidity != ValidationResult.TRUE) {
            result.add(ValidationResult.EMAIL_ERROR)
        }
        val firstNameValidity: ValidationResult = _validator.isValidFirstName(receiverFirstName)
        if (firstNameValidity != ValidationResult.TRUE) {
            result.add(ValidationResult.FIRST_NAME_ERROR)
        }
        val lastNameValidity: ValidationResult = _validator.isValidLastName(receiverLastName)
        if (lastNameValidity != ValidationResult.TRUE) {
            result.add(ValidationResult.LAST_NAME_ERROR)
        }
        val giftValidity: ValidationResult = _validator.isValidGiftCardId(giftCardId)
        if (giftValidity != ValidationResult.TRUE) {
            result.add(ValidationResult.VOUCHER_AMOUNT_ERROR)
        }
        // TRUE is added only when nothing failed, so the list is never empty and never mixes TRUE
        // with errors. Valid input yields [TRUE], and a bad email alone yields [EMAIL_ERROR].
        if (result.size == 0) {
            result.add(ValidationResult.TRUE)
        }
        return result
    }

    /**
     * Fallback used when cart creation fails: it looks up the user's existing carts and either
     * deletes the first one or reports that there is none.
     */
    fun getOpenCart() {
        cartInteractor.getUserCartUseCase
            .getUserCarts()
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                override fun onSuccess(resource: Resource<List<Cart>>) {
                    when (resource) {
                        is Resource.Success<List<Cart>> -> {
                            val userCarts: List<Cart> = resource.data
                            if (userCarts.isNotEmpty()) {
                                // Only the first cart in the list is used. It becomes currentCart,
                                // so deleteCart removes that one cart by id and then posts noCart.
                                setCart(userCarts[0])
                                deleteCart()
                            } else {
                                noCartMutableLiveData.postValue(SingleEvent(true))
                            }
                            // This is posted right after deleteCart subscribes, so it can override
                            // the progress-on event that deleteCart's onSubscribe has just posted.
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        }
                        is Resource.DataError -> {
                            showProgressBarMutableLiveData.postValue(SingleEvent(false))
                            toastMutableLiveData.postValue(SingleEvent(resource.error.errorMessage))
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    d?.let { addDisposable(it) }
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    e?.let {
                        // Uses setValue instead of postValue, which LiveData allows only on the
                        // main thread, so this callback relies on the "observer" scheduler being
                        // that thread. A throwable without a message shows no toast.
                        it.message?.let { it1 -> toastMutableLiveData.value = SingleEvent(it1) }
                    }
                }
            })
    }

    /**
     * Deletes currentCart by its id through addressUseCase. With no current cart it makes no
     * request and posts noCart at once.
     */
    fun deleteCart() {
        currentCart?.let {
            addressUseCase.deleteCart(it.id)
                .observeOn(observer)
                .subscribeOn(observed)
                .subscribe(object : SingleObserver<Resource<Boolean>> {
                    override fun onSubscribe(d: Disposable) {
                        d?.let { addDisposable(it) }
                        showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    }

                    override fun onSuccess(cartResource: Resource<Boolean>) {
                        // Any resource result leads to the noCart signal, whatever its Boolean
                        // value.
                        noCartMutableLiveData.postValue(SingleEvent(true))
                    }

                    override fun onError(e: Throwable) {
                        showProgressBarMutableLiveData.postValue(SingleEvent(false))
                        e?.let {
                            it.message?.let { it1 ->
                                toastMutableLiveData.postValue(SingleEvent(it1))
                            }
                        }
                    }
                })
        } ?: kotlin.run {
            noCartMutableLiveData.postValue(SingleEvent(true))
        }
    }
}
