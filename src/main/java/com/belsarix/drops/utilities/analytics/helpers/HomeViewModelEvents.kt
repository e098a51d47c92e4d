/*
 * Sends a fixed home-sections loading error under the HOME page id with no error code.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.home.HomeViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun HomeViewModel.logLoadSectionsListError() {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.HOME.id,
        "Error while loading home sections products",
        null
    )
}
