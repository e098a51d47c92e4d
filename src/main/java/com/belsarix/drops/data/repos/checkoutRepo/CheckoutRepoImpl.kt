/*
 * Implements CheckoutRepo by handing each call to CheckoutRemoteClient and returning that client's
 * Single unchanged, so results and errors are whatever it emits. Card deletion is the one
 * exception. It first reads the current user's id from the in-memory user cache, and it fails
 * without reaching the client when no user is cached. No state is kept here.
 */
package com.belsarix.drops.data.repos.checkoutRepo

import com.belsarix.drops.data.entities.requests.PaymentCardBody
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.data_sources.CheckoutRepo
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.utilities.DropsThrowable

import io.reactivex.rxjava3.core.Single

import java.util.ArrayList

import javax.inject.Inject

/**
 * Only deletePaymentCard reads the user cache; every other method uses the remote client alone.
 */
class CheckoutRepoImpl @Inject constructor(
    private val _checkoutRemoteClient: CheckoutRemoteClient,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : CheckoutRepo {
    /**
     * start and count stay strings, and no paging check or number parsing is done here.
     */
    override fun getAllAddresses(
        customerId: String,
        start: String,
        count: String
    ): Single<Resource<Addresses>> {
        return _checkoutRemoteClient.getAllAddresses(customerId, start, count)
    }

    override fun getDeliveryMethods(basketId: String): Single<Resource<DeliveryMethod>> {
        return _checkoutRemoteClient.getDeliveryMethods(basketId)
    }

    override fun getPaymentMethods(basketId: String): Single<Resource<PaymentMethod>> {
        return _checkoutRemoteClient.getPaymentMethods(basketId)
    }

    override fun setGuestAddress(
        basketId: String,
        address: CustomerAddress
    ): Single<Resource<Basket>> {
        return _checkoutRemoteClient.setGuestAddress(basketId, address)
    }

    /**
     * Takes a domain Address rather than the CustomerAddress used by setGuestAddress, plus the
     * conflict list, and passes all of them on unchanged.
     */
    override fun setGuestAddressForceMerge(basketId: String,
                                           address: Address,
                                           conflict : ArrayList<BasketConflict>): Single<Resource<Basket>> {
        return _checkoutRemoteClient.setGuestAddressForceMerge(basketId, address,conflict)
    }

    override fun setBasketAddressesFromCustomer(
        basketId: String,
        customerAddress: String
    ): Single<Resource<Basket>> {
        return _checkoutRemoteClient.setBasketAddressesFromCustomer(basketId, customerAddress)
    }

    /**
     * customerAddress is a plain String here, and the conflict list is forwarded without any check
     * that it is non-empty.
     */
    override fun resolveBasketAddressesFromCustomer(basketId: String,
                                                    customerAddress: String,
                                                    basketItems: ArrayList<BasketConflict>): Single<Resource<Basket>> {
        return _checkoutRemoteClient.resolveBasketAddressesFromCustomer(basketId,customerAddress,basketItems)
    }

    override fun updateCartConflict(basketId: String,
                                    basketItems: ArrayList<BasketConflict>,
                                    locationId: String): Single<Resource<Basket>> {
        return _checkoutRemoteClient.updateCartConflict(basketId,basketItems,locationId)
    }

    override fun setPaymentMethod(basketId: String, paymentId: String): Single<Resource<Basket>> {
        return _checkoutRemoteClient.setPaymentMethod(basketId, paymentId)
    }

    /**
     * The saveCard flag and card data go to the client as given; nothing here decides whether the
     * card is stored.
     */
    override fun addNewPaymentCard(basketId: String,
                                   paymentId: String,
                                   saveCard: Boolean,
                                   paymentCardData: PaymentCardBody): Single<Resource<Basket>> {
        return _checkoutRemoteClient.addNewPaymentCard(basketId, paymentId,saveCard,paymentCardData)
    }

    /**
     * cvv may be null and is passed on as null; the other arguments are not checked for blank
     * values.
     */
    override fun setPaymentCard(basketId: String,
                                paymentId: String,
                                customerPaymentInstrumentId: String,
                                creditCardToken: String,
                                cvv: String?): Single<Resource<Basket>> {
        return _checkoutRemoteClient.setPaymentCard(basketId, paymentId,customerPaymentInstrumentId,creditCardToken,cvv)
    }
    /**
     * The customer id is not a parameter. It is read from the cache when this method is called,
     * not when the result is subscribed.
     */
    override fun deletePaymentCard(
        customerPaymentInstrumentId: String
    ): Single<Resource<Basket>> {
        val customerId = userMemoryCacheClient.getUser()?.id
        // Without a cached user there is no customer to delete the card for
        return if (customerId == null){
            // Single.create delays the failure until subscription, so the caller receives onError
            // with DropsThrowable(1) instead of an exception from this method. The remote client
            // is never called in this branch.
            Single.create{
                it.onError(DropsThrowable(1))
            }
        }else{
            // The customer id comes first: a cached user "c1" and instrument "p9" become
            // deletePaymentCard("c1", "p9").
            _checkoutRemoteClient.deletePaymentCard(customerId, customerPaymentInstrumentId)
        }
    }
    override fun deletePaymentMethod(
        basketId: String,
        paymentId: String
    ): Single<Resource<Basket>> {
        return _checkoutRemoteClient.deletePaymentMethod(basketId,paymentId)
    }

    /**
     * shipmentDates is nullable and forwarded as is, so a null value is left to the remote client.
     */
    override fun setShipmentMethod(
        basketId: String, id: String, shipmentDates: String?
    ): Single<Resource<Basket>> {
        return _checkoutRemoteClient.setShipmentMethod(basketId, id, shipmentDates)

    }

    override fun getBasket(basketId: String): Single<Resource<Basket>> {
        return _checkoutRemoteClient.getBasket(basketId)
    }

    override fun addPromoCode(basketId: String, promoCode: String): Single<Resource<Basket>> {
        return _checkoutRemoteClient.addPromoCode(basketId, promoCode)
    }

    override fun removePromoCode(basketId: String, promoCode: String): Single<Resource<Basket>> {
        return _checkoutRemoteClient.removePromoCode(basketId, promoCode)
    }

    override fun reOrderBasket(basketId: String, orderNumber: String): Single<Resource<Basket>> {
        return _checkoutRemoteClient.reOrderBasket(basketId, orderNumber)
    }

    override fun submitOrder(basketId: String): Single<Resource<Order>> {
        return _checkoutRemoteClient.submitOrder(basketId)
    }

    /**
     * The order is addressed by order number rather than basket id, and a null token is passed
     * through.
     */
    override fun updateOrder(
        orderNumber: String,
        token: String?
    ): Single<Resource<Order>> {
        return _checkoutRemoteClient.updateOrder(orderNumber,token)
    }

    /**
     * Emits a Resource of Boolean rather than a Basket; what the flag means is set by the remote
     * client.
     */
    override fun deleteCart(basketId: String): Single<Resource<Boolean>> {
        return _checkoutRemoteClient.deleteCart(basketId)
    }
}
