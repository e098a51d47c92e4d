/*
 * Exposes checkout operations on addresses, delivery and payment methods, payment cards, promo
 * codes, baskets and orders. Each method delegates straight to the injected CheckoutRepo and
 * returns whatever it returns, with no validation, caching or state of its own. Most calls are
 * keyed by a basketId. getAllAddresses is keyed by a customer id, updateOrder by an order number,
 * and deletePaymentCard only by the customer payment instrument id. Any required order of calls is
 * left to callers and the repository.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.requests.PaymentCardBody
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.data_sources.CheckoutRepo
import com.belsarix.drops.domain.models.address.Address

import javax.inject.Inject

class AddressUseCase @Inject constructor(private val checkoutRepo: CheckoutRepo) {
    /**
     * start and count are passed on as decimal strings, so start 40 and count 20 reach the
     * repository as "40" and "20"; no range check is done here.
     */
    fun getAllAddresses(customerId: String, start: Int, count: Int) =
        checkoutRepo.getAllAddresses(customerId, start.toString(), count.toString())

    fun getDeliveryMethods(basketId: String) = checkoutRepo.getDeliveryMethods(basketId)

    fun getPaymentMethods(basketId: String) = checkoutRepo.getPaymentMethods(basketId)

    fun setGuestAddress(basketId: String, address: CustomerAddress) =
        checkoutRepo.setGuestAddress(basketId, address)

    /**
     * Takes the domain Address rather than CustomerAddress, plus the BasketConflict list to hand
     * to the repository alongside it.
     */
    fun setGuestAddressForceMerge(
        basketId: String,
        address: Address,
        conflict: ArrayList<BasketConflict>
    ) = checkoutRepo.setGuestAddressForceMerge(basketId, address, conflict)

    fun setBasketAddressesFromCustomer(basketId: String, customerAddress: String) =
        checkoutRepo.setBasketAddressesFromCustomer(basketId, customerAddress)

    /**
     * Like setBasketAddressesFromCustomer, but also forwards basketItems as BasketConflict
     * entries; customerAddress is a String passed through as is.
     */
    fun resolveBasketAddressesFromCustomer(
        basketId: String,
        customerAddress: String,
        basketItems: ArrayList<BasketConflict>
    ) = checkoutRepo.resolveBasketAddressesFromCustomer(basketId, customerAddress, basketItems)

    /**
     * Sends the conflicting basket items together with a locationId for the given basket.
     */
    fun updateCartConflict(
        basketId: String,
        basketItems: ArrayList<BasketConflict>,
        locationId: String
    ) = checkoutRepo.updateCartConflict(basketId, basketItems, locationId)

    fun setPaymentMethod(basketId: String, paymentId: String) =
        checkoutRepo.setPaymentMethod(basketId, paymentId)

    fun addNewPaymentCard(
        basketId: String,
        paymentId: String,
        saveCard: Boolean,
        paymentCardData: PaymentCardBody
    ) = checkoutRepo.addNewPaymentCard(basketId, paymentId, saveCard, paymentCardData)

    /**
     * cvv may be null and is forwarded as null; the instrument id and card token are passed
     * through unchanged.
     */
    fun setPaymentCard(
        basketId: String,
        paymentId: String,
        customerPaymentInstrumentId: String,
        creditCardToken: String,
        cvv: String?
    ) = checkoutRepo.setPaymentCard(
        basketId,
        paymentId,
        customerPaymentInstrumentId,
        creditCardToken,
        cvv
    )

    fun deletePaymentCard(customerPaymentInstrumentId: String) =
        checkoutRepo.deletePaymentCard(customerPaymentInstrumentId)

    fun deletePaymentMethod(basketId: String, paymentId: String) =
        checkoutRepo.deletePaymentMethod(basketId, paymentId)

    /**
     * shipmentDates is optional, and null is forwarded to the repository unchanged.
     */
    fun setShipmentMethod(basketId: String, id: String, shipmentDates: String?) =
        checkoutRepo.setShipmentMethod(basketId, id, shipmentDates)

    fun getBasket(basketId: String) = checkoutRepo.getBasket(basketId)

    fun addPromoCode(basketId: String, promoCode: String) =
        checkoutRepo.addPromoCode(basketId, promoCode)

    fun removePromoCode(basketId: String, promoCode: String) =
        checkoutRepo.removePromoCode(basketId, promoCode)

    fun reOrderBasket(basketId: String, orderNumber: String) =
        checkoutRepo.reOrderBasket(basketId, orderNumber)

    fun submitOrder(basketId: String) = checkoutRepo.submitOrder(basketId)

    /**
     * Keyed by orderNumber rather than a basket; token may be null.
     */
    fun updateOrder(orderNumber: String, token: String?) =
        checkoutRepo.updateOrder(orderNumber, token)

    fun deleteCart(basketId: String) = checkoutRepo.deleteCart(basketId)
}
