/*
 * Wraps each checkout endpoint of ApiClient in an RxJava Single, covering baskets, reorders, promo
 * codes, addresses, shipment and payment methods, stored cards, order submission and cart
 * deletion. Each request method follows the same path: check connectivity, build the request body,
 * call the API with the warehouse-specific base path and usually the client id and language, then
 * map a successful body through one of the CheckoutMappers into Resource.Success. HTTP failures
 * stay inside the Single as Resource values, built by BaseRemoteClient's handlers or by
 * ErrorFactory. A missing connection makes the Single itself fail. The warehouse cached in
 * UserMemoryCacheClient is read on every call, so its site, location id and country code shape the
 * URL, the location id argument and the guest address format.
 */
package com.belsarix.drops.data.repos.checkoutRepo

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.requests.AddressItemUpdate
import com.belsarix.drops.data.entities.requests.CardCvv
import com.belsarix.drops.data.entities.requests.GooglePayToken
import com.belsarix.drops.data.entities.requests.GooglePayTokenBody
import com.belsarix.drops.data.entities.requests.OrderSubmit
import com.belsarix.drops.data.entities.requests.PaymentBody
import com.belsarix.drops.data.entities.requests.PaymentCardBody
import com.belsarix.drops.data.entities.requests.PaymentCardDetailsBody
import com.belsarix.drops.data.entities.requests.PromoCodeBody
import com.belsarix.drops.data.entities.requests.ReOrderRequest
import com.belsarix.drops.data.entities.requests.SavedPaymentCardBody
import com.belsarix.drops.data.entities.requests.ShipmentBody
import com.belsarix.drops.data.entities.requests.UpdateCartConflict
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.error.ErrorOrigin
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.addresses.AddressMappers
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

import javax.inject.Inject

import org.json.JSONObject

/**
 * Holds no mutable state of its own. Every input besides the method arguments comes from the
 * injected cache, locale provider or the companion constants, and is read again each time a method
 * is called.
 */
class CheckoutRemoteClient @Inject constructor(
    @BasicAuthorized private val _apiClient: ApiClient,
    private val _networkConnectivity: NetworkConnectivity,
    private val _errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val _checkoutMappers: CheckoutMappers,
    private val localeProvider: LocaleProvider,
    private val addressMappers: AddressMappers
) : BaseRemoteClient() {

    /**
     * Copied from the companion constant and sent as clientId on every request except
     * deletePaymentCard and getAllAddresses.
     */
    private val clientId = CLIENT_ID
    /**
     * Null when no warehouse is cached or the cached one has no location id. getBasket,
     * reOrderBasket and getPaymentMethods pass that null on. setBasketAddressesFromCustomer,
     * setShipmentMethod, setPaymentMethod and getAllAddresses apply !! to it. Those four therefore
     * need a cached location id: without one they throw NullPointerException while building their
     * arguments, before any Single exists.
     */
    fun getUserLocationId(): String? = userMemoryCacheClient.getUserWearHouse()?.locationId

    // Inserts the warehouse site into the API path; without a site the default path is used
    fun getBaseUrl(): String = userMemoryCacheClient.getUserWearHouse()?.site?.let {
        // Example with site "abc": substringBefore("/Drops") gives "s" and
        // substringAfter("Drops/") gives "dw/shop/v23_1", so the result is "s/abc/dw/shop/v23_1".
        // The site takes the place of the Drops segment rather than sitting beside it. The cache
        // is read on each call, so a warehouse change applies from the next request on.
        API_URL_V231.substringBefore("/Drops") + "/" + it + "/" + API_URL_V231.substringAfter(
            "Drops/"
        )
    } ?: API_URL_V231

    /**
     * Builds a ReOrderRequest carrying the order number with c_reorder set, sends it against the
     * basket and maps the basket in the reply. Only the non-successful branch tags the error with
     * ErrorOrigin.REORDER. A successful response with an empty body goes through handleError
     * without that origin.
     */
    fun reOrderBasket(
        basketId: String,
        orderNumber: String
    ): Single<Resource<Basket>> {
        val reOrderBasket = ReOrderRequest(
            true,
            c_order_Number = orderNumber,
            c_reorder = true
        )

        // Connectivity, base path, language and location id are all evaluated when this method is
        // called, not when the Single is subscribed. A Single built offline fails even if the
        // connection is back by subscription time, and one built online still goes to the network.
        // Every method below behaves the same way.
        return if (_networkConnectivity.isConnected())
            _apiClient.reOrderBasket(
                basketId = basketId,
                order = reOrderBasket,
                urlPostfix = getBaseUrl(),
                clientId = clientId,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager, origin = ErrorOrigin.REORDER)
            }
        else Single.create {
            // Offline branch: the error for NO_INTERNET_ERROR is looked up at subscription and its
            // message is delivered through onError. HTTP failures, by contrast, arrive as a
            // successful emission of an error Resource, so subscribers must handle both channels.
            // Every method below repeats this branch unchanged.
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }


    /**
     * Fetches a basket by id and maps it through basketMapper. Both a failed response and a
     * successful one with no body go through handleError without an origin.
     */
    fun getBasket(
        basketId: String,
    ): Single<Resource<Basket>> {
        return if (_networkConnectivity.isConnected())
            _apiClient.getBasket(
                urlPostfix = getBaseUrl(),
                baskteId = basketId,
                clientId = clientId,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }

        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Wraps the code in a PromoCodeBody and returns the basket mapped from the reply. Unlike
     * getBasket, no location id is sent.
     */
    fun addPromoCode(
        basketId: String,
        promoCode: String
    ): Single<Resource<Basket>> {

        val promoCodeBody = PromoCodeBody(promoCode)

        return if (_networkConnectivity.isConnected())
            _apiClient.addPromoCode(
                baskteId = basketId,
                promoBody = promoCodeBody,
                urlPostfix = getBaseUrl(),
                clientId = clientId,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * The promo code travels as its own code argument, not inside a body object as in
     * addPromoCode. Error handling is the same as getBasket.
     */
    fun removePromoCode(
        basketId: String,
        promoCode: String
    ): Single<Resource<Basket>> {
        return if (_networkConnectivity.isConnected())
            _apiClient.removePromoCode(
                baskteId = basketId,
                code = promoCode,
                urlPostfix = getBaseUrl(),
                clientId = clientId,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Builds an OrderSubmit from the basket id and maps the reply through orderMapper into an
     * Order. Non-successful responses go to handleSubmitOrderError, which only this method and
     * updateOrder use. A successful response with an empty body still goes through handleError.
     */
    fun submitOrder(
        basketId: String
    ): Single<Resource<Order>> {

        val submitOrder = OrderSubmit(basketId)

        return if (_networkConnectivity.isConnected())
            _apiClient.submitOrder(
                urlPostfix = getBaseUrl(),
                clientId = clientId,
                lang = localeProvider.getLanguage(),
                order = submitOrder
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.orderMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleSubmitOrderError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Sends a payment token for an existing order number and maps the returned order. Error
     * handling matches submitOrder.
     */
    fun updateOrder(
        orderNumber: String,
        token: String?
    ): Single<Resource<Order>> {

        // token must be a JSON object string holding string values under "signature",
        // "protocolVersion" and "signedMessage". Parsing runs synchronously, before the
        // connectivity check. Malformed text or a missing key therefore throws JSONException from
        // this call itself, even offline, rather than through the Single.
        var tokenBody = token?.let {
            val json = JSONObject(it)
            val signature = json.getString("signature")
            val protocolVersion = json.getString("protocolVersion")
            val signedMessage = json.getString("signedMessage")
            val googlePayToken = GooglePayToken(signature, protocolVersion, signedMessage)
            GooglePayTokenBody(googlePayToken)
        }

        // A null token leaves tokenBody null at this point, so the no-argument GooglePayTokenBody
        // is used. The request always carries a body object.
        tokenBody = tokenBody ?: GooglePayTokenBody()


        return if (_networkConnectivity.isConnected())
            _apiClient.updateOrder(
                urlPostfix = getBaseUrl(),
                clientId = clientId,
                orderId = orderNumber,
                lang = localeProvider.getLanguage(),
                googlePayToken = tokenBody
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.orderMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleSubmitOrderError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }


    /**
     * Assigns a saved customer address, by its id, to the basket's shipment, which is named by the
     * fixed literal "me". use_as_billing is always true. The body is a plain Object, so all data
     * travels in the other arguments. A cached location id is required, as noted at
     * getUserLocationId.
     */
    fun setBasketAddressesFromCustomer(
        basketId: String,
        customerAddress: String
    ): Single<Resource<Basket>> {

        return if (_networkConnectivity.isConnected())
            _apiClient.setAddressFromCustomer(
                urlPostfix = getBaseUrl(),
                body = Object(),
                basket_id = basketId,
                shipment_id = "me",
                clientId = clientId,
                use_as_billing = true,
                addressId = customerAddress,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()!!
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Like setBasketAddressesFromCustomer, but it also sends the conflicting basket items and
     * passes no shipment id or location id. Gson serializes the list into one JSON string stored
     * inside AddressItemUpdate, so the body holds JSON text as a string field. An empty list
     * becomes the string "[]".
     */
    fun resolveBasketAddressesFromCustomer(
        basketId: String,
        customerAddress: String,
        basketItems: ArrayList<BasketConflict>
    ): Single<Resource<Basket>> {

        return if (_networkConnectivity.isConnected())
            _apiClient.resolveAddressFromCustomer(
                urlPostfix = getBaseUrl(),
                body = AddressItemUpdate(Gson().toJson(basketItems)),
                basket_id = basketId,
                clientId = clientId,
                use_as_billing = true,
                addressId = customerAddress,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Takes the location id as an argument instead of reading it from the cache, so the value sent
     * can differ from the cached warehouse. The items are serialized into a JSON string, as in
     * resolveBasketAddressesFromCustomer, and are sent together with the location id in
     * UpdateCartConflict.
     */
    fun updateCartConflict(
        basketId: String,
        basketItems: ArrayList<BasketConflict>,
        locationId: String
    ): Single<Resource<Basket>> {

        return if (_networkConnectivity.isConnected())
            _apiClient.updateCartConflict(
                urlPostfix = getBaseUrl(),
                body = UpdateCartConflict(locationId, Gson().toJson(basketItems)),
                basketId = basketId,
                clientId = clientId,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Sends a guest Address together with the conflict list and maps the basket returned.
     */
    fun setGuestAddressForceMerge(
        basketId: String,
        address: Address,
        basketItems: ArrayList<BasketConflict>
    ): Single<Resource<Basket>> {

        // The mapper result is mutated: its cProductsToUpdate is overwritten with the
        // Gson-serialized conflict list. Mapping and serialization both run before the
        // connectivity check, so they happen even offline.
        val forceMerge = _checkoutMappers.forceMergeAddress.mapFrom(address)
        forceMerge.cProductsToUpdate = Gson().toJson(basketItems)


        return if (_networkConnectivity.isConnected())
            // Arguments here are positional, so their order must match the ApiClient declaration:
            // base path, body, basket id, the literal "PUT", client id, true, then language.
            _apiClient.setShipmentAddressForceMerge(
                getBaseUrl(),
                forceMerge,
                basketId,
                "PUT",
                clientId,
                true,
                localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }


    /**
     * Sends a guest CustomerAddress as the basket's shipping address, converted into the entity
     * format of the cached warehouse's country.
     */
    fun setGuestAddress(
        basketId: String,
        address: CustomerAddress
    ): Single<Resource<Basket>> {

        // The country code picks the mapper, and only "KW", "SA" and "AE" have one. Any other
        // code, or no cached warehouse, yields null, and that null is still passed as the address
        // argument. A mapped entity is copied with its first constructor parameter set to null
        // before sending.
        val requestAddress = when (userMemoryCacheClient.getUserWearHouse()?.countryCode) {
            "KW" -> addressMappers.customerAddressKwtToCustomerAddressKwtEntityMapper.mapFrom(
                address
            )
            "SA" -> addressMappers.customerAddressKsaToCustomerAddressKsaEntityMapper.mapFrom(
                address
            )
            "AE" -> addressMappers.customerAddressUaeToCustomerAddressUaeEntityMapper.mapFrom(
                address
            )
            else -> null
        }?.copy(null)

        // Uses the same positional argument order as setGuestAddressForceMerge, with the converted
        // address in the body position.
        return if (_networkConnectivity.isConnected())
            _apiClient.setShipmentAddress(
                getBaseUrl(),
                requestAddress,
                basketId,
                "PUT",
                clientId,
                true,
                localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * shipmentDates may be null and goes into ShipmentBody unchanged, together with the shipment
     * method id. The shipment is again the fixed "me", and a cached location id is required.
     */
    fun setShipmentMethod(
        basketId: String,
        shipmentId: String,
        shipmentDates: String?
    ): Single<Resource<Basket>> {

        val shipmentMethod = ShipmentBody(shipmentDates, shipmentId)

        return if (_networkConnectivity.isConnected())
            _apiClient.setShipmentMethod(
                urlPostfix = getBaseUrl(),
                shipment = shipmentMethod,
                baskteId = basketId,
                shipId = "me",
                clientId = clientId,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()!!
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Sends only the payment method id in PaymentBody. Card details are sent by addNewPaymentCard
     * or setPaymentCard instead. A cached location id is required.
     */
    fun setPaymentMethod(
        basketId: String,
        paymentId: String
    ): Single<Resource<Basket>> {

        val paymentMethod = PaymentBody(paymentId)

        return if (_networkConnectivity.isConnected())
            _apiClient.setPaymentMethod(
                urlPostfix = getBaseUrl(),
                payment = paymentMethod,
                baskteId = basketId,
                clientId = clientId,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()!!
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Bundles the method id, the saveCard flag and the raw card data into one
     * PaymentCardDetailsBody, all passed through unchanged. No location id is sent.
     */
    fun addNewPaymentCard(
        basketId: String,
        paymentId: String,
        saveCard: Boolean,
        paymentCardData: PaymentCardBody
    ): Single<Resource<Basket>> {

        val paymentMethod =
            PaymentCardDetailsBody(paymentId, saveCard, paymentCardData)

        return if (_networkConnectivity.isConnected())
            _apiClient.addNewPaymentCard(
                urlPostfix = getBaseUrl(),
                payment = paymentMethod,
                baskteId = basketId,
                clientId = clientId,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Selects a card already stored for the customer. customerPaymentInstrumentId picks the card,
     * while the card token and the optional cvv are wrapped in CardCvv. A null cvv is passed on as
     * null.
     */
    fun setPaymentCard(
        basketId: String,
        paymentId: String,
        customerPaymentInstrumentId: String,
        creditCardToken: String,
        cvv: String?
    ): Single<Resource<Basket>> {

        val paymentMethod = SavedPaymentCardBody(
            paymentId, customerPaymentInstrumentId,
            CardCvv(creditCardToken, cvv)
        )

        return if (_networkConnectivity.isConnected())
            _apiClient.setPaymentCard(
                urlPostfix = getBaseUrl(),
                payment = paymentMethod,
                baskteId = basketId,
                clientId = clientId,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Removes a stored card using the customer id and the instrument id. Neither clientId nor
     * language is sent. The reply body is still mapped as a Basket through basketMapper.
     */
    fun deletePaymentCard(
        userId: String,
        customerPaymentInstrumentId: String,
    ): Single<Resource<Basket>> {
        return if (_networkConnectivity.isConnected())
            _apiClient.deletePaymentCard(
                urlPostfix = getBaseUrl(),
                paymentId = customerPaymentInstrumentId,
                customerId = userId
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Removes a payment instrument from the basket by payment id and maps the basket in the reply.
     * Errors are handled as in getBasket.
     */
    fun deletePaymentMethod(
        basketId: String,
        paymentId: String
    ): Single<Resource<Basket>> {
        return if (_networkConnectivity.isConnected())
            _apiClient.deletePaymentMethod(
                urlPostfix = getBaseUrl(),
                baskteId = basketId,
                paymentId = paymentId,
                clientId = clientId,
                lang = localeProvider.getLanguage()
            ).map { response ->
                if (response.isSuccessful) response.body()
                    ?.let { Resource.Success(_checkoutMappers.basketMapper.mapFrom(it)) }
                    ?: handleError(response, _errorManager)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * start and count go to the API as strings unchanged, and a cached location id is required.
     * Failures are built directly here rather than through BaseRemoteClient's handlers:
     * Resource.DataError wraps ErrorFactory's error for the status code and the error body text.
     * When the error body is absent, the safe call gives null and toString turns it into the text
     * "null", which is what ErrorFactory then receives.
     */
    fun getAllAddresses(
        customerId: String,
        start: String,
        count: String
    ): Single<Resource<Addresses>> {

        return if (_networkConnectivity.isConnected())
            _apiClient.getAllAddresses(
                urlPostfix = getBaseUrl(),
                start = start,
                count = count,
                customerId = customerId,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()!!
            )
                .map { response ->
                    if (response.isSuccessful)
                        // A successful response without a body makes !! throw NullPointerException
                        // inside map. RxJava turns that into onError on the Single rather than a
                        // Resource, the same channel the offline case uses.
                        response.body()?.let {
                            Resource.Success(_checkoutMappers.addressMapper.mapFrom(it))
                        }!!
                    else
                        Resource.DataError(
                            _errorManager.getError(
                                response.code(),
                                response.errorBody()?.string().toString()
                            )
                        )
                }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Lists the delivery options for the basket's "me" shipment and maps them through
     * shipmentsMapper. Empty bodies and error bodies behave as in getAllAddresses.
     */
    fun getDeliveryMethods(
        basketId: String,
    ): Single<Resource<DeliveryMethod>> {

        return if (_networkConnectivity.isConnected())
            _apiClient.getDeliveryMethods(
                urlPostfix = getBaseUrl(),
                baskteId = basketId,
                shipId = "me",
                clientId = clientId,
                lang = localeProvider.getLanguage()
            )
                .map { response ->
                    if (response.isSuccessful)
                        // Same empty-body rule as getAllAddresses: a null body ends the Single
                        // with an error instead of a Resource.
                        response.body()?.let {
                            Resource.Success(_checkoutMappers.shipmentsMapper.mapFrom(it))
                        }!!
                    else
                        Resource.DataError(
                            _errorManager.getError(
                                response.code(),
                                response.errorBody()?.string().toString()
                            )
                        )
                }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }


    /**
     * Maps the available payment methods through paymentMapper. Error handling matches
     * getAllAddresses, but here the location id may be null and is passed on as is.
     */
    fun getPaymentMethods(
        basketId: String,
    ): Single<Resource<PaymentMethod>> {

        return if (_networkConnectivity.isConnected())
            _apiClient.getPaymentMethods(
                urlPostfix = getBaseUrl(),
                baskteId = basketId,
                clientId = clientId,
                lang = localeProvider.getLanguage(),
                locationId = getUserLocationId()
            )
                .map { response ->
                    if (response.isSuccessful)
                        // A successful reply with no body ends the Single through onError, as in
                        // getAllAddresses.
                        response.body()?.let {
                            Resource.Success(_checkoutMappers.paymentMapper.mapFrom(it))
                        }!!
                    else
                        Resource.DataError(
                            _errorManager.getError(
                                response.code(),
                                response.errorBody()?.string().toString()
                            )
                        )
                }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Any successful response gives Success(true), with or without a body, so the result is never
     * Success(false).
     */
    fun deleteCart(
        cartId: String
    ): Single<Resource<Boolean>> {

        // The response body is never read, so no mapper is involved. The cart id goes in as
        // cartId, and no language is sent.
        return if (_networkConnectivity.isConnected())
            _apiClient.removeCart(
                urlPostfix = getBaseUrl(),
                cartId = cartId,
                clientId = clientId
            ).map { response ->
                if (response.isSuccessful) Resource.Success(true)
                else
                    handleError(response, _errorManager)
            }
        else Single.create {
            _errorManager.getError(NO_INTERNET_ERROR).let { err ->
                it.onError(
                    Throwable(err.errorMessage)
                )
            }
        }
    }

    /**
     * Private constants shared by all methods of this client.
     */
    private companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        /**
         * Both substring calls in getBaseUrl split this path at its Drops segment, so changing
         * that segment changes how the site is inserted. When no site is cached, the path is used
         * exactly as written.
         */
        const val API_URL_V231 = "s/Drops/dw/shop/v23_1"
        /**
         * Passed to ErrorFactory as a code in every offline branch. HTTP status codes are never
         * negative, so -1 stays distinct from the response codes passed in the error paths.
         */
        const val NO_INTERNET_ERROR = -1
    }
}
