/*
 * Reports a failed contact-us send through errorOccurredEvent, tagged ErrorPageType.SETTINGS.id,
 * with fixed text and a null third argument.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun ContactUsViewModel.logSendContactUsError() = analyticsEventsHelper.errorOccurredEvent(
    ErrorPageType.SETTINGS.id,
    "Error while sending contact us message", null
)
