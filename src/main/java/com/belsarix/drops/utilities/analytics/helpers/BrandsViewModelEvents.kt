/*
 * Sends a brands-list loading failure, with the caller's message, as an error event under the
 * BRANDS page id.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.brands.BrandsViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun BrandsViewModel.logGetAllBrandsError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.BRANDS.id,
        errorMessage,
        null
    )
}
