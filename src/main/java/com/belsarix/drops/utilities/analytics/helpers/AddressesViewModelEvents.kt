/*
 * Error-reporting shortcuts for the address, location and splash view models. Each function is an
 * extension on one view model. It forwards to that view model's
 * analyticsEventsHelper.errorOccurredEvent with the ADDRESSES page id and a null error code, which
 * errorOccurredEvent turns into an empty error_code. Some functions pass the caller's message
 * straight through. Others send a fixed sentence that names the operation and the country, so the
 * event still says what failed when the caller has no message.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel
import com.belsarix.drops.presentation.location.LocationViewModel
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
import com.belsarix.drops.presentation.splashscreen.SplashViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun AddressesViewModel.logGetAllAddressesError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}

/**
 * Save and update failures have one function per country and operation. The fixed message alone
 * tells which country's form failed, for example "Error while saving UAE address" for the UAE save
 * path.
 */
fun AddressesViewModel.logSaveAddressKSAError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while saving KSA address",
        null
    )
}

fun AddressesViewModel.logSaveAddressUAEError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while saving UAE address",
        null
    )
}

fun AddressesViewModel.logSaveAddressKWTError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while saving KWT address",
        null
    )
}

fun AddressesViewModel.logUpdateAddressKSAError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while updating KSA address",
        null
    )
}

fun AddressesViewModel.logUpdateAddressUAEError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while updating UAE address",
        null
    )
}

fun AddressesViewModel.logUpdateAddressKWTError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while updating KWT address",
        null
    )
}

fun AddressesViewModel.logRemoveAddressError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while removing address",
        null
    )
}

/**
 * LocationViewModel and LocationBottomSheetViewModel each have an identically worded copy of this
 * function. The receiver type decides which one a call resolves to, and both log the same event.
 */
fun LocationViewModel.logSwitchCountryLoginError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while switching account after change country",
        null
    )
}

fun LocationBottomSheetViewModel.logSwitchCountryLoginError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        "Error while switching account after change country",
        null
    )
}

/**
 * The guest-login and basket functions forward the caller's message unchanged. An empty message is
 * logged as an empty error_message.
 */
fun LocationViewModel.logSwitchGuestCountryLoginError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}

fun LocationViewModel.logUpdateBasketError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}

fun LocationViewModel.logCreateBasketError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}


fun LocationBottomSheetViewModel.logSwitchGuestCountryLoginError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}

fun LocationBottomSheetViewModel.logUpdateBasketError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}

fun LocationBottomSheetViewModel.logCreateBasketError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}

/**
 * Basket-creation failures on the splash screen are filed under the addresses page id, the same id
 * the location screens use.
 */
fun SplashViewModel.logCreateBasketError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ADDRESSES.id,
        errorMessage,
        null
    )
}
