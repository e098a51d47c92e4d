/*
 * Declares the checkout operations on a basket identified by a string id: reading it, setting
 * addresses, delivery and payment, applying promo codes, resolving conflicts, submitting and
 * reordering. Every call returns an RxJava Single that emits one Resource, most of them wrapping
 * the updated Basket, so callers can chain the steps one after another. The interface itself fixes
 * no call order; any required order has to be kept by implementations and callers.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.requests.PaymentCardBody
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentMethod
import io.reactivex.rxjava3.core.Single

interface CheckoutRepo {
    fun getBasket(basketId: String): Single<Resource<Basket>>
    /**
     * start and count are strings, so any numeric conversion is left to the implementation.
     */
    fun getAllAddresses(
        customerId: String,
        start: String,
        count: String
    ): Single<Resource<Addresses>>

    /**
     * Takes the conflicting basket items together with a customer address id; updateCartConflict
     * takes the same kind of list with a location id instead.
     */
    fun resolveBasketAddressesFromCustomer(
        basketId: String,
        customerAddress: String,
        basketItems: ArrayList<BasketConflict>
    ): Single<Resource<Basket>>

    fun updateCartConflict(
        basketId: String,
        basketItems: ArrayList<BasketConflict>,
        locationId: String
    ): Single<Resource<Basket>>

    fun setBasketAddressesFromCustomer(
        basketId: String,
        customerAddress: String,
    ): Single<Resource<Basket>>

    fun setGuestAddress(
        basketId: String,
        address: CustomerAddress,
    ): Single<Resource<Basket>>

    /**
     * Unlike setGuestAddress, this takes an Address model plus the conflict list rather than a
     * CustomerAddress.
     */
    fun setGuestAddressForceMerge(
        basketId: String,
        address: Address,
        conflict: ArrayList<BasketConflict>,
    ): Single<Resource<Basket>>

    fun getDeliveryMethods(
        basketId: String,
    ): Single<Resource<DeliveryMethod>>

    /**
     * shipmentDates is nullable, so a shipment method can be set without dates.
     */
    fun setShipmentMethod(
        basketId: String,
        id: String,
        shipmentDates: String?,
    ): Single<Resource<Basket>>

    fun addPromoCode(
        basketId: String,
        promoCode: String,
    ): Single<Resource<Basket>>

    fun removePromoCode(
        basketId: String,
        promoCode: String,
    ): Single<Resource<Basket>>

    fun getPaymentMethods(
        basketId: String,
    ): Single<Resource<PaymentMethod>>

    fun setPaymentMethod(
        basketId: String,
        paymentId: String,
    ): Single<Resource<Basket>>

    /**
     * cvv is the only nullable argument here.
     */
    fun setPaymentCard(
        basketId: String,
        paymentId: String,
        customerPaymentInstrumentId: String,
        creditCardToken: String,
        cvv: String?
    ): Single<Resource<Basket>>

    fun addNewPaymentCard(
        basketId: String,
        paymentId: String,
        saveCard: Boolean,
        paymentCardData: PaymentCardBody
    ): Single<Resource<Basket>>

    fun deletePaymentMethod(
        basketId: String,
        paymentId: String,
    ): Single<Resource<Basket>>

    /**
     * Identified only by the instrument id, with no basket id, unlike deletePaymentMethod.
     */
    fun deletePaymentCard(
        customerPaymentInstrumentId: String,
    ): Single<Resource<Basket>>

    fun submitOrder(
        basketId: String,
    ): Single<Resource<Order>>

    fun reOrderBasket(
        basketId: String,
        orderNumber: String
    ): Single<Resource<Basket>>

    /**
     * Emits a Resource of Boolean rather than a Basket.
     */
    fun deleteCart(
        basketId: String
    ): Single<Resource<Boolean>>

    /**
     * token is nullable, so an order can be updated without one.
     */
    fun updateOrder(
        orderNumber: String,
        token: String?
    ): Single<Resource<Order>>
}
