/*
 * Drives the add-card form. The card types are set once, and the chosen type is worked out again
 * from the first digits as the user types. That type decides when the remaining fields show and
 * which lengths the validator enforces. validateCardData turns the validator's results into UI
 * results, and addNewPaymentCard submits the card for the current cart and reports either the
 * updated basket or the failure as single-use events. setCardTypes must run before updateCardType,
 * because with no types the selection stays null and validation reports a card type error.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.requests.PaymentCardBody
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.domain.models.CardType
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logAddPaymentCardError

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class AddPaymentCardViewModel @Inject constructor(
    private val _validator: AddPaymentCardFormValidator,
    private val _addressUseCase: AddressUseCase,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    val analyticsEventHelper : AnalyticsEventsHelper,
    private val cartMemoryCache: CartMemoryCache
): BaseViewModel() {

    /**
     * This stays null until setCardTypes is called, and until then updateCardType always leaves
     * the selection null.
     */
    private var _cardTypes: ArrayList<CardType>? = null
    private var _selectedCardType: CardType? = null
    private val basketMutableLiveData = MutableLiveData<SingleEvent<Basket>>()
    val basketLiveData: LiveData<SingleEvent<Basket>> = basketMutableLiveData
    private val addCardErrorMutableLiveData = MutableLiveData<SingleEvent<String>>()
    val addCardErrorLiveData: LiveData<SingleEvent<String>> = addCardErrorMutableLiveData

    fun setCardTypes(types: ArrayList<CardType>?) {
        _cardTypes = types
    }

    fun getSelectedCardType(): CardType?  {
        return _selectedCardType
    }

    fun updateCardType(first4Digits: String) {
        _selectedCardType = _validator.getCardType(first4Digits, _cardTypes)
    }

    fun isDetailsVisible(cardNumber: String): Boolean {
        // The details show once the number reaches one of the selected type's lengths. With no
        // type or no lengths they stay hidden.
        return _selectedCardType?.numberLengths?.any { cardNumber.length == it.toIntOrNull() } ?: false
    }

    /**
     * Runs every check instead of stopping at the first failure, so the list holds one failing
     * result per bad field, in the order CVV, number, month, year. With no failures it holds a
     * single success.
     */
    fun validateCardData(cardNumber: String, cvv: String, expiryMonth: Int?, expiryYear: Int?): List<UIValidationResult> {
        val validationResults = ArrayList<UIValidationResult>()
        _selectedCardType?.let { cardType ->
            validationResults.let { validations ->
                val cvvValidationResult = _validator.isValidCVV(cvv, cardType.securityCodeLength)
                if (cvvValidationResult != AddPaymentCardFormValidator.ValidationResult.TRUE)
                    validations.add(UIValidationResult(false, _validator.errorMessages[cvvValidationResult]))
                // Throws if the selected type has no numberLengths.
                val cvnValidationResult = _validator.isValidCardNumber(cardNumber, cardType.numberLengths!!)
                if (cvnValidationResult != AddPaymentCardFormValidator.ValidationResult.TRUE)
                    validations.add(UIValidationResult(false, _validator.errorMessages[cvnValidationResult]))
                val emValidationResult = _validator.isValidExpiryMonth(expiryMonth)
                if (emValidationResult != AddPaymentCardFormValidator.ValidationResult.TRUE)
                    validations.add(UIValidationResult(false, _validator.errorMessages[emValidationResult]))
                val evValidationResult = _validator.isValidExpiryYear(expiryYear)
                if (evValidationResult != AddPaymentCardFormValidator.ValidationResult.TRUE)
                    validations.add(UIValidationResult(false, _validator.errorMessages[evValidationResult]))
                if (validations.size == 0)
                    validations.add(UIValidationResult(true))
            }
            // This returns from the function, so the elvis branch below runs only when no card
            // type is selected, and it gives one failure with the card type message.
            return validationResults
        } ?: validationResults.add(UIValidationResult(false, _validator.errorMessages[AddPaymentCardFormValidator.ValidationResult.CARD_NUMBER_TYPE_ERROR]))
        return validationResults
    }

    fun addNewPaymentCard(
        currentPaymentMethodId: String,
        saveCard: Boolean,
        paymentCardData: PaymentCardBody
    ) {
        // Throws before subscribing if the cache has no current cart id. The work runs on the
        // observed scheduler and the callbacks run on the observer scheduler, where the LiveData
        // values below are set.
        _addressUseCase
            .addNewPaymentCard(cartMemoryCache.currentCartId!!, currentPaymentMethodId, saveCard, paymentCardData)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to addDisposable, and then the progress bar is
                    // shown until onSuccess or onError hides it.
                    addDisposable(d)
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Basket>) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    // A Resource can carry a service error as a successful emission. In that case
                    // it is logged and its message is posted as an add-card error rather than a
                    // toast.
                    when (state) {
                        is Resource.Success -> {
                            basketMutableLiveData.value = SingleEvent(state.data)
                        }
                        is Resource.DataError -> {
                            logAddPaymentCardError()
                            addCardErrorMutableLiveData.value = SingleEvent(state.error.errorMessage)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logAddPaymentCardError()
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    // A throwable with no message hides the progress bar but shows no toast.
                    e.message?.let {
                        toastMutableLiveData.value = SingleEvent(it)
                    }
                }

            })
    }
}
