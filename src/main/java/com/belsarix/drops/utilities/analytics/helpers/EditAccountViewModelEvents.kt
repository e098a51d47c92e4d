/*
 * Error-reporting shortcuts for the account screens. Each function forwards to errorOccurredEvent
 * under the ACCOUNT page id with a null error code. The update functions pass the caller's message
 * through, while account deletion sends a fixed sentence. PersonalInfoViewModel has separate
 * functions for user, user-info and email updates, but all three produce the same kind of event
 * and differ only in the message the caller supplies.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.account.accountInfo.AccountViewModel
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun PersonalInfoViewModel.logUpdateUserError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ACCOUNT.id,
        errorMessage,
        null
    )
}

fun CompleteUserDetailsViewModel.logUpdateUserError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ACCOUNT.id,
        errorMessage,
        null
    )
}

fun PersonalInfoViewModel.logUpdateUserInfoError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ACCOUNT.id,
        errorMessage,
        null
    )
}

fun PersonalInfoViewModel.logUpdateEmailError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ACCOUNT.id,
        errorMessage,
        null
    )
}

/**
 * Deletion failures carry a fixed message, so any server detail is not recorded.
 */
fun AccountViewModel.logDeleteAccountError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.ACCOUNT.id,
        "Error while deleting account",
        null
    )
}
