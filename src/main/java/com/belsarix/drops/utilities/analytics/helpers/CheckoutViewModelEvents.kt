/*
 * Error-reporting shortcuts for the cart, checkout, address, order-details and payment-card view
 * models. Every function forwards to errorOccurredEvent with the CHECKOUT page id and a null error
 * code. Refresh and update failures pass the caller's message through. The others send a fixed
 * sentence naming the step that failed, so reports group by that sentence. Several steps have
 * identical copies on different receivers, and the receiver's type decides which copy a call
 * resolves to.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.cart.CartViewModel
import com.belsarix.drops.presentation.checkout.CheckoutViewModel
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel
import com.belsarix.drops.presentation.location.AddressMainViewModel
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun CheckoutViewModel.logRefreshCartError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        errorMessage,
        null
    )
}

/**
 * Same event as CheckoutViewModel.logRefreshCartError, so cart-screen and checkout-screen refresh
 * failures cannot be told apart by message alone.
 */
fun CartViewModel.logRefreshCartError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        errorMessage,
        null
    )
}

/**
 * Address refresh failures are also reported under the checkout page id rather than the addresses
 * one.
 */
fun AddressMainViewModel.logRefreshCartError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        errorMessage,
        null
    )
}

fun CheckoutViewModel.logUpdateCartError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        errorMessage,
        null
    )
}

/**
 * Promo-code failures send a fixed message and drop any server detail.
 */
fun CartViewModel.logSetPromoCodeError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while set promo code",
        null
    )
}

fun CartViewModel.logRemovePromoCodeError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while removing promo code to basket",
        null
    )
}

/**
 * Reorder failures from order details are grouped with checkout errors.
 */
fun OrderDetailsViewModel.logReorderBasketError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while reordering historical order",
        null
    )
}

fun CheckoutViewModel.logSubmitOrderError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while submitting an order",
        null
    )
}

fun CheckoutViewModel.logGetAddressesError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while getting all addresses",
        null
    )
}

fun AddressMainViewModel.logGetAddressesError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while getting all addresses",
        null
    )
}

fun CheckoutViewModel.logGetDeliveryMethodsError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while getting delivery methods",
        null
    )
}

fun CheckoutViewModel.logGetPaymentMethodsError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while getting payment methods",
        null
    )
}

fun CheckoutViewModel.logSetShippingMethodsError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while setting shipping method",
        null
    )
}

fun CheckoutViewModel.logSetPaymentMethodsError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while setting payment method",
        null
    )
}

/**
 * Unlike the other receivers here, AddPaymentCardViewModel's helper property is named
 * analyticsEventHelper.
 */
fun AddPaymentCardViewModel.logAddPaymentCardError() {
    analyticsEventHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while adding payment card",
        null
    )
}

fun CheckoutViewModel.logDeletePaymentMethodsError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while deleting payment method",
        null
    )
}

fun CheckoutViewModel.logSetAddressError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while setting address to order",
        null
    )
}

/**
 * AddressMainViewModel and CheckoutViewModel log the same address-setting message.
 */
fun AddressMainViewModel.logSetAddressError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while setting address to order",
        null
    )
}

fun CheckoutViewModel.logSetGiftAddressError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CHECKOUT.id,
        "Error while setting gift address to order",
        null
    )
}
