/*
 * Declares the Retrofit contract for a commerce REST backend: categories, products, customers and
 * addresses, baskets with shipments, payments and coupons, orders, and configuration custom
 * objects. Each method maps to one HTTP call. Retrofit builds the implementation at runtime,
 * filling path segments from @Path, adding @Query values and serializing @Body with the converter
 * the Retrofit instance was given. Apart from the no-argument logout, every path starts with an
 * encoded URL_POSTFIX segment, so the caller picks the prefix on each call, and most calls also
 * carry client_id and locale. Results come back as an RxJava Single of Response, so an HTTP error
 * status still arrives through onSuccess and callers must check isSuccessful, while transport
 * failures reach onError.
 */
package com.belsarix.drops.data.remote

import com.belsarix.drops.data.entities.requests.AddressItemUpdate
import com.belsarix.drops.data.entities.requests.AddressItemUpdateForceMerge
import com.belsarix.drops.data.entities.requests.AuthBody
import com.belsarix.drops.data.entities.requests.CartReferenceRequestEntity
import com.belsarix.drops.data.entities.requests.CreateBasketRequestEntity
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.data.entities.requests.DeleteAccountBody
import com.belsarix.drops.data.entities.requests.GooglePayTokenBody
import com.belsarix.drops.data.entities.requests.OrderSubmit
import com.belsarix.drops.data.entities.requests.PaymentBody
import com.belsarix.drops.data.entities.requests.PaymentCardDetailsBody
import com.belsarix.drops.data.entities.requests.PreferredLocaleBody
import com.belsarix.drops.data.entities.requests.PromoCodeBody
import com.belsarix.drops.data.entities.requests.ReOrderRequest
import com.belsarix.drops.data.entities.requests.SavedPaymentCardBody
import com.belsarix.drops.data.entities.requests.ShipmentBody
import com.belsarix.drops.data.entities.requests.UnlinkAccountBody
import com.belsarix.drops.data.entities.requests.UpdateCartConflict
import com.belsarix.drops.data.entities.requests.UpdateDataSharingConsentBody
import com.belsarix.drops.data.entities.responses.CartEntity
import com.belsarix.drops.data.entities.responses.GuestEntity
import com.belsarix.drops.data.entities.responses.UserEntity
import com.belsarix.drops.data.entities.responses.address.GlobalConfigurationResponseEntity
import com.belsarix.drops.data.entities.responses.category.CategoriesEntity
import com.belsarix.drops.data.entities.responses.checkout.AddressEntity
import com.belsarix.drops.data.entities.responses.checkout.Data
import com.belsarix.drops.data.entities.responses.checkout.DeliveryEntity
import com.belsarix.drops.data.entities.responses.checkout.PaymentEntity
import com.belsarix.drops.data.entities.responses.checkout.StateAndGovEntity
import com.belsarix.drops.data.entities.responses.checkout.basket.BasketEntity
import com.belsarix.drops.data.entities.responses.checkout.order.OrderSubmitEntity
import com.belsarix.drops.data.entities.responses.checkout.order.OrdersListEntity
import com.belsarix.drops.data.entities.responses.giftcards.GiftCardsEntity
import com.belsarix.drops.data.entities.responses.offers.Campaigns
import com.belsarix.drops.data.entities.responses.offers.Promotions
import com.belsarix.drops.data.entities.responses.product.ProductDetailsEntity
import com.belsarix.drops.data.entities.responses.product.ProductsEntity
import com.belsarix.drops.data.entities.responses.search.SearchSuggestionsEntity
import com.belsarix.drops.data.entities.responses.sections.HomeSectionsEntity

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin default values on parameters such as clientId, action, method and leves apply only to
 * Kotlin callers. Retrofit still receives every argument, so a default is simply the value sent
 * when the caller leaves it out.
 */
interface ApiClient {
    @GET("{URL_POSTFIX}/categories/{categoryId}")
    fun getSubCategories(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("categoryId") categoryId: String,
        @Query(value = CLIENT_ID) client: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CategoriesEntity>>

    /**
     * Uses the same categories resource with the fixed PRODUCTS root id. levels is sent as decimal
     * text, so 2 becomes levels=2.
     */
    @GET("{URL_POSTFIX}/categories/PRODUCTS")
    fun getAllCategories(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) client: String,
        @Query("locale") lang: String,
        @Query("levels") leves: Int,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CategoriesEntity>>

    /**
     * Reads the brand tree from the fixed Brands root. When a Kotlin caller omits leves, it is
     * sent as levels=3. Because locationId follows it without a default, named arguments are
     * needed to skip leves.
     */
    @GET("{URL_POSTFIX}/categories/Brands")
    fun getAllBrands(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) client: String,
        @Query("locale") lang: String,
        @Query("levels") leves: Int = 3,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CategoriesEntity>>

    /**
     * Sends the same POST to customers/auth with the same parameters as loginAsGuest, so any
     * difference between the two lies in the AuthBody the caller builds.
     */
    @POST("{URL_POSTFIX}/customers/auth")
    fun refreshGuestToken(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body type: AuthBody,
        @Query(CLIENT_ID) client: String,
    ): Single<Response<GuestEntity>>

    /**
     * Because the path begins with a slash, Retrofit resolves it against the host root of the base
     * URL, so any path on the base URL is dropped. No prefix or client_id is sent.
     */
    @DELETE("/customers/auth")
    fun logout(): Single<Response<UserEntity>>

    /**
     * This overload keeps the per-call prefix and client_id. Kotlin tells the two logout methods
     * apart by argument count.
     */
    @DELETE("{URL_POSTFIX}/customers/auth")
    fun logout(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) client: String,
    ): Single<Response<UserEntity>>

    /**
     * Returns the GuestEntity parsed from the customers/auth reply, through the same endpoint and
     * body type as refreshGuestToken.
     */
    @POST("{URL_POSTFIX}/customers/auth")
    fun loginAsGuest(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body type: AuthBody,
        @Query(CLIENT_ID) client: String
    ): Single<Response<GuestEntity>>

    /**
     * Returns the full address list for a customer with no paging. getAllAddresses hits the same
     * path but adds start and count and maps the reply into AddressEntity instead.
     */
    @GET("{URL_POSTFIX}/customers/{customerId}/addresses")
    fun getAllCustomerAddresses(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customerId") customerId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CustomerAddressEntity>>

    /**
     * Creates an address. CustomerAddressEntity is both the request body and the response type,
     * and no location id is sent.
     */
    @POST("{URL_POSTFIX}/customers/{customerId}/addresses")
    fun newAddress(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customerId") customerId: String,
        @Query("locale") lang: String,
        @Body customerAddressEntity: CustomerAddressEntity
    ): Single<Response<CustomerAddressEntity>>

    /**
     * Sends the body as a PATCH to the address named by both the customerId and addressId
     * segments.
     */
    @PATCH("{URL_POSTFIX}/customers/{customerId}/addresses/{addressId}")
    fun updateAddress(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String,
        @Body customerAddressEntity: CustomerAddressEntity,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CustomerAddressEntity>>

    /**
     * Reads one address. The response maps into the checkout Data type, not CustomerAddressEntity.
     */
    @GET("{URL_POSTFIX}/customers/{customerId}/addresses/{addressId}")
    fun getAddress(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<Data>>

    /**
     * start and count are strings, so the caller formats the paging values. For example, "0" and
     * "20" produce start=0&count=20.
     */
    @GET("{URL_POSTFIX}/customers/{customerId}/addresses")
    fun getAllAddresses(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customerId") customerId: String,
        @Query("start") start: String,
        @Query(COUNT) count: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<AddressEntity>>

    /**
     * Response<Unit> declares no body model, so callers can judge the result only by its status.
     */
    @DELETE("{URL_POSTFIX}/customers/{customer_id}/addresses/{address_id}")
    fun removeAddress(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") customerId: String,
        @Path("address_id") addressId: String
    ): Single<Response<Unit>>

    /**
     * A null q, sort or refine_N leaves that key out of the query. expand is encoded = true, so the
     * caller must pass it already URL-encoded. start and count are sent as the given text.
     */
    @GET("{URL_POSTFIX}/product_search")
    fun getProducts(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(value = "expand", encoded = true) expand: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("start") start: String,
        @Query(COUNT) count: String,
        @Query("q") query: String?,
        @Query("sort") sort: String?,
        @Query("refine_1") refine1: String?,
        @Query("refine_2") refine2: String?,
        @Query("refine_3") refine3: String?,
        @Query("refine_4") refine4: String?,
        @Query("refine_5") refine5: String?,
        @Query("refine_6") refine6: String?,
        @Query("refine_7") refine7: String?,
        @Query("refine_8") refine8: String?,
        @Query("refine_9") refine9: String?,
        @Query("refine_10") refine10: String?,
        @Query("refine_11") refine11: String?,
        @Query("refine_12") refine12: String?,
        @Query("refine_13") refine13: String?,
        @Query("refine_14") refine14: String?,
        @Query("refine_15") refine15: String?,
        @Query("refine_16") refine16: String?,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<ProductsEntity>>

    /**
     * COUNTRY_CODE is inserted unencoded and joined to the fixed suffix, so a value XX requests
     * products/XX-Giftcard. expand is also passed through unencoded.
     */
    @GET("{URL_POSTFIX}/products/{COUNTRY_CODE}-Giftcard")
    fun getGiftCards(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(value = "COUNTRY_CODE", encoded = true) COUNTRY_CODE: String,
        @Query(value = "expand", encoded = true) expand: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<GiftCardsEntity>>

    /**
     * type fills the unencoded expand query and requestSize fills the all_images flag. Either one
     * left null is omitted, and a Boolean is sent as true or false.
     */
    @GET("{URL_POSTFIX}/products/{productId}")
    fun getProductDetails(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("productId") productId: String,
        @Query(value = "expand", encoded = true) type: String?,
        @Query("all_images") requestSize: Boolean?,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<ProductDetailsEntity>>

    /**
     * client_id defaults to a fixed literal when omitted. The response is typed Any, so the
     * converter decides what object the body becomes, and callers must inspect or cast it.
     */
    @POST("{URL_POSTFIX}/baskets")
    fun createBasket(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostFix: String,
        @Body createBasketRequestEntity: CreateBasketRequestEntity,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") lang: String,
    ): Single<Response<Any>>

    /**
     * Updates a basket with the same CreateBasketRequestEntity used to create one and returns a
     * CartEntity. reOrderBasket and updateCartConflict PATCH the same path with other bodies and
     * return BasketEntity.
     */
    @PATCH("{URL_POSTFIX}/baskets/{basket_id}")
    fun updateBasket(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Body createBasketRequestEntity: CreateBasketRequestEntity,
    ): Single<Response<CartEntity>>

    /**
     * Posts a basket reference check. As with createBasket and removeCart, client_id has a default
     * literal and the reply is untyped Any.
     */
    @POST("{URL_POSTFIX}/baskets/reference")
    fun checkCartReference(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body cartReferenceRequest: CartReferenceRequestEntity,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
    ): Single<Response<Any>>

    /**
     * Deletes the basket whose id is passed as cartId into the basket_id segment. No locale is
     * sent.
     */
    @DELETE("{URL_POSTFIX}/baskets/{basket_id}")
    fun removeCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") cartId: String,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID"
    ): Single<Response<Any>>

    /**
     * Uses PUT on the me shipment's address with both a body and a customer_address_id query.
     * action is sent as forceMerge unless the caller passes another value.
     */
    @PUT("{URL_POSTFIX}/baskets/{basket_id}/shipments/me/shipping_address")
    fun resolveAddressFromCustomer(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body body: AddressItemUpdate,
        @Path("basket_id") basket_id: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("use_as_billing") use_as_billing: Boolean,
        @Query("customer_address_id") addressId: String,
        @Query("locale") lang: String,
        @Query("action") action: String = "forceMerge"
    ): Single<Response<BasketEntity>>

    /**
     * body is typed Any, so any object the converter can serialize is accepted. Unlike
     * resolveAddressFromCustomer, the shipment id is explicit and no action is sent.
     */
    @PUT("{URL_POSTFIX}/baskets/{basket_id}/shipments/{shipment_id}/shipping_address")
    fun setAddressFromCustomer(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body body: Any,
        @Path("basket_id") basket_id: String,
        @Path("shipment_id") shipment_id: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("use_as_billing") use_as_billing: Boolean,
        @Query("customer_address_id") addressId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<BasketEntity>>

    /**
     * The request goes out as POST, with a method query that defaults to PUT sent alongside it.
     * The literal client_id key matches the CLIENT_ID constant.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/shipments/me/shipping_address")
    fun setShipmentAddress(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body body: CustomerAddressEntity?,
        @Path("basket_id") baskteId: String,
        @Query("method") method: String = "PUT",
        @Query("client_id") clientId: String,
        @Query("use_as_billing") useAsBilling: Boolean,
        @Query("locale") lang: String
    ): Single<Response<BasketEntity>>

    /**
     * Uses the same POST-with-method-query form as setShipmentAddress, but with an
     * AddressItemUpdateForceMerge body. Leaving both defaults yields method=PUT&action=forceMerge.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/shipments/me/shipping_address")
    fun setShipmentAddressForceMerge(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body body: AddressItemUpdateForceMerge,
        @Path("basket_id") baskteId: String,
        @Query("method") method: String = "PUT",
        @Query("client_id") clientId: String,
        @Query("use_as_billing") useAsBilling: Boolean,
        @Query("locale") lang: String,
        @Query("action") action: String = "forceMerge"
    ): Single<Response<BasketEntity>>

    /**
     * Lists shipping methods for one shipment into DeliveryEntity. A chosen method is sent back
     * through setShipmentMethod on the same basket and shipment ids.
     */
    @GET("{URL_POSTFIX}/baskets/{basket_id}/shipments/{shipment_id}/shipping_methods")
    fun getDeliveryMethods(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") baskteId: String,
        @Path("shipment_id") shipId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<DeliveryEntity>>

    /**
     * Sets the shipment's method from ShipmentBody and returns the updated BasketEntity.
     */
    @PUT("{URL_POSTFIX}/baskets/{basket_id}/shipments/{shipment_id}/shipping_method")
    fun setShipmentMethod(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body shipment: ShipmentBody,
        @Path("basket_id") baskteId: String,
        @Path("shipment_id") shipId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<BasketEntity>>

    /**
     * The path ends in a fixed segment, so this call takes no country argument and always requests
     * the same custom object.
     */
    @GET("{URL_POSTFIX}/custom_objects/countrySelector/KW")
    fun getAllStatesGov(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
    ): Single<Response<StateAndGovEntity>>

    /**
     * Reads the current basket. Many basket-changing methods here also return BasketEntity, so
     * callers can take the updated state from those replies.
     */
    @GET("{URL_POSTFIX}/baskets/{basket_id}")
    fun getBasket(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") baskteId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<BasketEntity>>

    /**
     * Places an order from OrderSubmit. The returned OrderSubmitEntity is the same type that
     * getOrderDetails and updateOrder return.
     */
    @POST("{URL_POSTFIX}/orders")
    fun submitOrder(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body order: OrderSubmit,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<OrderSubmitEntity>>

    /**
     * Lists the payment methods offered for the given basket into PaymentEntity.
     */
    @GET("{URL_POSTFIX}/baskets/{basket_id}/payment_methods")
    fun getPaymentMethods(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") baskteId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<PaymentEntity>>

    /**
     * setPaymentMethod, setPaymentCard and addNewPaymentCard all POST to this payment_instruments
     * path and differ only in body type. Only this one sends locationId.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/payment_instruments")
    fun setPaymentMethod(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body payment: PaymentBody,
        @Path("basket_id") baskteId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<BasketEntity>>

    /**
     * Attaches a stored card to the basket through a SavedPaymentCardBody on the shared
     * payment_instruments endpoint.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/payment_instruments")
    fun setPaymentCard(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body payment: SavedPaymentCardBody,
        @Path("basket_id") baskteId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<BasketEntity>>

    /**
     * Sends the card details as a PaymentCardDetailsBody to the same payment_instruments endpoint,
     * with no locationId.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/payment_instruments")
    fun addNewPaymentCard(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body payment: PaymentCardDetailsBody,
        @Path("basket_id") baskteId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<BasketEntity>>

    /**
     * payment_id and basket_id are matched by name, so their order in the Kotlin signature does
     * not affect the URL.
     */
    @DELETE("{URL_POSTFIX}/baskets/{basket_id}/payment_instruments/{payment_id}")
    fun deletePaymentMethod(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("payment_id") paymentId: String, @Path("basket_id") baskteId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<BasketEntity>>

    /**
     * Removes an instrument stored on the customer rather than on a basket. No client_id or locale
     * is sent, yet the reply is still typed BasketEntity.
     */
    @DELETE("{URL_POSTFIX}/customers/{customer_id}/payment_instruments/{payment_instrument_id}")
    fun deletePaymentCard(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("payment_instrument_id") paymentId: String, @Path("customer_id") customerId: String,
    ): Single<Response<BasketEntity>>

    /**
     * PATCHes an existing order, addressed by its number, with a GooglePayTokenBody and returns
     * the order.
     */
    @PATCH("{URL_POSTFIX}/orders/{order_number}")
    fun updateOrder(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("order_number") orderId: String,
        @Body googlePayToken: GooglePayTokenBody,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<OrderSubmitEntity>>

    /**
     * Fetches the customer record. client_id defaults to a fixed literal when a Kotlin caller
     * omits it, in which case locationId must be passed by name.
     */
    @GET("{URL_POSTFIX}/customers/{customer_id}")
    fun getUserInfo(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") customerId: String,
        @Query(CLIENT_ID) clientId: String = "YOUR_CLIENT_ID",
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<UserEntity>>

    /**
     * deleteUser, unlinkGoogleAccount, setPreferredLocale and updateDataSharingConsent all PATCH
     * the same customer path. What each one changes is carried entirely in its body type.
     */
    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun deleteUser(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") customerId: String,
        @Query(CLIENT_ID) clientId: String,
        @Body disableAccount: DeleteAccountBody
    ): Single<Response<UserEntity>>

    /**
     * Uses the same customer PATCH with an UnlinkAccountBody and a client_id query.
     */
    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun unlinkGoogleAccount(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") customerId: String,
        @Query(CLIENT_ID) clientId: String,
        @Body unlinkAccountBody: UnlinkAccountBody
    ): Single<Response<UserEntity>>

    /**
     * Uses the same customer PATCH with no client_id or locale query and an untyped Any reply.
     */
    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun setPreferredLocale(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") customer_id: String,
        @Body preferredLocal: PreferredLocaleBody
    ): Single<Response<Any>>

    /**
     * Reads a fixed configuration custom object into GlobalConfigurationResponseEntity.
     */
    @GET("{URL_POSTFIX}/custom_objects/GlobalConfiguration/config")
    fun getGlobalConfiguration(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) cliendId: String,
        @Query("locale") lang: String
    ): Single<Response<GlobalConfigurationResponseEntity>>

    /**
     * The parameter is named order_no but fills the customer_id segment, so it must hold the
     * customer id.
     */
    @GET("{URL_POSTFIX}/customers/{customer_id}/orders")
    fun getAllOrders(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") order_no: String,
        @Query(CLIENT_ID) cliendId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<OrdersListEntity>>

    /**
     * Lists the same orders as getAllOrders with a count query added as text, so "1" gives
     * count=1. order_no again carries the customer id.
     */
    @GET("{URL_POSTFIX}/customers/{customer_id}/orders")
    fun getLastOrder(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") order_no: String,
        @Query(COUNT) count: String,
        @Query(CLIENT_ID) cliendId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<OrdersListEntity>>

    /**
     * Here order_no fills the order_no segment under orders, so it holds an order number.
     */
    @GET("{URL_POSTFIX}/orders/{order_no}")
    fun getOrderDetails(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("order_no") order_no: String,
        @Query(CLIENT_ID) cliendId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<OrderSubmitEntity>>

    /**
     * Applies a ReOrderRequest to an existing basket through the shared basket PATCH.
     */
    @PATCH("{URL_POSTFIX}/baskets/{basket_id}")
    fun reOrderBasket(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body order: ReOrderRequest, @Path("basket_id") basketId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<BasketEntity>>

    /**
     * Sends an UpdateCartConflict body through the shared basket PATCH. action defaults to
     * forceMerge.
     */
    @PATCH("{URL_POSTFIX}/baskets/{basket_id}")
    fun updateCartConflict(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body body: UpdateCartConflict,
        @Path("basket_id") basketId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query("action") action: String = "forceMerge"
    ): Single<Response<BasketEntity>>

    /**
     * Fetches Promotions filtered by a campaign_id query. No locale is sent.
     */
    @GET("{URL_POSTFIX}/promotions")
    fun getPromotion(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("campaign_id") campaignId: String
    ): Single<Response<Promotions>>

    /**
     * Sends an UpdateDataSharingConsentBody through the customer PATCH, with a locale query but no
     * client_id.
     */
    @PATCH("{URL_POSTFIX}/customers/{customer_id}")
    fun updateDataSharingConsent(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body updateDataSharingConsentBody: UpdateDataSharingConsentBody,
        @Path("customer_id") customerId: String,
        @Query("locale") lang: String
    ): Single<Response<UserEntity>>

    /**
     * Reads a fixed custom object into Campaigns. Only urlPostfix and client_id vary between
     * calls.
     */
    @GET("{URL_POSTFIX}/custom_objects/dropsCampaigns/campaignsIDs")
    fun getCampaigns(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) clientId: String
    ): Single<Response<Campaigns>>

    /**
     * Adds a coupon from PromoCodeBody and returns the updated basket.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/coupons")
    fun addPromoCode(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") baskteId: String,
        @Body promoBody: PromoCodeBody,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<BasketEntity>>

    /**
     * The coupon code goes into a path segment that is not marked encoded, so Retrofit
     * percent-escapes characters such as spaces or slashes in it.
     */
    @DELETE("{URL_POSTFIX}/baskets/{basket_id}/coupons/{code}")
    fun removePromoCode(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") baskteId: String,
        @Path("code") code: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<BasketEntity>>

    /**
     * Reads the home page layout from a fixed custom object into HomeSectionsEntity.
     */
    @GET("{URL_POSTFIX}/custom_objects/HomepageLayout/layout")
    fun getProductSections(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(CLIENT_ID) cliendId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<HomeSectionsEntity>>

    /**
     * Sends the typed text as q through the QUERY constant. This call has no client_id or locale.
     */
    @GET("{URL_POSTFIX}/Search-Suggestions")
    fun getSuggestedSearch(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(QUERY) query: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<SearchSuggestionsEntity>>

    /**
     * These are query key names shared by the annotations. They are const because annotation
     * arguments must be compile-time constants.
     */
    companion object {
        // Only getSuggestedSearch uses this key. getProducts writes the same key as a literal.
        const val QUERY = "q"
        // getAllAddresses, getProducts and getLastOrder share this key.
        const val COUNT = "count"
        // Most methods use this key, but setShipmentAddress and setShipmentAddressForceMerge spell
        // it as a literal, so changing it here would not reach them.
        const val CLIENT_ID = "client_id"
        // Every locationId parameter is nullable, so this key is left out whenever the caller
        // passes null.
        const val LOCATION_ID = "locationId"
    }
}
