/*
 * Runs the checkout flow: building the object starts getUserCart, which loads the user's first
 * cart or creates one, then fetches its basket. Screens then set an address, a delivery method and
 * a payment method or card, and submit the order. Each step is a Single from AddressUseCase or
 * CartInteractor. Most calls follow one pattern: work runs on _observed, callbacks arrive on
 * _observer, the Disposable goes to addDisposable, a progress event brackets the call, and results
 * go out as SingleEvent LiveData or a toast. Fields such as currentCart, currentBasket,
 * currentAddress and the chosen shipment and payment are filled by earlier calls and read by later
 * ones, so the call order matters.
 */
package com.belsarix.drops.presentation.checkout

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.entities.responses.Resource.DataError
import com.belsarix.drops.data.entities.responses.Resource.Success
import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.useCases.CartInteractor
import com.belsarix.drops.domain.models.CardType
import com.belsarix.drops.domain.models.PaymentCard
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Payment
import com.belsarix.drops.domain.models.address.PaymentInstrument
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.models.address.Shipment
import com.belsarix.drops.domain.models.address.StateAndGov
import com.belsarix.drops.domain.models.address.UserWearHouse
import com.belsarix.drops.domain.models.address.calendar.Calendar
import com.belsarix.drops.domain.usecases.AddressUseCase
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator
import com.belsarix.drops.utilities.DropsThrowable
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.belsarix.drops.utilities.analytics.helpers.logDeletePaymentMethodsError
import com.belsarix.drops.utilities.analytics.helpers.logGetAddressesError
import com.belsarix.drops.utilities.analytics.helpers.logGetDeliveryMethodsError
import com.belsarix.drops.utilities.analytics.helpers.logGetPaymentMethodsError
import com.belsarix.drops.utilities.analytics.helpers.logRefreshCartError
import com.belsarix.drops.utilities.analytics.helpers.logSetAddressError
import com.belsarix.drops.utilities.analytics.helpers.logSetGiftAddressError
import com.belsarix.drops.utilities.analytics.helpers.logSetPaymentMethodsError
import com.belsarix.drops.utilities.analytics.helpers.logSetShippingMethodsError
import com.belsarix.drops.utilities.analytics.helpers.logSubmitOrderError
import com.belsarix.drops.utilities.analytics.helpers.logUpdateCartError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Two AnalyticsEventsHelper references are injected. analyticsEventsHelper sends the shipping-info
 * event and analyticsEventHelper sends the purchase event. _observed is always passed to
 * subscribeOn and _observer to observeOn. Every LiveData write that uses .value inside a callback
 * therefore needs _observer to deliver on the main thread, because LiveData.setValue enforces
 * that.
 */
class CheckoutViewModel @Inject constructor(
    private val _addressUseCase: AddressUseCase,
    private val loginGuestUserUseCase: LoginGuestUserUseCase,
    private val cartInteractor: CartInteractor,
    private val userFromMemory: GetUserFromMemory,
    private val prefHelper: SharedPrefHelper,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val _observer: Scheduler,
    @Named("observed") private val _observed: Scheduler,
    private val _validator: AddPaymentCardFormValidator,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val analyticsEventHelper: AnalyticsEventsHelper,
    val context: Application,
    var memoryCache: MemoryCache,
    private val cartMemoryCache: CartMemoryCache
) : BaseViewModel() {

    /**
     * getAllAddresses publishes the saved-address page here, but only on Success. DataError and
     * thrown errors produce a toast instead.
     */
    private val addressMutableLiveData: MutableLiveData<SingleEvent<Addresses?>> =
        MutableLiveData()
    val addressLiveData: LiveData<SingleEvent<Addresses?>>
        get() = addressMutableLiveData

    /**
     * Brackets getBasket, updateBasket and getAllAddresses: true in onSubscribe, false on success
     * or error.
     */
    private val showAddressProgressBarMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    val showAddressProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showAddressProgressBarMutableLiveData

    private val statesMutableLiveData: MutableLiveData<SingleEvent<StateAndGov>> = MutableLiveData()
    val statesLiveData: LiveData<SingleEvent<StateAndGov>>
        get() = statesMutableLiveData

    /**
     * Shared progress flag for the calls that change the order or basket: submitOrder,
     * updateOrder, setShipmentMethod, deletePaymentMethod, setAddressFromCustomer, the three
     * resolve calls and setGuestAddress. Overlapping calls can clear it while another call is
     * still running.
     */
    private val showStateProgressBarMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    val showStateProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showStateProgressBarMutableLiveData

    /**
     * getDeliveryMethods fills this. setCurrentShipment reads it back through peekContent, so the
     * read does not consume the event for observers.
     */
    private val shipmentsMutableLiveData: MutableLiveData<SingleEvent<DeliveryMethod?>> =
        MutableLiveData()
    val shipmentsLiveData: LiveData<SingleEvent<DeliveryMethod?>>
        get() = shipmentsMutableLiveData

    private val showShipmentsProgressBarMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    val showShipmentsProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showShipmentsProgressBarMutableLiveData

    /**
     * Only setPaymentMethod toggles this one.
     */
    private val showPaymentProgressBarMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    val showPaymentProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showPaymentProgressBarMutableLiveData

    /**
     * Toggled by getPaymentMethods, setPaymentCard and deletePaymentCard. Because
     * deletePaymentCard ends with getPaymentMethods, the flag goes true, false, true, false across
     * that chain.
     */
    private val showCardPaymentProgressBarMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    val showCardPaymentProgressBarLiveData: LiveData<SingleEvent<Boolean>>
        get() = showCardPaymentProgressBarMutableLiveData

    /**
     * Holds the full PaymentMethod from getPaymentMethods. Apple Pay entries are removed, but
     * wallet and credit-card entries stay. setCurrentPayment searches this list.
     */
    private val paymentMutableLiveData: MutableLiveData<SingleEvent<PaymentMethod?>> =
        MutableLiveData()
    val paymentLiveData: LiveData<SingleEvent<PaymentMethod?>>
        get() = paymentMutableLiveData

    private val setAddressMutableLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    val setAddressLiveData: LiveData<SingleEvent<Boolean>>
        get() = setAddressMutableLiveData

    private val setCustomerAddressMutableLiveData: MutableLiveData<SingleEvent<Boolean>> =
        MutableLiveData()
    val setCustomerAddressLiveData: LiveData<SingleEvent<Boolean>>
        get() = setCustomerAddressMutableLiveData

    private val setShipmentMutableLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
    val setShipmentLiveData: LiveData<SingleEvent<Boolean>>
        get() = setShipmentMutableLiveData

    /**
     * Receives the new Basket after setPaymentMethod, setPaymentCard or deletePaymentMethod
     * succeeds, in addition to basketLiveData.
     */
    private val setPaymentMutableLiveData: MutableLiveData<SingleEvent<Basket?>> = MutableLiveData()
    val setPaymentLiveData: LiveData<SingleEvent<Basket?>>
        get() = setPaymentMutableLiveData

    /**
     * Every successful call that returns a Basket, except deletePaymentCard, publishes that basket
     * here right after storing it in currentBasket.
     */
    private val basketMutableLiveData: MutableLiveData<SingleEvent<Basket?>> = MutableLiveData()
    val basketLiveData: LiveData<SingleEvent<Basket?>>
        get() = basketMutableLiveData

    /**
     * Plain LiveData, not SingleEvent, so it keeps its value. resolveGuestAddress reads .value
     * directly, and the guest-address calls set it to null on success.
     */
    private val guestAddressMutableLiveData: MutableLiveData<Address?> = MutableLiveData()
    val guestAddressLiveData: LiveData<Address?>
        get() = guestAddressMutableLiveData

    /**
     * Filled whenever a DataError message parses as conflicts, in submitOrder and in the
     * address-setting calls. Observers are expected to pass the list back to one of the resolve
     * methods.
     */
    private val basketConflictMutableLiveData: MutableLiveData<SingleEvent<ArrayList<BasketConflict>?>> =
        MutableLiveData()
    val basketConflictLiveData: LiveData<SingleEvent<ArrayList<BasketConflict>?>>
        get() = basketConflictMutableLiveData

    private val orderMutableLiveData: MutableLiveData<SingleEvent<Order>> = MutableLiveData()
    val orderLiveData: LiveData<SingleEvent<Order>>
        get() = orderMutableLiveData

    private val cartMutableLiveData: MutableLiveData<SingleEvent<Cart>> = MutableLiveData()
    val cartLiveData: LiveData<SingleEvent<Cart>>
        get() = cartMutableLiveData

    private val invalidAddressesMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val invalidAddressesLiveData: LiveData<Boolean>
        get() = invalidAddressesMutableLiveData

    /**
     * Plain Boolean LiveData, so the last true is redelivered to each new observer. It is posted
     * after each successful customer-address or conflict resolution, once the billing address has
     * been cached.
     */
    private val updateBillingAddressMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val updateBillingAddressLiveData: LiveData<Boolean>
        get() = updateBillingAddressMutableLiveData

    /**
     * Posted true only by resolveBasketAddressesFromCustomer, when the resolved basket has an
     * empty, non-null productList.
     */
    private val updateCrtIsEmptyMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val updateCrtIsEmptyLiveData: LiveData<Boolean>
        get() = updateCrtIsEmptyMutableLiveData

    private val addressValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val addressValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = addressValidationMutableLiveData

    private val blockValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val blockValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = blockValidationMutableLiveData

    private val buildingValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val buildingValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = buildingValidationMutableLiveData

    private val phoneValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val phoneValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = phoneValidationMutableLiveData

    private val emailCodeValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val emailValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = emailCodeValidationMutableLiveData

    private val gifteeEmailValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val gifteeEmailValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = gifteeEmailValidationMutableLiveData

    private val gifteeNameValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val gifteeNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = gifteeNameValidationMutableLiveData

    private val firstNameValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val firstNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = firstNameValidationMutableLiveData

    private val lastNameValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val lastNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = lastNameValidationMutableLiveData

    private val cityValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val cityValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = cityValidationMutableLiveData

    private val stateValidationMutableLiveData: MutableLiveData<SingleEvent<UIValidationResult>> =
        MutableLiveData()
    val stateValidationLiveData: LiveData<SingleEvent<UIValidationResult>>
        get() = stateValidationMutableLiveData

    /**
     * selectPreferredCard posts the preferred card here instead of applying it, when that card's
     * isMADACard is true.
     */
    private val preferredMadaCardMutableLiveData: MutableLiveData<SingleEvent<PaymentCard?>> =
        MutableLiveData()
    val preferredMadaCardLiveData: LiveData<SingleEvent<PaymentCard?>>
        get() = preferredMadaCardMutableLiveData

    /**
     * currentAddress has three writers: setCurrentAddress, setAddress and setNewAddress.
     * resolveBasketAddressesFromCustomer needs its id and resolveBasketFromCustomer needs its
     * locationId.
     */
    private var currentAddress: Address? = null
    private var currentBasket: Basket? = null
    private var currentCity: String? = null
    /**
     * Stays uninitialized until setState is called. Read it only after checkState() returns true,
     * or the access throws UninitializedPropertyAccessException.
     */
    lateinit var currentState: String
    lateinit var currentStateAndGov: StateAndGov
    /**
     * getDeliveryMethods sets this to the shipment whose id equals defaultMethod, or
     * setCurrentShipment sets it. setShipmentMethod reads it and throws if neither has run.
     */
    lateinit var currentShipmentMethod: Shipment
    /**
     * Private and written only by setCurrentPayment. setPaymentMethod reads it and throws if it
     * was never set.
     */
    private lateinit var currentPaymentMethod: Payment
    /**
     * Written only by setCart. updateBasket, submitOrder, getDeliveryMethods, getPaymentMethods
     * and the other calls that read currentCart.id throw until a cart load has succeeded. Use
     * isCartInitialized to check first.
     */
    lateinit var currentCart: Cart
    lateinit var currentCalendar: Calendar
    private var currentCalendarDay: String? = null
    /**
     * Passed as the optional date argument of setShipmentMethod, and may be null. setCalendarDate
     * and setCurrentShipmentDate both write it.
     */
    private var currentShipmentDate: String? = null

    /**
     * Together with the fields below, this is derived from the payment-methods response inside
     * getPaymentMethods, and can also be written through the public setters.
     */
    private var paymentCards: ArrayList<PaymentCard>? = null
    private var preferredPaymentCard: PaymentCard? = null
    private var paymentMethods: ArrayList<Payment>? = null
    private var processedPaymentList: MutableList<Payment>? = null
    private var walletPaymentOption: Payment? = null
    private var creditCardPaymentOption: Payment? = null
    /**
     * Changed only through setGooglePayEnabled. It is unrelated to isGooglePay(), which inspects
     * the basket's payment instruments.
     */
    private var isGooglePayEnabled: Boolean = false
    private var madaPaymentCard: PaymentCard? = null

    /**
     * Building the view model starts the cart load right away. Everything that needs currentCart
     * depends on this chain finishing: getUserCart, then createCart if needed, then setCart.
     */
    init {
        getUserCart()
    }

    fun getCurrentAddress(): Address? {
        return currentAddress
    }

    fun setCurrentAddress(currentAddress: Address?) {
        this.currentAddress = currentAddress
    }


    fun getCurrentBasket(): Basket? {
        return currentBasket
    }

    fun setCurrentBasket(currentBasket: Basket?) {
        this.currentBasket = currentBasket
    }


    fun getCurrentCalendarDay(): String? {
        return currentCalendarDay
    }

    fun setCurrentCalendarDay(currentCalendarDay: String?) {
        this.currentCalendarDay = currentCalendarDay
    }


    fun getCurrentShipmentDate(): String? {
        return currentShipmentDate
    }

    fun setCurrentShipmentDate(currentShipmentDate: String?) {
        this.currentShipmentDate = currentShipmentDate
    }


    fun getPaymentCards(): ArrayList<PaymentCard>? {
        return paymentCards
    }

    /**
     * getPaymentMethods calls this with the credit-card entry's savedCards, replacing any earlier
     * list.
     */
    fun setPaymentCards(paymentCards: ArrayList<PaymentCard>?) {
        this.paymentCards = paymentCards
    }


    fun getPreferredPaymentCard(): PaymentCard? {
        return preferredPaymentCard
    }

    fun setPreferredPaymentCard(preferredPaymentCard: PaymentCard?) {
        this.preferredPaymentCard = preferredPaymentCard
    }


    fun getPaymentMethods(): ArrayList<Payment>? {
        return paymentMethods
    }

    fun setPaymentMethods(paymentMethods: ArrayList<Payment>?) {
        this.paymentMethods = paymentMethods
    }


    fun getProcessedPaymentList(): MutableList<Payment>? {
        return processedPaymentList
    }

    fun setProcessedPaymentList(processedPaymentList: MutableList<Payment>?) {
        this.processedPaymentList = processedPaymentList
    }


    fun getWalletPaymentOption(): Payment? {
        return walletPaymentOption
    }

    fun setWalletPaymentOption(walletPaymentOption: Payment?) {
        this.walletPaymentOption = walletPaymentOption
    }


    fun getCreditCardPaymentOption(): Payment? {
        return creditCardPaymentOption
    }

    fun setCreditCardPaymentOption(creditCardPaymentOption: Payment?) {
        this.creditCardPaymentOption = creditCardPaymentOption
    }


    fun isGooglePayEnabled(): Boolean {
        return isGooglePayEnabled
    }

    fun setGooglePayEnabled(googlePayEnabled: Boolean) {
        isGooglePayEnabled = googlePayEnabled
    }


    /**
     * validateCvv uses this as its default card, so it must be set before validateCvv is called
     * without a card.
     */
    fun getMadaPaymentCard(): PaymentCard? {
        return madaPaymentCard
    }

    fun setMadaPaymentCard(madaPaymentCard: PaymentCard?) {
        this.madaPaymentCard = madaPaymentCard
    }

    /**
     * Guards reads of currentCart, which stays unset until a getUserCart, createCart or
     * getOpenCart success calls setCart.
     */
    val isCartInitialized: Boolean
        get() = ::currentCart.isInitialized
    /**
     * Returns the first coupon's code, or an empty string. For example, with couponItems
     * [{code:"SAVE"}, {code:"X"}] it returns "SAVE". With an empty list it returns "". With a null
     * list or null basket, let yields null and orEmpty turns that into "". A null code on the
     * first coupon also gives "".
     */
    val coupon: String
        get() = currentBasket?.couponItems?.let {
            if (it.isNotEmpty()) currentBasket!!.couponItems!![0].code
                ?: "" else ""
        }.orEmpty()


    /**
     * Sends an in-process broadcast with action "update-basket" through LocalBroadcastManager.
     * Only receivers registered with the same manager get it. Most basket-changing successes call
     * this.
     */
    fun broadCastUpdateBasket() {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("update-basket"))
    }

    fun broadCastReloadHome() {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("reload-Home"))
    }

    /**
     * The count travels in the "cart_count" int extra. resolveBasketAddressesFromCustomer sends
     * the resolved productList size here.
     */
    fun broadCastCartCount(cartCount: Int) {
        val broadcastIntent = Intent("reload-cart-count")
        broadcastIntent.putExtra("cart_count", cartCount)
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(broadcastIntent)
    }

    /**
     * Same field as setCurrentAddress. resolveGuestAddress uses this to adopt the guest address
     * after the server accepts it.
     */
    fun setAddress(address: Address) {
        currentAddress = address
    }

    fun setCalendar(calendar: Calendar) {
        currentCalendar = calendar
    }

    /**
     * True only when a state has been set and it differs from the given default. For example,
     * currentState "Riyadh" with default "Select" gives true, "Select" gives false, and an unset
     * state gives false.
     */
    fun checkState(default: String): Boolean {
        return ::currentState.isInitialized && currentState != default
    }

    fun checkState(): Boolean {
        return ::currentState.isInitialized
    }

    fun setCalendarDay(day: String?) {
        currentCalendarDay = day
    }

    fun setCalendarDate(date: String?) {
        currentShipmentDate = date
    }

    /**
     * Returns null when the CVV passes, or when no credit-card option or card-type list is known.
     * Otherwise it returns the validator's message for the failed result. The allowed length comes
     * from the CardType matching the card, e.g. a type with securityCodeLength 4 checks a
     * four-digit CVV.
     */
    fun validateCvv(cvv: String, card: PaymentCard? = madaPaymentCard): String? {
        var cardType: CardType? = null
        // When a card-type list exists, card must be non-null and one entry must match its
        // cardType. Otherwise card!! or first throws instead of returning null.
        creditCardPaymentOption?.cardTypes?.let {
            cardType = it.first { type ->
                type.cardType == card!!.cardType
            }
        }

        cardType?.let {
            return when (
                val validationResult = _validator.isValidCVV(
                    cvv = cvv,
                    length = it.securityCodeLength
                )
            ) {
                // Any result other than TRUE is looked up in errorMessages. A result with no entry
                // there yields null, the same as a pass.
                AddPaymentCardFormValidator.ValidationResult.TRUE -> null
                else -> _validator.errorMessages[validationResult]
            }
        }

        return null
    }


    /**
     * Copies a CustomerAddress into the Address shape used by checkout. lat and lon go into
     * latitude and longitude, giftName into gifteeName, and city also goes into cCity.
     */
    fun setNewAddress(newAddress: CustomerAddress) {
        // setGuestAddress calls this only after the server has accepted the address, so
        // currentAddress then mirrors what the basket holds.
        currentAddress = Address(
            address = newAddress.address,
            id = newAddress.id,
            apartmentNumber = newAddress.appartmentNumber,
            block = newAddress.block,
            avenue = newAddress.avenue,
            email = newAddress.email,
            extraAddressDetails = newAddress.extraAddressDetails,
            floor = newAddress.floor,
            governorate = newAddress.governorate,
            buildingNumber = newAddress.buildingNumber,
            latitude = newAddress.lat,
            longitude = newAddress.lon,
            city = newAddress.city,
            countryCode = newAddress.countryCode,
            firstName = newAddress.firstName,
            lastName = newAddress.lastName,
            phone = newAddress.phone,
            gift = newAddress.isGift,
            gifteeName = newAddress.giftName,
            addressName = newAddress.addressName,
            addressType = newAddress.addressType,
            area = newAddress.area,
            postalCode = newAddress.postalCode,
            cBuildingType = newAddress.buildingType,
            cCity = newAddress.city,
            street = newAddress.street,
            locationId = newAddress.locationId
        )
    }

    fun setCity(newCity: String) {
        currentCity = newCity
    }

    /**
     * Also ends the general progress event that getUserCart and getOpenCart start, which is why
     * every cart-loading success goes through here.
     */
    fun setCart(cart: Cart) {
        currentCart = cart
        showProgressBarMutableLiveData.value = SingleEvent(false)
    }

    fun setState(newState: String) {
        currentState = newState
    }

    /**
     * Requires getDeliveryMethods to have published a value, or the !! calls throw. The id match
     * ignores case, the loop does not stop early, so the last match wins, and no match leaves
     * currentShipmentMethod unchanged.
     */
    fun setCurrentShipment(id: String) {
        for (shipment in shipmentsLiveData.value!!.peekContent()!!.shipments) {
            if (shipment.id!!.equals(id, ignoreCase = true))
                currentShipmentMethod = shipment
        }
    }

    /**
     * Throws if getUserInfo returns null.
     */
    fun loadUserInfo(): UserResource {
        return userFromMemory.getUserInfo()!!
    }

    /**
     * False both for a registered user and when no user is in memory, since null is not a
     * UserResource.Guest.
     */
    val isGuestUser: Boolean
        get() = userFromMemory.getUserInfo() is UserResource.Guest

    /**
     * Fetches the open cart, then loads its basket by id. It retries once on a server error code,
     * and asks the app to restart on the customer error. isRetry is false on the first call and
     * true on the retry.
     */
    fun getOpenCart(isRetry: Boolean = false) {
        cartInteractor.getOpenCartUseCase.getCart()
            .observeOn(_observer)
            .subscribeOn(_observed)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                // This is the setup every call in this class repeats: hand the Disposable to
                // addDisposable, then raise the matching progress event. The null check never
                // fails for a non-null Kotlin parameter.
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(state: Resource<Cart>) {
                    // getBasket is given the id directly, so it does not depend on setCart having
                    // run first. setCart then stores the cart and clears the progress event.
                    if (state is Success) {
                        getBasket(state.data.id)
                        setCart(state.data)
                    } else if (state is DataError) {
                        // A message containing "InvalidCustomerException", or errorCode -1234,
                        // triggers a "restart-app" local broadcast rather than a toast. This
                        // branch does not clear the progress event.
                        if (state.error.errorMessage.contains("InvalidCustomerException", false) || state.error.errorCode == -1234) {
                            LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(
                                    Intent("restart-app")
                                )
                        } else if (!isRetry && state.error.errorCode >= 500) {
                            getOpenCart(true)
                        } else {
                            showProgressBarMutableLiveData.value = SingleEvent(false)
                            logRefreshCartError(
                                "new checkout getOpenCart ${state.error.errorMessage}"
                            )
                        }
                    }
                }

                // Thrown errors clear progress. A toast and a log entry follow only when the
                // throwable has a message.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                        logRefreshCartError(
                            "checkout getOpenCart crash " + e.message
                        )
                    }
                }
            })
    }


    /**
     * Requires paymentLiveData to hold a value. Matching uses contains with ignoreCase and does
     * not stop early, so with payments "CREDIT_CARD" and "SAVED_CREDIT_CARD" the id "credit_card"
     * matches both and the last one is kept. No match leaves currentPaymentMethod unchanged.
     */
    fun setCurrentPayment(id: String) {
        for (payment in paymentLiveData.value!!.peekContent()!!.payments) {
            if (payment.id!!.contains(id, ignoreCase = true))
                currentPaymentMethod = payment
        }
    }

    /**
     * On Success it stores the basket, publishes it and broadcasts "update-basket". On DataError
     * it applies the same restart rule as getOpenCart, or else shows the server message and logs
     * it as a refresh-cart error.
     */
    fun getBasket(id: String) {
        _addressUseCase.getBasket(id)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {

                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showAddressProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(basketResource: Resource<Basket>) {
                    showAddressProgressBarMutableLiveData.value = SingleEvent(false)
                    when (basketResource) {
                        is Success -> {
                            setCurrentBasket(basketResource.data)
                            basketMutableLiveData.value = SingleEvent(basketResource.data)
                            broadCastUpdateBasket()
                        }
                        is DataError -> {
                            // Same restart condition as in getOpenCart: the message contains
                            // "InvalidCustomerException", or errorCode is -1234.
                            if (basketResource.error.errorMessage.contains(
                                    "InvalidCustomerException",
                                    false
                                ) || basketResource.error.errorCode == -1234
                            ) {
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(
                                        Intent("restart-app")
                                    )
                            } else {
                                val errorMsg = basketResource.error.errorMessage
                                toastMutableLiveData.value = SingleEvent(errorMsg)
                                logRefreshCartError(
                                    "new checkout getBasket $errorMsg"
                                )
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    showAddressProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)

                        logRefreshCartError(
                            "checkout getBasket crash " + e.message
                        )

                    }
                }
            })
    }

    /**
     * Same flow as getBasket, but the id comes from currentCart, so it throws before a cart is
     * loaded. Errors are logged as update-cart errors instead of refresh-cart errors.
     */
    fun updateBasket() {
        _addressUseCase.getBasket(currentCart.id)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showAddressProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(basketResource: Resource<Basket>) {
                    showAddressProgressBarMutableLiveData.value = SingleEvent(false)
                    when (basketResource) {
                        is Success -> {
                            setCurrentBasket(basketResource.data)
                            basketMutableLiveData.value = SingleEvent(basketResource.data)
                            broadCastUpdateBasket()
                        }
                        is DataError -> {
                            if (basketResource.error.errorMessage.contains(
                                    "InvalidCustomerException",
                                    false
                                ) || basketResource.error.errorCode == -1234
                            ) {
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(
                                        Intent("restart-app")
                                    )
                            } else {
                                val errorMsg = basketResource.error.errorMessage
                                toastMutableLiveData.value = SingleEvent(errorMsg)
                                logUpdateCartError(
                                    "new checkout updateBasket $errorMsg"
                                )
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    showAddressProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                        logUpdateCartError(
                            "checkout updateBasket crash " + e.message
                        )
                    }
                }
            })
    }

    /**
     * Requires currentBasket and its paymentInstruments to be non-null. It is true when any
     * instrument's method id contains "GOOGLE_PAY", e.g. "CHECKOUTCOM_GOOGLE_PAY".
     */
    fun isGooglePay(): Boolean {
        for (instrument in currentBasket!!.paymentInstruments!!) {
            if (instrument.paymentMethodId!!.contains("GOOGLE_PAY")) {

                return true
            }
        }
        return false
    }

    /**
     * Null-safe version of the instrument scan. A null basket, null list or empty list returns
     * false, and the first wallet instrument returns true.
     */
    fun isWalletSelected(): Boolean {
        if (!currentBasket?.paymentInstruments.isNullOrEmpty()) {

            for (instrument in currentBasket!!.paymentInstruments!!) {
                if (instrument.isWalletPayment()) {

                    return true
                }
            }
        }
        return false
    }

    /**
     * The token is not sent with the submit request. It is carried into updateOrder once the
     * submit succeeds, so a successful submit always leads to a second call.
     */
    fun submitOrder(token: String? = null) {
        _addressUseCase.submitOrder(currentCart.id)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Order>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Order>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    // Success requires a non-null orderNumber, which updateOrder needs to identify
                    // the order.
                    when (stateResource) {
                        is Success -> updateOrder(
                            stateResource.data.orderNumber!!, token
                        )
                        is DataError -> {
                            logSubmitOrderError()
                            // A DataError whose message contains both "product_id" and "quantity"
                            // is parsed as a JSON array of BasketConflict. If it parses, it goes to
                            // basketConflictLiveData instead of a toast.
                            if (stateResource.error.errorMessage.contains(
                                    "product_id",
                                    false
                                ) && stateResource.error.errorMessage.contains(
                                    "quantity",
                                    false
                                ) && parseBasketConflicts(stateResource.error.errorMessage) != null
                            ) {
                                // parseBasketConflicts runs twice: once in the condition to check
                                // that the message parses, and again here to get the list. A
                                // message containing "product_id" and "quantity" that fails to
                                // parse falls through to a toast.
                                val conflicts: ArrayList<BasketConflict> =
                                    parseBasketConflicts(stateResource.error.errorMessage)!!
                                basketConflictMutableLiveData.value = SingleEvent(conflicts)
                            } else {
                                val errorMsg = stateResource.error.errorMessage
                                toastMutableLiveData.value = SingleEvent(errorMsg)
                            }
                        }
                    }
                }

                // The submit error is logged before the progress event clears. The toast appears
                // only when there is a message.
                override fun onError(e: Throwable) {
                    logSubmitOrderError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }


    /**
     * A DataError retries once with retry=false, and the second DataError shows a toast. Each
     * attempt logs a submit error, so one failed retry logs twice. Thrown errors are not retried.
     */
    fun updateOrder(orderNumber: String, token: String? = null, retry: Boolean = true) {
        _addressUseCase.updateOrder(
            orderNumber,
            token
        ).subscribeOn(_observed).observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Order>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Order>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            orderMutableLiveData.value = SingleEvent(stateResource.data)
                            // The purchase analytics event is sent here only when cashOnDelivery
                            // is exactly true. Null or false skips it.
                            if (stateResource.data.cashOnDelivery == true) {
                                // Missing values get defaults: an empty order number, 0.0 shipment
                                // fees and the coupon's empty-string fallback. The tax total goes
                                // as a string, or null when the basket or its total is missing.
                                analyticsEventHelper.addPurchaseEvent(
                                    currentCart,
                                    stateResource.data.orderNumber ?: "",
                                    stateResource.data.shipmentFeesDouble?.toDouble() ?: 0.0,
                                    coupon,
                                    currentBasket?.taxTotal?.toString(),
                                    stateResource.data.discount
                                )
                            }
                        }
                        is DataError -> {
                            logSubmitOrderError()
                            if (retry) {
                                updateOrder(
                                    orderNumber,
                                    token, false
                                )
                            } else {
                                val errorMsg = stateResource.error.errorMessage
                                toastMutableLiveData.value = SingleEvent(errorMsg)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSubmitOrderError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Needs a user in memory from loginGuestUserUseCase. Without one, the run branch below shows
     * the saved-addresses error toast and nothing is requested. user.id must be non-null. start
     * and count are passed to the use case unchanged for paging.
     */
    fun getAllAddresses(start: Int, count: Int) {
        loginGuestUserUseCase.getUserFromMemory()
            ?.let { user ->
                _addressUseCase.getAllAddresses(user.id!!, start, count)
                    .subscribeOn(_observed)
                    .observeOn(_observer)
                    .subscribe(object : SingleObserver<Resource<Addresses>> {
                        override fun onSubscribe(d: Disposable) {
                            if (d != null)
                                addDisposable(disposable = d)
                            showAddressProgressBarMutableLiveData.value = SingleEvent(true)
                        }

                        override fun onSuccess(addressResource: Resource<Addresses>) {
                            showAddressProgressBarMutableLiveData.value = SingleEvent(false)
                            when (addressResource) {
                                is Success -> addressMutableLiveData.value =
                                    SingleEvent(addressResource.data)
                                is DataError ->{
                                    // DataError and thrown errors both show the same fixed string
                                    // resource, never the server text, and both are logged as
                                    // get-addresses errors.
                                    logGetAddressesError()
                                    toastMutableLiveData.value =
                                            SingleEvent(context.getString(R.string.error_checkout_saved_addresses))

                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            logGetAddressesError()
                            showAddressProgressBarMutableLiveData.value = SingleEvent(false)
                            toastMutableLiveData.value =
                                    SingleEvent(context.getString(R.string.error_checkout_saved_addresses))

                        }
                    })

            }
            ?: run {
                // Reached only when getUserFromMemory returns null. No request is made and no
                // progress event is raised.
                toastMutableLiveData.value =
                        SingleEvent(context.getString(R.string.error_checkout_saved_addresses))

            }

    }

    /**
     * Loads the user's carts. An empty list leads to createCart. Otherwise the first cart becomes
     * currentCart and its basket is loaded. A server error at or above 500 is retried once, as in
     * getOpenCart.
     */
    fun getUserCart(isRetry: Boolean = false) {

        cartInteractor.getUserCartUseCase.getUserCarts().subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<List<Cart>>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    // This method uses postValue for progress and some toasts but setValue
                    // elsewhere, so its progress updates are queued to the main thread rather than
                    // applied in the callback.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                override fun onSuccess(cartsResource: Resource<List<Cart>>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    if (cartsResource != null) {
                        if (cartsResource is DataError) {
                            if (!isRetry && cartsResource.error.errorCode >= 500) {
                                getUserCart(true)
                            } else {
                                val errorMsg = cartsResource.error.errorMessage
                                toastMutableLiveData.postValue(SingleEvent(errorMsg))
                                logRefreshCartError(
                                    "new checkout getUserCart $errorMsg"
                                )
                            }
                        } else if (cartsResource is Success) {
                            val cartItems: List<Cart> = cartsResource.data

                            // An empty but successful list means the user has no cart yet, so one
                            // is created. createCart continues the same chain into getBasket and
                            // setCart.
                            if (cartItems.isEmpty()) {
                                createCart()
                            } else {
                                // Only the first cart is used. cartLiveData is published only from
                                // this path, not from createCart or getOpenCart.
                                getBasket(cartItems[0].id)
                                setCart(cartItems[0])
                                cartMutableLiveData.value = SingleEvent(cartItems[0])
                            }
                        }
                    }
                }

                // A thrown error with a message is toasted and logged first. The DropsThrowable
                // checks then run, so a DropsThrowable with code 3 is toasted twice and any other
                // throwable also gets the generic message.
                override fun onError(e: Throwable) {
                    if (e != null && e.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                        logRefreshCartError(
                            "checkout getUserCart crash " + e.message
                        )
                    }
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // For a DropsThrowable, code 3 shows its message and code 1 raises the
                    // open-login event. Other codes show nothing more. Non-DropsThrowable errors
                    // get the fixed English message.
                    if (e is DropsThrowable) {
                        if (e.code == 3) {
                            if (e.message != null)
                                toastMutableLiveData.postValue(SingleEvent(e.message!!))
                        } else if (e.code == 1) {
                            openLoginMutableLiveData.postValue(SingleEvent(Unit))
                        }
                    } else {
                        toastMutableLiveData.postValue(SingleEvent("Something went wrong please try again later"))
                    }
                }
            })
    }

    /**
     * Creates a cart when the user has none. Unlike the other calls, it raises no progress event
     * of its own, so it relies on the getUserCart progress already cleared in that callback.
     */
    fun createCart(isRetry: Boolean = false) {
        cartInteractor.createCartUseCase.createCart().subscribeOn(_observed).observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Cart>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                }

                override fun onSuccess(cartResource: Resource<Cart>) {
                    if (cartResource != null) {
                        if (cartResource is DataError) {
                            if (!isRetry && cartResource.error.errorCode >= 500) {
                                createCart(true)
                            } else {
                                val errorMsg = cartResource.error.errorMessage
                                toastMutableLiveData.postValue(SingleEvent(errorMsg))
                                // The warehouse location id is included in the log line. For
                                // example, a null location and message "X" logs "new checkout
                                // createCart null X".
                                val locationIdMsg = getUserWearHouse()?.locationId
                                logRefreshCartError(
                                    "new checkout createCart $locationIdMsg $errorMsg"
                                )
                                // With no stored location id, an "open-location" broadcast is sent
                                // in addition to the toast.
                                if (locationIdMsg.isNullOrEmpty()) {
                                    LocalBroadcastManager
                                        .getInstance(context).sendBroadcast(
                                            Intent("open-location")
                                        )
                                }

                            }
                        } else if (cartResource is Success) {
                            // Same order as getOpenCart: the basket is requested by the new cart's
                            // id, then setCart stores the cart.
                            val cartItem: Cart = cartResource.data
                            getBasket(cartItem.id)
                            setCart(cartItem)

                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (e != null && e.message != null) {
                        logRefreshCartError(
                            "checkout createCart crash " + e.message
                        )
                    }
                    if (e is DropsThrowable) {
                        if (e.code == 3) {
                            if (e.message != null)
                                toastMutableLiveData.postValue(SingleEvent(e.message!!))
                        } else if (e.code == 1) {
                            openLoginMutableLiveData.postValue(SingleEvent(Unit))
                        }
                    } else {
                        toastMutableLiveData.postValue(SingleEvent("Something went wrong please try again later"))
                    }
                }
            })
    }

    /**
     * Requires currentCart. Success picks the default shipment and then publishes the
     * DeliveryMethod, so setShipmentMethod can run without the user choosing.
     */
    fun getDeliveryMethods() {
        _addressUseCase.getDeliveryMethods(currentCart.id)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<DeliveryMethod>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showShipmentsProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(shipmentResource: Resource<DeliveryMethod>) {
                    showShipmentsProgressBarMutableLiveData.value = SingleEvent(false)
                    when (shipmentResource) {
                        is Success -> {
                            val deliveryMethod = shipmentResource.data
                            for (shipment in deliveryMethod.shipments) {
                                // Exact, case-sensitive comparison with defaultMethod. If no
                                // shipment matches, currentShipmentMethod keeps its earlier value,
                                // or stays uninitialized on first load.
                                if (shipment.id!! == deliveryMethod.defaultMethod) {
                                    currentShipmentMethod = shipment
                                }
                            }
                            shipmentsMutableLiveData.value =
                                SingleEvent(deliveryMethod)

                        }
                        is DataError -> {
                            logGetDeliveryMethodsError()
                            val errorMsg = shipmentResource.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMsg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logGetDeliveryMethodsError()
                    showShipmentsProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Loads the payment methods and splits them into a wallet option, a credit-card option with
     * saved cards, and a processed list of the remaining methods. Each processed method gets a
     * minimum order value. With selectPreferred true, the preferred saved card is applied to the
     * basket right away.
     */
    fun getPaymentMethods(selectPreferred: Boolean = false) {
        _addressUseCase.getPaymentMethods(currentCart.id)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<PaymentMethod>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(paymentResource: Resource<PaymentMethod>) {
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    when (paymentResource) {
                        is Success -> {
                            val paymentMethod = paymentResource.data
                            // removeIf changes the response's own list. The same list, without
                            // Apple Pay, becomes paymentMethods and is what paymentLiveData later
                            // exposes.
                            paymentMethod.payments.removeIf {
                                isApplePayPayment(it)
                            }

                            setPaymentMethods(paymentMethod.payments)
                            // A fresh list on every load, so repeated calls do not pile up
                            // entries. The filter below decides what goes in.
                            setProcessedPaymentList(ArrayList<Payment>())
                            // wallet and credit card options are kept apart from the listed methods
                            processedPaymentList!!.addAll(
                                paymentMethods!!.filter { payment ->
                                    val isWalletPayment = payment.id!!.lowercase(Locale.getDefault())
                                        .contains("wallet")
                                    if (isWalletPayment) {
                                        setWalletPaymentOption(payment)
                                    }

                                    val isCreditCardPayment =
                                        payment.id.contains("CREDIT_CARD")
                                    if (isCreditCardPayment) {
                                        // set cards value
                                        setCreditCardPaymentOption(payment)
                                        setPaymentCards(payment.savedCards)
                                        if (!paymentCards.isNullOrEmpty()) {

                                            // The last saved card is the fallback. Any card
                                            // flagged isPreferredCard overrides it, and with
                                            // several flagged cards the last one wins. For
                                            // example, [A, B*, C] gives B, and [A, B, C] with none
                                            // flagged gives C.
                                            setPreferredPaymentCard(paymentCards!!.last())
                                            paymentCards!!.forEach {
                                                if (it.isPreferredCard == true) {
                                                    setPreferredPaymentCard(it)
                                                }
                                            }

                                            // Runs once per credit-card entry, inside the filter.
                                            // selectPreferredCard still needs currentBasket and
                                            // its shipmentId before it does anything.
                                            if (selectPreferred) {

                                                selectPreferredCard()
                                            }
                                        }
                                    }

                                    // Keeps only methods that are neither wallet nor credit card.
                                    // An id containing both words is set as both options and then
                                    // excluded.
                                    !isWalletPayment && !isCreditCardPayment
                                })

                            // The minimum order value is looked up per method id and the country
                            // code of the stored warehouse. The country code may be null when no
                            // warehouse is cached.
                            processedPaymentList!!.forEach { payment ->
                                payment.minimumOrderValue = memoryCache.getMinPaymentMethodConfiguration(
                                    getUserWearHouse()?.countryCode,
                                    payment.id!!
                                )
                            }

                            // The full PaymentMethod is published, not the processed list, so
                            // observers also see the wallet and credit-card entries.
                            paymentMutableLiveData.value = SingleEvent(paymentMethod)
                            broadCastUpdateBasket()
                        }
                        is DataError -> {
                            logGetPaymentMethodsError()
                            toastMutableLiveData.value =
                                    SingleEvent(context.getString(R.string.error_checkout_payment_methods))
                        }
                    }
                }

                // Exact match on this one id only. Other ids that merely contain "APPLE_PAY" are
                // kept.
                private fun isApplePayPayment(it: Payment) =
                    it.id.equals("CHECKOUTCOM_APPLE_PAY")

                override fun onError(e: Throwable) {
                    logGetPaymentMethodsError()
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value =
                            SingleEvent(context.getString(R.string.error_checkout_payment_methods))
                }
            })
    }

    /**
     * Requires currentCart and currentShipmentMethod with a non-null id. The chosen date comes
     * from currentShipmentDate. Success updates the basket and sends the shipping-info analytics
     * event.
     */
    fun setShipmentMethod() {
        _addressUseCase.setShipmentMethod(
            currentCart.id, currentShipmentMethod.id!!,
            currentShipmentDate
        )
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            setShipmentMutableLiveData.value = SingleEvent(true)
                            setCurrentBasket(stateResource.data)
                            basketMutableLiveData.value = SingleEvent(stateResource.data)
                            broadCastUpdateBasket()
                            // The scheduled flag is true only when sScheduledMethod is exactly
                            // true. The coupon is computed after setCurrentBasket, so it reflects
                            // the new basket.
                            analyticsEventsHelper.addShippingInfoEvent(
                                currentCart,
                                currentShipmentMethod.sScheduledMethod == true,
                                coupon,
                                currentShipmentMethod.id
                            )
                        }
                        is DataError -> {
                            logSetShippingMethodsError()
                            val errorMsg = stateResource.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMsg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetShippingMethodsError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Requires setCurrentPayment to have set currentPaymentMethod with a non-null id. Success
     * emits the basket on both setPaymentLiveData and basketLiveData.
     */
    fun setPaymentMethod() {
        _addressUseCase.setPaymentMethod(currentCart.id, currentPaymentMethod.id!!)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showPaymentProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            setPaymentMutableLiveData.value = SingleEvent(stateResource.data)
                            setCurrentBasket(stateResource.data)
                            basketMutableLiveData.value = SingleEvent(stateResource.data)
                            broadCastUpdateBasket()
                        }
                        is DataError -> {
                            logSetPaymentMethodsError()
                            val errorMsg = stateResource.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMsg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetPaymentMethodsError()
                    showPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Attaches a saved card to the basket. cvv defaults to null, as in the non-MADA path of
     * selectPreferredCard. With placeorder true, a successful attach leads straight to submitOrder
     * without a token.
     */
    fun setPaymentCard(
        currentPaymentMethodId: String,
        customerPaymentInstrumentId: String,
        creditCardToken: String,
        cvv: String? = null,
        placeorder: Boolean = false
    ) {
        _addressUseCase.setPaymentCard(
            currentCart.id,
            currentPaymentMethodId,
            customerPaymentInstrumentId,
            creditCardToken,
            cvv
        )
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            setPaymentMutableLiveData.value = SingleEvent(stateResource.data)
                            setCurrentBasket(stateResource.data)
                            basketMutableLiveData.value = SingleEvent(stateResource.data)
                            broadCastUpdateBasket()
                            // submitOrder runs only after the card is on the basket. A DataError
                            // or thrown error here leaves the order unsubmitted.
                            if (placeorder)
                                submitOrder(null)
                        }
                        is DataError -> {
                            logSetPaymentMethodsError()
                            val errorMsg = stateResource.error.errorMessage
                            toastMutableLiveData.value = SingleEvent(errorMsg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetPaymentMethodsError()
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Any onSuccess, including a DataError resource, only reloads payment methods, without
     * auto-selecting a card. The returned basket is not stored.
     */
    fun deletePaymentCard(customerPaymentInstrumentId: String) {
        _addressUseCase.deletePaymentCard(customerPaymentInstrumentId)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    // Reloading rebuilds paymentCards and preferredPaymentCard, so a deleted
                    // preferred card is replaced by the next candidate.
                    getPaymentMethods(false)
                }

                override fun onError(e: Throwable) {
                    logSetPaymentMethodsError()
                    showCardPaymentProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Removes the wallet instrument from the basket, if there is one. It does nothing when the
     * basket is null, has no instruments, or has no wallet instrument. On success it falls back to
     * the preferred saved card.
     */
    fun deletePaymentMethod() {
        currentBasket?.let {
            if (!it.paymentInstruments.isNullOrEmpty()) {
                var walletPaymentInstrument: PaymentInstrument? = null
                // The loop keeps the last wallet instrument found. Its paymentInstrumentId must be
                // non-null for the delete call.
                for (instrument in currentBasket?.paymentInstruments!!) {
                    if (instrument.isWalletPayment() == true) {
                        walletPaymentInstrument = instrument
                    }
                }
                walletPaymentInstrument?.let { instrument ->
                    _addressUseCase.deletePaymentMethod(
                        currentCart.id, instrument.paymentInstrumentId!!
                    )
                        .subscribeOn(_observed)
                        .observeOn(_observer)
                        .subscribe(object : SingleObserver<Resource<Basket>> {
                            override fun onSubscribe(d: Disposable) {
                                if (d != null)
                                    addDisposable(disposable = d)
                                showStateProgressBarMutableLiveData.value = SingleEvent(true)
                            }

                            override fun onSuccess(stateResource: Resource<Basket>) {
                                showStateProgressBarMutableLiveData.value = SingleEvent(false)
                                when (stateResource) {
                                    is Success -> {
                                        setPaymentMutableLiveData.value =
                                            SingleEvent(stateResource.data)
                                        setCurrentBasket(stateResource.data)
                                        basketMutableLiveData.value =
                                            SingleEvent(stateResource.data)
                                        broadCastUpdateBasket()
                                        // After the wallet is removed, the preferred card is
                                        // applied, or posted for MADA cards, so the basket is not
                                        // left without a payment.
                                        selectPreferredCard()
                                    }
                                    is DataError -> {
                                        logDeletePaymentMethodsError()
                                        toastMutableLiveData.value =
                                            SingleEvent(stateResource.error.errorMessage)
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                logDeletePaymentMethodsError()
                                showStateProgressBarMutableLiveData.value = SingleEvent(false)
                                if (e?.message != null) {
                                    toastMutableLiveData.value = SingleEvent(e.message!!)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Acts only when there is a basket with a shipmentId and a preferred card. Otherwise the call
     * does nothing.
     */
    fun selectPreferredCard() {
        if (currentBasket != null && currentBasket?.shipmentId != null && preferredPaymentCard != null) {
            preferredPaymentCard?.let {
                // isMADACard null counts as not MADA. Such cards are attached with their method
                // id, UUID and token, all of which must be non-null.
                if (it.isMADACard != true) {
                    setPaymentCard(
                        currentPaymentMethodId = it.paymentMethodId!!,
                        customerPaymentInstrumentId = it.UUID!!,
                        creditCardToken = it.creditCardToken!!
                    )
                } else {
                    // Posted rather than set, so it is safe off the main thread. validateCvv takes
                    // madaPaymentCard as its default card.
                    preferredMadaCardMutableLiveData.postValue(SingleEvent(it))
                }
            }
        }
    }

    fun getUserWearHouse(): UserWearHouse? {
        return userMemoryCacheClient.getUserWearHouse()

    }

    /**
     * The order matters. The memory cache is cleared before the save, so the clear cannot wipe the
     * new warehouse. The preference entry is removed before the new info is written.
     */
    fun setNewUserWearHouse(userWearHouse: UserWearHouse) {
        userMemoryCacheClient.clear()
        userMemoryCacheClient.savUserWearHouse(userWearHouse)
        prefHelper.removeUserWearHouse()
        prefHelper.saveUserWearHouseInfo(userWearHouse)
    }

    /**
     * Uses the cart id from cartMemoryCache, not currentCart, so it can run before setCart. Both
     * ids must be non-null. Success caches the basket's billing address and broadcasts both basket
     * and home reloads.
     */
    fun setAddressFromCustomer(newAddressId: String?) {
        _addressUseCase.setBasketAddressesFromCustomer(cartMemoryCache.currentCartId!!, newAddressId!!)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            val basket = stateResource.data
                            setCustomerAddressMutableLiveData.value =
                                SingleEvent(true)
                            userMemoryCacheClient.saveUserBillingAddress(basket.billingAddress)
                            updateBillingAddressMutableLiveData.postValue(true)
                            setCurrentBasket(basket)
                            basketMutableLiveData.value = SingleEvent(basket)
                            broadCastUpdateBasket()
                            broadCastReloadHome()
                        }
                        is DataError -> {

                            // The conflict path skips logSetAddressError. Only the fallback logs,
                            // and it shows a fixed string resource instead of the server text.
                            if (stateResource.error.errorMessage.contains(
                                    "product_id",
                                    false
                                ) && stateResource.error.errorMessage.contains(
                                    "quantity",
                                    false
                                ) && parseBasketConflicts(stateResource.error.errorMessage) != null
                            ) {
                                val conflicts: ArrayList<BasketConflict> =
                                    parseBasketConflicts(stateResource.error.errorMessage)!!
                                basketConflictMutableLiveData.value = SingleEvent(conflicts)
                            } else {
                                logSetAddressError()
                                toastMutableLiveData.value =
                                        SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetAddressError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value =
                            SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                }
            })
    }

    /**
     * Retries setting the customer address while sending the conflicts the user accepted. It
     * requires currentCart and currentAddress with a non-null id.
     */
    fun resolveBasketAddressesFromCustomer(basketConflicts: ArrayList<BasketConflict>) {
        _addressUseCase.resolveBasketAddressesFromCustomer(
            currentCart.id,
            currentAddress!!.id!!, basketConflicts
        )
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            val basket = stateResource.data
                            setCustomerAddressMutableLiveData.value =
                                SingleEvent(true)
                            userMemoryCacheClient.saveUserBillingAddress(basket.billingAddress)
                            updateBillingAddressMutableLiveData.postValue(true)
                            setCurrentBasket(basket)
                            // When productList is non-null: an empty list raises updateCrtIsEmpty
                            // without the basket broadcasts, and a non-empty list sends them. The
                            // cart count is always broadcast, e.g. 0 for an emptied cart, 3 for
                            // three lines.
                            basket.productList?.let {
                                if (it.isEmpty()) {
                                    updateCrtIsEmptyMutableLiveData.postValue(true)
                                } else {
                                    broadCastUpdateBasket()
                                    broadCastReloadHome()
                                }
                                broadCastCartCount(it.size)
                            }

                            basketMutableLiveData.value = SingleEvent(basket)
                            // A null productList skips the block above, so the update and home
                            // broadcasts are sent here instead, with no cart-count broadcast.
                            if (basket.productList == null) {
                                broadCastUpdateBasket()
                                broadCastReloadHome()
                            }
                        }
                        is DataError -> {

                            if (stateResource.error.errorMessage.contains(
                                    "product_id",
                                    false
                                ) && stateResource.error.errorMessage.contains(
                                    "quantity",
                                    false
                                ) && parseBasketConflicts(stateResource.error.errorMessage) != null
                            ) {
                                val conflicts: ArrayList<BasketConflict> =
                                    parseBasketConflicts(stateResource.error.errorMessage)!!
                                basketConflictMutableLiveData.value = SingleEvent(conflicts)
                            } else {
                                logSetAddressError()
                                toastMutableLiveData.value =
                                        SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetAddressError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    toastMutableLiveData.value =
                            SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                }
            })
    }

    /**
     * Resolves conflicts against currentAddress's locationId. Without an address or locationId
     * nothing is sent and no progress event is raised.
     */
    fun resolveBasketFromCustomer(basketConflicts: ArrayList<BasketConflict>) {
        currentAddress?.locationId?.let { locationId ->
            _addressUseCase.updateCartConflict(
                currentCart.id,
                basketConflicts, locationId
            )
                .subscribeOn(_observed)
                .observeOn(_observer)
                .subscribe(object : SingleObserver<Resource<Basket>> {
                    override fun onSubscribe(d: Disposable) {
                        if (d != null)
                            addDisposable(disposable = d)
                        showStateProgressBarMutableLiveData.value = SingleEvent(true)
                    }

                    override fun onSuccess(stateResource: Resource<Basket>) {
                        showStateProgressBarMutableLiveData.value = SingleEvent(false)
                        when (stateResource) {
                            is Success -> {
                                val basket = stateResource.data
                                setCustomerAddressMutableLiveData.value =
                                    SingleEvent(true)
                                userMemoryCacheClient.saveUserBillingAddress(basket.billingAddress)
                                updateBillingAddressMutableLiveData.postValue(true)
                                setCurrentBasket(basket)
                                basketMutableLiveData.value = SingleEvent(basket)
                                broadCastUpdateBasket()
                                broadCastReloadHome()
                            }
                            is DataError -> {

                                if (stateResource.error.errorMessage.contains(
                                        "product_id",
                                        false
                                    ) && stateResource.error.errorMessage.contains(
                                        "quantity",
                                        false
                                    ) && parseBasketConflicts(stateResource.error.errorMessage) != null
                                ) {
                                    val conflicts: ArrayList<BasketConflict> =
                                        parseBasketConflicts(stateResource.error.errorMessage)!!
                                    basketConflictMutableLiveData.value = SingleEvent(conflicts)
                                } else {
                                    logSetAddressError()
                                    toastMutableLiveData.value =
                                            SingleEvent(context.getString(R.string.error_checkout_set_billing_address))
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        logSetAddressError()
                        showStateProgressBarMutableLiveData.value = SingleEvent(false)
                        toastMutableLiveData.value =
                                SingleEvent(context.getString(R.string.error_checkout_set_billing_address))

                    }
                })
        }
    }

    /**
     * Resends the pending guest address with the given conflicts for a forced merge.
     * guestAddressLiveData must hold a non-null Address, or address!! throws before any request.
     */
    fun resolveGuestAddress(conflicts: ArrayList<BasketConflict>) {
        val address = guestAddressMutableLiveData.value
        _addressUseCase.setGuestAddressForceMerge(
            currentCart.id,
            address!!, conflicts
        )
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    when (stateResource) {
                        is Success -> {
                            guestAddressMutableLiveData.postValue(null)
                            setAddress(address)
                            setAddressMutableLiveData.value = SingleEvent(true)
                            setCurrentBasket(stateResource.data)
                            basketMutableLiveData.value = SingleEvent(stateResource.data)
                            broadCastUpdateBasket()
                        }
                        is DataError -> {
                            // Re-posts the same address on DataError, so a later
                            // resolveGuestAddress call can read it again.
                            guestAddressMutableLiveData.postValue(address)
                            if (stateResource.error.errorMessage.contains(
                                    "product_id",
                                    false
                                ) && stateResource.error.errorMessage.contains(
                                    "quantity",
                                    false
                                ) && parseBasketConflicts(stateResource.error.errorMessage) != null
                            ) {
                                val basketConflicts: ArrayList<BasketConflict> =
                                    parseBasketConflicts(stateResource.error.errorMessage)!!
                                basketConflictMutableLiveData.value = SingleEvent(basketConflicts)
                            } else {
                                logSetGiftAddressError()
                                val errorMsg = stateResource.error.errorMessage
                                toastMutableLiveData.value = SingleEvent(errorMsg)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetGiftAddressError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Success clears the pending guest address and copies the CustomerAddress into currentAddress
     * through setNewAddress. Conflicts are handled like the other address calls.
     */
    fun setGuestAddress(address: CustomerAddress) {
        _addressUseCase.setGuestAddress(currentCart.id, address)
            .subscribeOn(_observed)
            .observeOn(_observer)
            .subscribe(object : SingleObserver<Resource<Basket>> {
                override fun onSubscribe(d: Disposable) {
                    if (d != null)
                        addDisposable(disposable = d)
                    showStateProgressBarMutableLiveData.value = SingleEvent(true)
                }

                override fun onSuccess(stateResource: Resource<Basket>) {
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)

                    when (stateResource) {
                        is Success -> {
                            guestAddressMutableLiveData.postValue(null)
                            setNewAddress(address)
                            setAddressMutableLiveData.value = SingleEvent(true)
                            setCurrentBasket(stateResource.data)
                            basketMutableLiveData.value = SingleEvent(stateResource.data)
                            broadCastUpdateBasket()
                        }
                        is DataError -> {
                            // Unlike resolveGuestAddress, a DataError here also clears the pending
                            // guest address.
                            guestAddressMutableLiveData.postValue(null)
                            if (stateResource.error.errorMessage.contains(
                                    "product_id",
                                    false
                                ) && stateResource.error.errorMessage.contains(
                                    "quantity",
                                    false
                                ) && parseBasketConflicts(stateResource.error.errorMessage) != null
                            ) {
                                val conflicts: ArrayList<BasketConflict> =
                                    parseBasketConflicts(stateResource.error.errorMessage)!!
                                basketConflictMutableLiveData.value = SingleEvent(conflicts)
                            } else {
                                logSetGiftAddressError()
                                val errorMsg = stateResource.error.errorMessage
                                toastMutableLiveData.value = SingleEvent(errorMsg)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    logSetGiftAddressError()
                    showStateProgressBarMutableLiveData.value = SingleEvent(false)
                    if (e?.message != null) {
                        toastMutableLiveData.value = SingleEvent(e.message!!)
                    }
                }
            })
    }

    /**
     * Returns whatever the last successful address or conflict call saved through
     * saveUserBillingAddress.
     */
    fun getUserBillingAddress(): BillingAddress? {
        return userMemoryCacheClient.getUserBillingAddress()

    }
}
