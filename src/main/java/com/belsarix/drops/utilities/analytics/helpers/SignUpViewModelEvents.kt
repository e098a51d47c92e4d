/*
 * Sends a fixed sign-up error event tagged ErrorPageType.REGISTER.id, with null as the third
 * argument.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.signup.SignUpViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun SignUpViewModel.logUserSignUpError() = analyticsEventHelper.errorOccurredEvent(
    ErrorPageType.REGISTER.id,
    "Error while user sign up",
    null
)
