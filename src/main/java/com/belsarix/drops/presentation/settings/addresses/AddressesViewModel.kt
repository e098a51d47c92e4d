/*
 * Manages the address settings screens for the Ksa, Uae and Kwt address forms: it loads a page of
 * saved addresses, builds a CustomerAddress from form input, validates it, and then either hands
 * it back for a guest or sends it through the create or update use cases, and it also deletes
 * addresses. Each save or update runs in a fixed order: normalise the block, avenue and phone
 * input, build the address, run the matching validateAddress method, then pass the result through
 * areValidValidationResults. That call resets every per-field validation LiveData and then marks
 * the failing fields, and only a fully valid result reaches the network. The UI reads all results
 * from LiveData: the address list, one-shot SingleEvent signals, toasts and the progress flag
 * inherited from BaseViewModel, plus one validation stream per form field. Rx work subscribes on
 * the scheduler named observed and delivers on the one named observer, and each Disposable is
 * registered with addDisposable.
 */
package com.belsarix.drops.presentation.settings.addresses

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.addresses.AllAddressesUseCase
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.addresses.DeleteAddressUseCase
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase
import com.belsarix.drops.domain.addresses.NewAddressUseCase
import com.belsarix.drops.domain.addresses.UpdateAddressUseCase
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.presentation.checkout.AddressFromValidator
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.toIntKeepingNumbersOnly
import com.belsarix.drops.utilities.analytics.helpers.logGetAllAddressesError
import com.belsarix.drops.utilities.analytics.helpers.logRemoveAddressError
import com.belsarix.drops.utilities.analytics.helpers.logSaveAddressKSAError
import com.belsarix.drops.utilities.analytics.helpers.logSaveAddressUAEError
import com.belsarix.drops.utilities.analytics.helpers.logSaveAddressKWTError
import com.belsarix.drops.utilities.analytics.helpers.logUpdateAddressKWTError
import com.belsarix.drops.utilities.analytics.helpers.logUpdateAddressKSAError
import com.belsarix.drops.utilities.analytics.helpers.logUpdateAddressUAEError
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

/**
 * The injected validator serves two roles. Its isValid methods produce the check results, and its
 * errorMessages map supplies the text shown for each failure. userMemoryCacheClient provides the
 * cached billing address and warehouse. The Application context is used for string resources and
 * for the LocalBroadcastManager instance.
 */
class AddressesViewModel @Inject constructor(
    private val allAddressesUseCase: AllAddressesUseCase,
    private val globalConfigurationUseCase: GlobalConfigurationUseCase,
    private val newAddressUseCase: NewAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val _validator: AddressFromValidator,
    private val userFromMemory: GetUserFromMemory,
    val analyticsEventsHelper: AnalyticsEventsHelper,
    @Named("observer") private val observer: Scheduler,
    @Named("observed") private val observed: Scheduler,
    private val context: Application
) : BaseViewModel() {

    /**
     * Set only by loadUserInfo. Reading it before that call throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var userInfo: UserResource
    /**
     * Each call reads from memory again and overwrites the cached field, so the value returned is
     * the latest one and not a snapshot from an earlier call.
     */
    fun loadUserInfo(): UserResource {
        // The !! makes this throw NullPointerException when no user is held in memory, so callers
        // must make sure the user has been loaded first.
        userInfo = userFromMemory.getUserInfo()!!
        return userInfo
    }
    /**
     * A null value means no state has been recorded, and checkState reports exactly that.
     */
    private var currentState: String? = null
    /**
     * Returns true once currentState holds any non-null value, whatever its content, including an
     * empty string.
     */
    fun checkState(): Boolean {
        return currentState != null
    }


    /**
     * Holds only the most recent page. Each successful getAllAddresses replaces the whole value
     * instead of appending to it, so paging callers must merge pages themselves.
     */
    private val addressesMutableLiveData = MutableLiveData<Addresses>()


    /**
     * Exposes the list read-only so that only this ViewModel can publish addresses.
     */
    val addressesLiveData : LiveData<Addresses>
        get() = addressesMutableLiveData

    /**
     * start and count go to the use case unchanged, with no range check here. Results arrive
     * through addressesLiveData, the inherited toast LiveData or handleThrowable, never through a
     * return value.
     */
    fun getAllAddresses(start: Int, count: Int) {
        // In RxJava, subscribeOn affects the source wherever it sits in the chain. So the fetch
        // runs on the observed scheduler even though observeOn is written first, and callbacks
        // arrive on observer.
        allAddressesUseCase
            .getAllAddresses(start, count)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object: SingleObserver<Resource<Addresses>> {
                // postValue lets the progress flag be raised from whatever thread subscribes.
                // Registering the disposable means the request is cancelled along with the
                // ViewModel's other disposables.
                override fun onSubscribe(d: Disposable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                    d?.let { addDisposable(it) }
                }

                // The progress bar is hidden before the branch, so it clears whether the result is
                // data or an error.
                override fun onSuccess(data: Resource<Addresses>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    // This is a when statement, not an expression, so a Resource that is neither
                    // Success nor DataError only hides the progress bar and publishes nothing.
                    when (data) {
                        is Resource.Success -> {
                            // Assigning value is a setValue call, which must happen on the main
                            // thread. That depends on the observer scheduler delivering there.
                            addressesMutableLiveData.value = data.data
                        }
                        is Resource.DataError -> {
                            // The server's error text is shown as the toast and is also sent to
                            // analytics unchanged, so an empty message produces an empty toast.
                            toastMutableLiveData.value = SingleEvent(data.error.errorMessage)
                            logGetAllAddressesError(data.error.errorMessage)
                        }
                    }
                }

                // Transport failures go to BaseViewModel's handleThrowable rather than a fixed
                // toast, unlike the save and update methods, which show a string resource.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    handleThrowable(e)
                }

            })

    }


    /**
     * The only write in this class is a SingleEvent(null), posted by removeAddress when the
     * deleted address was the cached billing address, so observers should treat null as "billing
     * address cleared".
     */
    private val initiateCurrentBillingAddressMutableLiveData = MutableLiveData<SingleEvent<BillingAddress?>>()
    val initiateCurrentBillingAddressLiveData : LiveData<SingleEvent<BillingAddress?>>
        get() = initiateCurrentBillingAddressMutableLiveData

    /**
     * The first element is true in every write made here. The second is the id of the address just
     * deleted, so the UI can drop that row without reloading the list.
     */
    private val removeAddressSuccessMutableLiveData = MutableLiveData<Pair<Boolean, String>>()
    val removeAddressSuccessLiveData : LiveData<Pair<Boolean, String>>
        get() = removeAddressSuccessMutableLiveData

    /**
     * Receives true whenever validation fails. The field-level details are published separately on
     * the per-field validation LiveData.
     */
    private val invalidAddressesMutableLiveData = MutableLiveData<Boolean>()
    val invalidAddressesLiveData : LiveData<Boolean>
        get() = invalidAddressesMutableLiveData

    /**
     * Receives the locally built address on every guest save or update, because guests never reach
     * the network; the id is either the generated one or the caller's.
     */
    private val guestAddressesMutableLiveData = MutableLiveData<CustomerAddress>()
    val guestAddressesLiveData : LiveData<CustomerAddress>
        get() = guestAddressesMutableLiveData

    /**
     * Carries the address returned by the use case after a registered save or update, which may
     * differ from the locally built CustomerAddress.
     */
    private val newAddressMutableLiveData = MutableLiveData<SingleEvent<CustomerAddress>>()
    val newAddressLiveData : LiveData<SingleEvent<CustomerAddress>>
        get() = newAddressMutableLiveData

    /**
     * Gets true after a guest's local store and after a server success alike, so an observer
     * cannot tell from this alone whether a network call happened.
     */
    private var newAddressAddMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val newAddressAddLiveData : LiveData<SingleEvent<Boolean>>
        get() = newAddressAddMutableLiveData

    private val basketConflictMutableLiveData = MutableLiveData<SingleEvent<ArrayList<BasketConflict>>>()
    val basketConflictLiveData : LiveData<SingleEvent<ArrayList<BasketConflict>>>
        get() = basketConflictMutableLiveData
    /**
     * The action string must match the receiver's IntentFilter exactly, including its case.
     * LocalBroadcastManager delivers only inside this process, synchronously queued to registered
     * receivers.
     */
    fun broadCastAddressesUpdate(){
        /**
         * sending broadcast to reload latest addresses list to watch any new
         * changes
         */
        val intent = Intent("reload-Addresses")
        // The Application context keeps the manager singleton from holding a shorter-lived
        // Activity. Within this class, only saveAddressKwt's success path calls this method.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }



    /**
     * Builds and submits a new Ksa address. It is the only creator that carries shortAddress and
     * postalCode. region fills both city and area, and giteName is stored as giftName. Any failed
     * validation stops the method before the network.
     */
    fun saveAddressKsa(
        title: String,
        firstName: String,
        lastName: String,
        dialingCode: String,
        phone: String,
        buildingType: String?,
        floor: String,
        buildingNumber: String,
        apartmentNumber: String,
        extraAddressDetails: String?,
        email: String,
        locationId: String?,
        street: String,
        addressType: String?,
        postalCode: String?,
        lat: Double?,
        lng: Double?,
        countryCode: String,
        governorate: String,
        region: String,
        giftPhone: String?,
        giteName: String?,
        isGuest: Boolean,
        block:String,
        shortAddress: String?,
    ) {
        // The match is exact and case-sensitive, so "Gift" or a null addressType both give false,
        // and the gift-recipient checks in validation are then skipped.
        val isGifttoRecieverOrder: Boolean = addressType == "gift"
        // The id joins the raw street, the raw phone and the time in whole seconds. For example,
        // street "Main", phone "0555" and 1700000000123 ms give "Main-0555-1700000000". The phone
        // keeps its leading zero, and two saves with the same street and phone within one second
        // produce the same id.
        val addressID = "$street-$phone-${System.currentTimeMillis() / 1000}"
        var blockNumber : Int? = null
        // An empty string or the literal text "null" counts as no block. Anything else is passed
        // to toIntKeepingNumbersOnly.
        if(block.isNotEmpty() && block != "null"){
            try {
                // A NumberFormatException leaves blockNumber null. validateAddressKsa has no block
                // check, so a Ksa address with an unparseable block still passes validation, just
                // without a block.
                blockNumber = block.toIntKeepingNumbersOnly()
            }catch (e: NumberFormatException){

            }
        }else{
            blockNumber = null
        }
        // Only one leading zero is dropped: "0555" becomes "555" and "00555" becomes "0555". An
        // empty phone stays empty, which gives "<dialingCode> " with a trailing space once joined
        // below.
        val actualPhoneNumber = if (phone.isNotEmpty() && phone[0] == '0') {
            phone.substring(1)
        } else phone
        // The stored phone is the dialing code, a single space and the trimmed number. The phone
        // validators later receive this combined string, not the raw input.
        val customerAddress = CustomerAddress(
            id = addressID,
            firstName = firstName,
            lastName = lastName,
            phone = "$dialingCode $actualPhoneNumber",
            city = region,
            governorate = governorate,
            block = blockNumber,
            area = region,
            buildingNumber = buildingNumber,
            floor = floor,
            appartmentNumber = apartmentNumber,
            countryCode = countryCode,
            lat = lat,
            lon = lng,
            email = email,
            shortAddress = shortAddress,
            extraAddressDetails = extraAddressDetails,
            addressName = title,
            buildingType = buildingType,
            locationId = locationId,
            street = street,
            addressType = addressType,
            isGift = isGifttoRecieverOrder,
            giftPhone = giftPhone,
            giftName = giteName,
            postalCode = postalCode

            )

        // Passing isGuest skips the address-name check, because guest addresses are never given a
        // title requirement.
        val validatorResult = validateAddressKsa(customerAddress, isGuest)
        // This call always posts to every field's validation LiveData, even on success, which
        // clears errors left over from an earlier attempt.
        if (areValidValidationResults(validatorResult)) {
            // Guests get no network call and no progress bar. Posting the completion flag before
            // the address means an observer of the flag may run before the guest address value is
            // delivered.
            if (isGuest) {
                newAddressAddMutableLiveData.postValue(SingleEvent(true))
                guestAddressesMutableLiveData.postValue(customerAddress)
            } else
                newAddressUseCase.newAddressKsa(customerAddress)
                    .subscribeOn(observed)
                    .observeOn(observer)
                    .subscribe(object : SingleObserver<Resource<CustomerAddress>> {
                        // onSubscribe runs synchronously on the thread that called saveAddressKsa,
                        // before subscribeOn switches threads. So this setValue requires the
                        // caller to be on the main thread.
                        override fun onSubscribe(d: Disposable) {
                            d?.let { addDisposable(it) }
                            showProgressBarMutableLiveData.setValue(SingleEvent(true))
                        }

                        // Progress is cleared first, then the result is published. The completion
                        // flag is posted only on Success, so a DataError leaves the form open.
                        override fun onSuccess(state: Resource<CustomerAddress>) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            when {
                                state is Resource.Success -> {
                                    // Publishes the use case's returned address rather than the
                                    // locally built one, so any server-side changes to the id or
                                    // fields reach the UI.
                                    newAddressMutableLiveData.postValue(SingleEvent(state.data))
                                    newAddressAddMutableLiveData.postValue(SingleEvent(true))
                                }
                                state is Resource.DataError -> {
                                    // DataError shows a fixed localized save message, not the
                                    // server's text, and the analytics call carries no message.
                                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_checkout_save_new_address)))
                                    logSaveAddressKSAError()
                                }
                            }
                        }

                        // A transport failure shows the same save message but is neither logged to
                        // analytics nor passed to handleThrowable.
                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_checkout_save_new_address)))
                        }
                    })
        } else {
            // Nothing is sent in this case. The per-field errors have already been posted by
            // areValidValidationResults.
            invalidAddressesMutableLiveData.postValue(true)
        }
    }

    /**
     * The Uae creator has no block, avenue, shortAddress or postalCode inputs, so those
     * CustomerAddress fields keep their constructor defaults. Otherwise it follows the same build,
     * validate and submit order as saveAddressKsa.
     */
    fun saveAddressUae(
        title: String,
        firstName: String,
        lastName: String,
        dialingCode: String,
        phone: String,
        buildingType: String?,
        floor: String,
        buildingNumber: String,
        apartmentNumber: String,
        extraAddressDetails: String?,
        email: String,
        locationId: String?,
        street: String,
        addressType: String?,
        lat: Double?,
        lng: Double?,
        countryCode: String,
        governorate: String,
        region: String,
        giftPhone: String?,
        giteName: String?,
        isGuest: Boolean,
    ) {
        // Set only for the exact string "gift". That flag decides whether validateAddressUae
        // checks the gift phone and name.
        val isGifttoRecieverOrder: Boolean = addressType == "gift"
        // Same id scheme as the other creators: raw street, raw phone and epoch seconds joined by
        // hyphens.
        val addressID = "$street-$phone-${System.currentTimeMillis() / 1000}"
        // Drops at most one leading zero before the dialing code is prefixed.
        val actualPhoneNumber = if (phone.isNotEmpty() && phone[0] == '0') {
            phone.substring(1)
        } else phone
        // No block value is passed here, so validateAddressUae, which has no block check, never
        // needs one.
        val customerAddress = CustomerAddress(
            id = addressID,
            firstName = firstName,
            lastName = lastName,
            phone = "$dialingCode $actualPhoneNumber",
            city = region,
            governorate = governorate,
            area = region,
            buildingNumber = buildingNumber,
            floor = floor,
            appartmentNumber = apartmentNumber,
            countryCode = countryCode,
            lat = lat,
            lon = lng,
            email = email,
            extraAddressDetails = extraAddressDetails,
            addressName = title,
            buildingType = buildingType,
            locationId = locationId,
            street = street,
            addressType = addressType,
            isGift = isGifttoRecieverOrder,
            giftPhone = giftPhone,
            giftName = giteName)
        // validateAddressUae skips the building number and street checks that the Ksa and Kwt
        // validators apply, so those fields may be empty for Uae.
        val validatorResult = validateAddressUae(customerAddress, isGuest)
        if (areValidValidationResults(validatorResult)) {
            // Guest path: the address is published locally and nothing is submitted.
            if (isGuest) {
                newAddressAddMutableLiveData.postValue(SingleEvent(true))
                guestAddressesMutableLiveData.postValue(customerAddress)
            } else
                newAddressUseCase.newAddressUae(customerAddress)
                    .subscribeOn(observed)
                    .observeOn(observer)
                    .subscribe(object : SingleObserver<Resource<CustomerAddress>> {
                        // Runs on the calling thread during subscribe, so setValue here needs that
                        // thread to be the main thread.
                        override fun onSubscribe(d: Disposable) {
                            d?.let { addDisposable(it) }
                            showProgressBarMutableLiveData.setValue(SingleEvent(true))
                        }

                        // A Resource other than Success or DataError only clears the progress bar.
                        override fun onSuccess(state: Resource<CustomerAddress>) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            when {
                                state is Resource.Success -> {
                                    // Both the returned address and the completion flag are
                                    // posted. Unlike the Kwt creator, no reload broadcast is sent
                                    // here.
                                    newAddressMutableLiveData.postValue(SingleEvent(state.data))
                                    newAddressAddMutableLiveData.postValue(SingleEvent(true))
                                }
                                state is Resource.DataError -> {
                                    // Shows the fixed save-failure string; the server message is
                                    // not surfaced.
                                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_checkout_save_new_address)))
                                    logSaveAddressUAEError()
                                }
                            }
                        }

                        // Shows the same message as DataError but records no analytics event.
                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_checkout_save_new_address)))
                        }
                    })
        } else {
            // Signals the form that validation failed; field details have already been posted.
            invalidAddressesMutableLiveData.postValue(true)
        }
    }

    /**
     * The Kwt creator takes block and avenue as its first two parameters and has no buildingType
     * parameter. On success it also broadcasts a reload of the address list, which no other save
     * or update here does.
     */
    fun saveAddressKwt(
        block:String,
        avenue:String,
        title: String,
        firstName: String,
        lastName: String,
        dialingCode: String,
        phone: String,
        floor: String,
        buildingNumber: String,
        apartmentNumber: String,
        extraAddressDetails: String?,
        email: String,
        locationId: String?,
        street: String,
        addressType: String?,
        lat: Double?,
        lng: Double?,
        countryCode: String,
        governorate: String,
        region: String,
        giftPhone: String?,
        giteName: String?,
        isGuest: Boolean,
    ) {
        // Only the exact value "gift" enables the gift-recipient checks.
        val isGifttoRecieverOrder: Boolean = addressType == "gift"
        // Built from the raw street and phone plus epoch seconds, so repeated identical saves
        // within one second share an id.
        val addressID = "$street-$phone-${System.currentTimeMillis() / 1000}"
        var blockNumber : Int? = null
        // Both start as null and stay null unless their input text is present and parsable.
        var avenueNumber : Int? = null

        // A parse failure leaves blockNumber null. validateAddressKwt then reports MISSING_BLOCK,
        // so an unparseable block blocks the save.
        if(block.isNotEmpty() && block != "null"){
            try {
                blockNumber = block.toIntKeepingNumbersOnly()
            }catch (e: NumberFormatException){

            }
        }

        // An empty avenue or the literal text "null" leaves avenueNumber null. validateAddressKwt
        // has no avenue check, so a missing avenue still passes.
        if(avenue.isNotEmpty() && avenue != "null"){
            avenueNumber = avenue.toIntKeepingNumbersOnly()
        }


        // Drops one leading zero, for example "0555" becomes "555", before the dialing code is
        // prefixed.
        val actualPhoneNumber = if (phone.isNotEmpty() && phone[0] == '0') {
            phone.substring(1)
        } else phone
        // buildingType, shortAddress and postalCode are not passed and keep the CustomerAddress
        // defaults.
        val customerAddress = CustomerAddress(
            id = addressID,
            firstName = firstName,
            lastName = lastName,
            phone = "$dialingCode $actualPhoneNumber",
            city = region,
            governorate = governorate,
            block = blockNumber,
            avenue = avenueNumber,
            area = region,
            buildingNumber = buildingNumber,
            floor = floor,
            appartmentNumber = apartmentNumber,
            countryCode = countryCode,
            lat = lat,
            lon = lng,
            email = email,
            extraAddressDetails = extraAddressDetails,
            addressName = title,
            locationId = locationId,
            street = street,
            addressType = addressType,
            isGift = isGifttoRecieverOrder,
            giftPhone = giftPhone,
            giftName = giteName)
        // The Kwt validator requires a non-null block and a valid street and building, but it does
        // not check the building type.
        val validatorResult = validateAddressKwt(customerAddress, isGuest)
        if (areValidValidationResults(validatorResult)) {
            // Guest addresses bypass the use case and the reload broadcast entirely.
            if (isGuest) {
                newAddressAddMutableLiveData.postValue(SingleEvent(true))
                guestAddressesMutableLiveData.postValue(customerAddress)
            } else
                newAddressUseCase.newAddressKwt(customerAddress)
                    .subscribeOn(observed)
                    .observeOn(observer)
                    .subscribe(object : SingleObserver<Resource<CustomerAddress>> {
                        // Called synchronously during subscribe on the caller's thread, so
                        // setValue requires the main thread here.
                        override fun onSubscribe(d: Disposable) {
                            d?.let { addDisposable(it) }
                            showProgressBarMutableLiveData.setValue(SingleEvent(true))
                        }

                        // Progress is cleared before any branch runs.
                        override fun onSuccess(state: Resource<CustomerAddress>) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            when {
                                state is Resource.Success -> {
                                    newAddressMutableLiveData.postValue(SingleEvent(state.data))
                                    // Posts the saved address and the completion flag, then
                                    // broadcasts the reload so other list screens refresh.
                                    newAddressAddMutableLiveData.postValue(SingleEvent(true))
                                    /**
                                     * sending broadcast to reload latest addresses list to watch any new
                                     * changes
                                     */
                                    broadCastAddressesUpdate()
                                }
                                state is Resource.DataError -> {
                                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_checkout_save_new_address)))
                                    // Logged without a message. The toast uses the fixed
                                    // save-failure string.
                                    logSaveAddressKWTError()
                                }
                            }
                        }

                        // Transport errors show the save-failure toast only, with no analytics
                        // event and no broadcast.
                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_checkout_save_new_address)))
                        }
                    })
        } else {
            // Marks the form invalid; per-field errors are already published.
            invalidAddressesMutableLiveData.postValue(true)
        }
    }

    /**
     * Edits an existing Kwt address under the caller's id. block and avenue sit near the end of
     * this parameter list, unlike saveAddressKwt, so positional callers must follow each method's
     * own order.
     */
    fun updateAddressKwt(
        id: String,
        title: String,
        firstName: String,
        lastName: String,
        dialingCode: String,
        phone: String,
        floor: String,
        buildingNumber: String,
        apartmentNumber: String,
        extraAddressDetails: String?,
        email: String,
        locationId: String?,
        street: String,
        addressType: String?,
        lat: Double?,
        lng: Double?,
        countryCode: String,
        governorate: String,
        region: String,
        block:String,
        avenue:String,
        giftPhone: String?,
        giteName: String?,
        isGuest: Boolean,
    ) {
        // Only the exact string "gift" turns on the gift-recipient checks.
        val isGifttoRecieverOrder: Boolean = addressType == "gift"

        var blockNumber : Int? = null
        var avenueNumber : Int? = null

        if(block.isNotEmpty() && block != "null"){
            // The try expression yields null on a NumberFormatException, giving the same null
            // block as the creator. The validator then reports MISSING_BLOCK.
            blockNumber =  try {
                block.toIntKeepingNumbersOnly()
            }catch (e: NumberFormatException){
                null
            }
        }

        // Avenue is left null when the input is empty or "null"; no validator checks it.
        if(avenue.isNotEmpty() && avenue != "null"){
            avenueNumber = avenue.toIntKeepingNumbersOnly()
        }

        // Drops one leading zero before the dialing code is prefixed.
        val actualPhoneNumber = if (phone.isNotEmpty() && phone[0] == '0') {
            phone.substring(1)
        } else phone
        // Reuses the caller's id rather than generating one, so the use case updates that record
        // instead of creating a new one.
        val customerAddress = CustomerAddress(
            id = id,
            firstName = firstName,
            lastName = lastName,
            phone = "$dialingCode $actualPhoneNumber",
            city = region,
            governorate = governorate,
            block =  blockNumber,
            avenue = avenueNumber,
            area = region,
            buildingNumber = buildingNumber,
            floor = floor,
            appartmentNumber = apartmentNumber,
            countryCode = countryCode,
            lat = lat,
            lon = lng,
            email = email,
            extraAddressDetails = extraAddressDetails,
            addressName = title,
            locationId = locationId,
            street = street,
            addressType = addressType,
            isGift = isGifttoRecieverOrder,
            giftPhone = giftPhone,
            giftName = giteName)
        // Uses the same Kwt validation as creation, so edit and create enforce identical field
        // rules.
        val validatorResult = validateAddressKwt(customerAddress, isGuest)
        if (areValidValidationResults(validatorResult)) {
            // A guest edit publishes to the same LiveData as a guest creation, so observers cannot
            // tell a guest add from a guest edit.
            if (isGuest) {
                newAddressAddMutableLiveData.postValue(SingleEvent(true))
                guestAddressesMutableLiveData.postValue(customerAddress)
            } else
                updateAddressUseCase.updateAddressKwt(customerAddress.id,customerAddress)
                    .subscribeOn(observed)
                    .observeOn(observer)
                    .subscribe(object : SingleObserver<Resource<CustomerAddress>> {
                        // setValue here runs on the thread that called updateAddressKwt, which
                        // must be the main thread.
                        override fun onSubscribe(d: Disposable) {
                            d?.let { addDisposable(it) }
                            showProgressBarMutableLiveData.setValue(SingleEvent(true))
                        }

                        // Progress is cleared first. Success publishes the returned address and
                        // the completion flag, but no reload broadcast is sent after an update.
                        override fun onSuccess(state: Resource<CustomerAddress>) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            when {
                                state is Resource.Success -> {
                                    newAddressMutableLiveData.postValue(SingleEvent(state.data))
                                    newAddressAddMutableLiveData.postValue(SingleEvent(true))
                                }
                                state is Resource.DataError -> {
                                    // Update failures use the edit-specific error string, distinct
                                    // from the save-failure string used by the creators.
                                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_edit_address)))
                                    logUpdateAddressKWTError()
                                }
                            }
                        }

                        // A transport error shows the edit error without logging it.
                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_edit_address)))
                        }
                    })
        } else {
            // Signals invalid input; nothing is submitted.
            invalidAddressesMutableLiveData.postValue(true)
        }

    }


    /**
     * Edits a Ksa address under the caller's id. Here giteName comes before giftePhone, the
     * reverse of saveAddressKsa. Both are String?, so swapped positional arguments compile without
     * error and would store the name as the phone.
     */
    fun updateAddressKsa(
        id: String,
        title: String,
        firstName: String,
        lastName: String,
        dialingCode: String,
        phone: String,
        buildingType: String?,
        floor: String,
        buildingNumber: String,
        apartmentNumber: String,
        extraAddressDetails: String?,
        email: String,
        locationId: String?,
        street: String,
        addressType: String?,
        postalCode: String?,
        lat: Double?,
        lng: Double?,
        countryCode: String,
        governorate: String,
        region: String,
        giteName: String?,
        giftePhone: String?,
        isGuest: Boolean,
        block:String,
        shortAddress: String?,
    ) {
        // The exact match on "gift" decides whether the gift phone and name are validated.
        val isGifttoRecieverOrder: Boolean = addressType == "gift"
        var blockNumber : Int? = null

        // An empty value or the literal "null" leaves the block null. A parse failure also becomes
        // null, and Ksa validation accepts that.
        if(block.isNotEmpty() && block != "null"){
            blockNumber =  try {
                block.toIntKeepingNumbersOnly()
            }catch (e: NumberFormatException){
                null
            }
        }

        // Drops one leading zero before the dialing code is prefixed.
        val actualPhoneNumber = if (phone.isNotEmpty() && phone[0] == '0') {
            phone.substring(1)
        } else phone

        // Carries shortAddress and postalCode like the Ksa creator, with region copied into both
        // city and area.
        val customerAddress = CustomerAddress(
            id = id,
            firstName = firstName,
            lastName = lastName,
            phone = "$dialingCode $actualPhoneNumber",
            city = region,
            governorate = governorate,
            block = blockNumber,
            area = region,
            buildingNumber = buildingNumber,
            floor = floor,
            appartmentNumber = apartmentNumber,
            countryCode = countryCode,
            lat = lat,
            lon = lng,
            email = email,
            shortAddress = shortAddress,
            extraAddressDetails = extraAddressDetails,
            addressName = title,
            buildingType = buildingType,
            locationId = locationId,
            street = street,
            addressType = addressType,
            isGift = isGifttoRecieverOrder,
            giftPhone = giftePhone,
            giftName = giteName,
            postalCode = postalCode)


        // The same Ksa validation as creation, so an edit can fail on a title only for non-guests.
        val validatorResult = validateAddressKsa(customerAddress, isGuest)
        if (areValidValidationResults(validatorResult)) {
            // A guest edit stays local and is published to the guest LiveData.
            if (isGuest) {
                newAddressAddMutableLiveData.postValue(SingleEvent(true))
                guestAddressesMutableLiveData.postValue(customerAddress)
            } else
                updateAddressUseCase.updateAddressKsa(customerAddress.id,customerAddress)
                    .subscribeOn(observed)
                    .observeOn(observer)
                    .subscribe(object : SingleObserver<Resource<CustomerAddress>> {
                        // Runs synchronously during subscribe, so this setValue needs the caller
                        // on the main thread.
                        override fun onSubscribe(d: Disposable) {
                            d?.let { addDisposable(it) }
                            showProgressBarMutableLiveData.setValue(SingleEvent(true))
                        }

                        // Progress is cleared before the result is examined.
                        override fun onSuccess(state: Resource<CustomerAddress>) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            when {
                                state is Resource.Success -> {
                                    // Publishes the use case's version of the edited address and
                                    // signals completion.
                                    newAddressMutableLiveData.postValue(SingleEvent(state.data))
                                    newAddressAddMutableLiveData.postValue(SingleEvent(true))
                                }
                                state is Resource.DataError -> {
                                    // Shows the edit-specific error and logs the failure without a
                                    // message.
                                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_edit_address)))
                                    logUpdateAddressKSAError()
                                }
                            }
                        }

                        // A transport failure shows the edit error and records nothing in
                        // analytics.
                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_edit_address)))
                        }
                    })
        } else {
            // Marks the form invalid after the field errors have been posted.
            invalidAddressesMutableLiveData.postValue(true)
        }
    }


    /**
     * Edits a Uae address under the caller's id. Like saveAddressUae, it has no block, avenue,
     * shortAddress or postalCode input.
     */
    fun updateAddressUae(
        id: String,
        title: String,
        firstName: String,
        lastName: String,
        dialingCode: String,
        phone: String,
        buildingType: String?,
        floor: String,
        buildingNumber: String,
        apartmentNumber: String,
        extraAddressDetails: String?,
        email: String,
        locationId: String?,
        street: String,
        addressType: String?,
        lat: Double?,
        lng: Double?,
        countryCode: String,
        governorate: String,
        region: String,
        giftPhone: String?,
        giteName: String?,
        isGuest: Boolean,
    ) {
        // Only the exact value "gift" enables the gift checks.
        val isGifttoRecieverOrder: Boolean = addressType == "gift"
        // Drops at most one leading zero, for example "0555" becomes "555".
        val actualPhoneNumber = if (phone.isNotEmpty() && phone[0] == '0') {
            phone.substring(1)
        } else phone


        // Fields not passed here keep their CustomerAddress defaults, and the id is taken
        // unchanged from the caller.
        val customerAddress = CustomerAddress(
            id = id,
            firstName = firstName,
            lastName = lastName,
            phone = "$dialingCode $actualPhoneNumber",
            city = region,
            governorate = governorate,
            area = region,
            buildingNumber = buildingNumber,
            floor = floor,
            appartmentNumber = apartmentNumber,
            countryCode = countryCode,
            lat = lat,
            lon = lng,
            email = email,
            extraAddressDetails = extraAddressDetails,
            addressName = title,
            buildingType = buildingType,
            locationId = locationId,
            street = street,
            addressType = addressType,
            isGift = isGifttoRecieverOrder,
            giftPhone = giftPhone,
            giftName = giteName,)


        // Uae validation does not require a street or building number.
        val validatorResult = validateAddressUae(customerAddress, isGuest)
        if (areValidValidationResults(validatorResult)) {
            // Guest edits skip the network and are published locally.
            if (isGuest) {
                newAddressAddMutableLiveData.postValue(SingleEvent(true))
                guestAddressesMutableLiveData.postValue(customerAddress)
            } else
                updateAddressUseCase.updateAddressUae(customerAddress.id,customerAddress)
                    .subscribeOn(observed)
                    .observeOn(observer)
                    .subscribe(object : SingleObserver<Resource<CustomerAddress>> {
                        // setValue here runs on the thread that called updateAddressUae, which
                        // must be the main thread.
                        override fun onSubscribe(d: Disposable) {
                            d?.let { addDisposable(it) }
                            showProgressBarMutableLiveData.setValue(SingleEvent(true))
                        }

                        // Progress is cleared first, then the result is published.
                        override fun onSuccess(state: Resource<CustomerAddress>) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            when {
                                state is Resource.Success -> {
                                    newAddressMutableLiveData.postValue(SingleEvent(state.data))
                                    newAddressAddMutableLiveData.postValue(SingleEvent(true))
                                }
                                state is Resource.DataError -> {
                                    // Shows the edit-specific message and logs the failure.
                                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_edit_address)))
                                    logUpdateAddressUAEError()
                                }
                            }
                        }

                        // Transport errors show the edit error only.
                        override fun onError(e: Throwable) {
                            showProgressBarMutableLiveData.setValue(SingleEvent(false))
                            toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_edit_address)))
                        }
                    })
        } else {
            // Signals invalid input to the form.
            invalidAddressesMutableLiveData.postValue(true)
        }
    }
    /**
     * Deletes by id. On success, it also clears the cached billing address if that address was the
     * one deleted, so stale billing data is not reused.
     */
    fun removeAddress(addressId: String){
        deleteAddressUseCase.delete(addressId)
            .observeOn(observer)
            .subscribeOn(observed)
            .subscribe(object : SingleObserver<Resource<Unit>>{
                // The disposable is registered before the progress flag is posted, so the request
                // is cancelled with the ViewModel.
                override fun onSubscribe(d: Disposable) {
                    d?.let {
                        addDisposable(it)
                    }
                    // postValue, unlike the save methods, so raising the progress flag does not
                    // depend on the subscribing thread.
                    showProgressBarMutableLiveData.postValue(SingleEvent(true))
                }

                // The progress bar is hidden before the result is inspected.
                override fun onSuccess(state: Resource<Unit>) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    when(state){
                        is Resource.Success ->{
                            // The deleted id is published so the list can drop the row without
                            // reloading.
                            removeAddressSuccessMutableLiveData.postValue(Pair(true, addressId))
                            // Compares against the cached billing address. If nothing is cached,
                            // the block below is skipped.
                            val billingAddress = userMemoryCacheClient.getUserBillingAddress()
                            billingAddress?.let { billing ->
                                if (billing.c_addressId == addressId) {
                                    // The cache is cleared before the UI is told, so anything
                                    // reacting to the event reads the emptied cache.
                                    userMemoryCacheClient.saveUserBillingAddress(null)
                                    initiateCurrentBillingAddressMutableLiveData.postValue(SingleEvent(null))
                                }
                            }
                        }
                        is Resource.DataError ->{
                            // Shows the server's own error text. This setValue requires delivery
                            // on the main thread.
                            toastMutableLiveData.setValue(SingleEvent(state.error.errorMessage))
                            // Analytics records the failure without the message.
                            logRemoveAddressError()
                        }
                    }
                }

                // A transport failure shows the fixed delete-error string and does not call
                // handleThrowable.
                override fun onError(e: Throwable) {
                    showProgressBarMutableLiveData.postValue(SingleEvent(false))
                    toastMutableLiveData.setValue(SingleEvent(context.getString(R.string.error_settings_delete_address)))
                }

            })
    }
    /**
     * Each of the thirteen field streams below carries a one-shot UIValidationResult. All of them
     * are reset to valid at the start of every validation pass.
     */
    private val addressNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val addressNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = addressNameValidationMutableLiveData

    private val blockValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val blockValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = blockValidationMutableLiveData

    private val buildingValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val buildingValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = buildingValidationMutableLiveData

    private val streetValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val streetValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = streetValidationMutableLiveData

    private val phoneValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val phoneValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = phoneValidationMutableLiveData

    private val firstNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val firstNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = firstNameValidationMutableLiveData

    /**
     * The lasName field backs the public lastNameValidationLiveData and receives
     * MISSING_LAST_NAME.
     */
    private val lasNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val lastNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = lasNameValidationMutableLiveData

    private val emailValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val emailValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = emailValidationMutableLiveData

    /**
     * Receives MISSING_GIFTEE_PHONE, which is raised only when the address is flagged as a gift.
     */
    private val gifteePhoneValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val gifteePhoneValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = gifteePhoneValidationMutableLiveData

    private val gifteeNameValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val gifteeNameValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = gifteeNameValidationMutableLiveData

    private val buildTypeValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val buildTypeValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = buildTypeValidationMutableLiveData

    /**
     * Receives MISSING_CITY, which each validator raises when the governorate is null or rejected,
     * not when area fails.
     */
    private val cityValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val cityValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = cityValidationMutableLiveData

    /**
     * Receives MISSING_STATE, which each validator raises when area fails the isValidCity check.
     */
    private val stateValidationMutableLiveData = MutableLiveData<SingleEvent<UIValidationResult>>()
    val stateValidationLiveData: LiveData<SingleEvent<UIValidationResult>> get() = stateValidationMutableLiveData

    /**
     * Turns the validator's list into UI state. It first posts "valid" to every field, returns
     * true only for the single-TRUE sentinel, and otherwise posts an error for each listed
     * failure.
     */
    private fun areValidValidationResults(validatorResult: List<AddressFromValidator.ValidationResult>): Boolean {
        // postValue keeps only the last value posted before the main thread runs. So an error
        // posted later in this call replaces the reset value for that field, while untouched
        // fields show as valid.
        addressNameValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        blockValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        buildingValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        phoneValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        cityValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        stateValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        firstNameValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        lasNameValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        emailValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        buildTypeValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        streetValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        gifteePhoneValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        gifteeNameValidationMutableLiveData.postValue(
            SingleEvent(UIValidationResult(true))
        )
        // The validators add TRUE only when no failure was found, so [TRUE] means success. For
        // example, [MISSING_BLOCK, EMAIL_ERROR] skips this return and marks two fields.
        if (
            validatorResult.size == 1
            && validatorResult[0] == AddressFromValidator.ValidationResult.TRUE
        ) {
            return true
        }

        // Each failure is routed to its field's stream with the message from errorMessages. A
        // message missing from that map gives a null message. Values not listed here are ignored,
        // and duplicates simply post again.
        validatorResult.forEach {
            when (it) {
                AddressFromValidator.ValidationResult.MISSING_ADDRESS_NAME -> {
                    addressNameValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                AddressFromValidator.ValidationResult.MISSING_BLOCK -> {
                    blockValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                AddressFromValidator.ValidationResult.MISSING_BUILDING -> {
                    buildingValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                // Both MISSING_ADDRESS and STREET_ADDRESS are routed to the street field.
                AddressFromValidator.ValidationResult.MISSING_ADDRESS -> {
                    streetValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                AddressFromValidator.ValidationResult.STREET_ADDRESS -> {
                    streetValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                // Both phone error kinds go to the single phone field. The message shown depends
                // on which kind the validator added.
                AddressFromValidator.ValidationResult.PHONE_NUMBER_ERROR_KW,
                AddressFromValidator.ValidationResult.PHONE_NUMBER_ERROR_UAE -> {
                    phoneValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                AddressFromValidator.ValidationResult.MISSING_CITY -> {
                    cityValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                AddressFromValidator.ValidationResult.MISSING_STATE -> {
                    stateValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )
                }
                AddressFromValidator.ValidationResult.MISSING_FIRST_NAME -> {
                    firstNameValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )

                }
                AddressFromValidator.ValidationResult.MISSING_LAST_NAME -> {
                    lasNameValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )

                }
                AddressFromValidator.ValidationResult.EMAIL_ERROR -> {
                    emailValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )

                }
                AddressFromValidator.ValidationResult.MISSING_BUILD_TYPE -> {
                    buildTypeValidationMutableLiveData.postValue(
                        SingleEvent(UIValidationResult(isValid = false, message = _validator.errorMessages[it]))
                    )

                }
                // Gift recipient errors have their own two streams, separate from the customer's
                // phone and first name.
                AddressFromValidator.ValidationResult.MISSING_GIFTEE_PHONE -> {
                    gifteePhoneValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.errorMessages[it]
                            )
                        )
                    )

                }
                AddressFromValidator.ValidationResult.MISSING_GIFTEE -> {
                    gifteeNameValidationMutableLiveData.postValue(
                        SingleEvent(
                            UIValidationResult(
                                isValid = false,
                                message = _validator.errorMessages[it]
                            )
                        )
                    )
                }
                else -> {
                    // nothing
                }
            }
        }

        // Reached for any list other than the single TRUE sentinel, including an empty list, which
        // the validators never return.
        return false
    }

    /**
     * Collects every failure rather than stopping at the first, so the form can show all errors at
     * once. The checks are title (non-guests only), building type, building, street, governorate,
     * area, phone, names, email and, for gifts, the recipient's phone and name.
     */
    private fun validateAddressKsa(
        customerAddress: CustomerAddress,
        isFromGuest: Boolean
    ): List<AddressFromValidator.ValidationResult> {
        // Starts empty. The TRUE sentinel is added only if it is still empty at the end.
        val result = arrayListOf<AddressFromValidator.ValidationResult>()

        // A guest's address name is never checked.
        if (
            !isFromGuest
            && (_validator.isValidAddressName(customerAddress.addressName)
                    != AddressFromValidator.ValidationResult.TRUE)
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_ADDRESS_NAME)
        }

        if (_validator.isValidBuildType(customerAddress.buildingType)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_BUILD_TYPE)
        }


        if (_validator.isValidBuilding(customerAddress.buildingNumber)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_BUILDING)
        }


        if (_validator.isValidStreet(customerAddress.street)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.STREET_ADDRESS)
        }

        // A null governorate makes the ?.let yield null, which is not TRUE, so a missing
        // governorate is reported as MISSING_CITY.
        if (customerAddress.governorate?.let { _validator.isValidGov(it) }
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_CITY)
        }

        if (_validator.isValidCity(customerAddress.area)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_STATE)
        }



        // Validates the combined "<dialingCode> <number>" string built earlier. A failure is
        // recorded as PHONE_NUMBER_ERROR_UAE, which routes to the phone field with that entry's
        // message.
        if (_validator.isValidPhoneKsa(customerAddress.phone)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.PHONE_NUMBER_ERROR_UAE)
        }

        if (_validator.isValidFirstName(customerAddress.firstName)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_FIRST_NAME)
        }

        if (_validator.isValidLastName(customerAddress.lastName)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_LAST_NAME)
        }

        if (_validator.isValidMail(customerAddress.email)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.EMAIL_ERROR)
        }



        // isGift comes from the exact "gift" match. Only then are the recipient's fields required.
        if (customerAddress.isGift == true) {
            // The gift phone is validated as entered, without a dialing code prefix. A null gift
            // phone counts as missing.
            if (customerAddress.giftPhone?.let { _validator.isValidPhoneKsa(it) }
                != AddressFromValidator.ValidationResult.TRUE
            ) {
                result.add(AddressFromValidator.ValidationResult.MISSING_GIFTEE_PHONE)
            }

            // The recipient name uses the first-name rule; a null name is reported as missing.
            if (customerAddress.giftName?.let { _validator.isValidFirstName(it) }
                != AddressFromValidator.ValidationResult.TRUE
            ) {
                result.add(AddressFromValidator.ValidationResult.MISSING_GIFTEE)
            }
        }

        // The TRUE sentinel marks success for areValidValidationResults, which checks for exactly
        // one TRUE.
        if (result.size == 0) {
            result.add(AddressFromValidator.ValidationResult.TRUE)
        }
        return result

    }

    /**
     * Uae validation checks the title for non-guests, building type, governorate, area, phone,
     * names, email and gift fields. It does not check the building number or street.
     */
    private fun validateAddressUae(
        customerAddress: CustomerAddress,
        isFromGuest: Boolean
    ): List<AddressFromValidator.ValidationResult> {
        // Failures accumulate in the order of the checks below.
        val result = arrayListOf<AddressFromValidator.ValidationResult>()

        // A guest address name is skipped, the same as for the other countries.
        if (
            !isFromGuest
            && (_validator.isValidAddressName(customerAddress.addressName)
                    != AddressFromValidator.ValidationResult.TRUE)
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_ADDRESS_NAME)
        }

        if (_validator.isValidBuildType(customerAddress.buildingType)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_BUILD_TYPE)
        }


        // A null governorate is reported as MISSING_CITY via the null result of ?.let.
        if (customerAddress.governorate?.let { _validator.isValidGov(it) }
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_CITY)
        }

        if (_validator.isValidCity(customerAddress.area)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_STATE)
        }



        // The combined dialing code and number are checked with the Uae phone rule.
        if (_validator.isValidPhoneUae(customerAddress.phone)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.PHONE_NUMBER_ERROR_UAE)
        }

        if (_validator.isValidFirstName(customerAddress.firstName)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_FIRST_NAME)
        }

        if (_validator.isValidLastName(customerAddress.lastName)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_LAST_NAME)
        }

        if (_validator.isValidMail(customerAddress.email)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.EMAIL_ERROR)
        }



        if (customerAddress.isGift == true) {
            // The raw gift phone is validated with the Uae rule, and null counts as missing.
            if (customerAddress.giftPhone?.let { _validator.isValidPhoneUae(it) }
                != AddressFromValidator.ValidationResult.TRUE
            ) {
                result.add(AddressFromValidator.ValidationResult.MISSING_GIFTEE_PHONE)
            }

            if (customerAddress.giftName?.let { _validator.isValidFirstName(it) }
                != AddressFromValidator.ValidationResult.TRUE
            ) {
                result.add(AddressFromValidator.ValidationResult.MISSING_GIFTEE)
            }
        }

        // An empty list becomes [TRUE], the only shape treated as valid.
        if (result.size == 0) {
            result.add(AddressFromValidator.ValidationResult.TRUE)
        }

        return result
    }

    /**
     * Kwt validation checks the title for non-guests, street, building, block, governorate, area,
     * phone, names, email and gift fields. Unlike the Ksa and Uae validators, it skips the
     * building type.
     */
    private fun validateAddressKwt(
        customerAddress: CustomerAddress,
        isFromGuest: Boolean
    ): List<AddressFromValidator.ValidationResult> {
        // Failures are collected in check order so every field error can be shown together.
        val result = arrayListOf<AddressFromValidator.ValidationResult>()

        if (
            !isFromGuest
            && (_validator.isValidAddressName(customerAddress.addressName)
                    != AddressFromValidator.ValidationResult.TRUE)
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_ADDRESS_NAME)
        }


        if (_validator.isValidStreet(customerAddress.street)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.STREET_ADDRESS)
        }


        if (_validator.isValidBuilding(customerAddress.buildingNumber)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_BUILDING)
        }

        // A null block, from empty, "null" or unparseable input, yields null and is reported
        // missing. Otherwise the Int is turned back into text, for example 12 becomes "12", for
        // isValidBlock.
        if (customerAddress.block?.let { _validator.isValidBlock(it.toString()) }
            != AddressFromValidator.ValidationResult.TRUE) {
            result.add(AddressFromValidator.ValidationResult.MISSING_BLOCK)
        }


        // As elsewhere, a null governorate is reported under MISSING_CITY.
        if (customerAddress.governorate?.let { _validator.isValidGov(it) }
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_CITY)
        }

        if (_validator.isValidCity(customerAddress.area)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_STATE)
        }



        // The combined dialing code and number are checked with the Kwt rule, and a failure is
        // reported as PHONE_NUMBER_ERROR_KW.
        if (_validator.isValidPhoneKwt(customerAddress.phone)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.PHONE_NUMBER_ERROR_KW)
        }

        if (_validator.isValidFirstName(customerAddress.firstName)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_FIRST_NAME)
        }

        if (_validator.isValidLastName(customerAddress.lastName)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.MISSING_LAST_NAME)
        }

        if (_validator.isValidMail(customerAddress.email)
            != AddressFromValidator.ValidationResult.TRUE
        ) {
            result.add(AddressFromValidator.ValidationResult.EMAIL_ERROR)
        }



        if (customerAddress.isGift == true) {
            // The gift phone is checked raw with the Kwt rule; null is reported as missing.
            if (customerAddress.giftPhone?.let { _validator.isValidPhoneKwt(it) }
                != AddressFromValidator.ValidationResult.TRUE
            ) {
                result.add(AddressFromValidator.ValidationResult.MISSING_GIFTEE_PHONE)
            }

            if (customerAddress.giftName?.let { _validator.isValidFirstName(it) }
                != AddressFromValidator.ValidationResult.TRUE
            ) {
                result.add(AddressFromValidator.ValidationResult.MISSING_GIFTEE)
            }
        }

        // Adds the TRUE sentinel only when no check failed.
        if (result.size == 0) {
            result.add(AddressFromValidator.ValidationResult.TRUE)
        }

        return result
    }
    /**
     * Returns null when no warehouse is cached, rather than throwing.
     */
    private fun getUserLocationSit(): String? {
        val userWearHouse = userMemoryCacheClient.getUserWearHouse()
        return userWearHouse?.site
    }
    /**
     * The !! throws NullPointerException when no warehouse is cached, so this is only usable after
     * the user's warehouse has been stored.
     */
    fun getCurrentCountryCode() : String {
        val userWearHouse = userMemoryCacheClient.getUserWearHouse()
        return userWearHouse!!.countryCode
    }

    /**
     * Picks the delivery configuration whose site matches the cached warehouse's site and returns
     * its locations. first throws NoSuchElementException when nothing matches.
     */
    fun getCurrentGovernorate(): ArrayList<Location> {

        // getUserLocationSit runs again for each element tested. With no cached warehouse, the
        // null site matches only an entry whose site is also null.
        val myLocation = globalConfigurationUseCase.getLocalDeliveryLocations()
              .first { it.site == getUserLocationSit() }
        // Returns the configuration's own list object; it is not copied here.
        return myLocation.locations
    }
}
