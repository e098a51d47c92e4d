/*
 * Error-reporting shortcuts for the login screen, all under the LOGIN page id with a null error
 * code. Guest and user login failures send fixed sentences, while basket-creation and Google login
 * failures pass the caller's message through.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.login.LoginViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun LoginViewModel.logGuestLoginError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.LOGIN.id,
        "Error while logging in as a guest",
        null
    )
}

fun LoginViewModel.logUserLoginError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.LOGIN.id,
        "Error while user login",
        null
    )
}

/**
 * A basket failure during login is filed under LOGIN, unlike the location and splash versions,
 * which use ADDRESSES.
 */
fun LoginViewModel.logCreateBasketError(message:String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.LOGIN.id,
        message,
        null
    )
}


fun LoginViewModel.logGoogleLoginError(message:String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.LOGIN.id,
        message,
        null
    )
}
