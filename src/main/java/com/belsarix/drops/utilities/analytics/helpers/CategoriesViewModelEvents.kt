/*
 * Sends a categories-list loading failure, with the caller's message, as an error event under the
 * CATEGORIES page id.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.category.CategoriesViewModel
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun CategoriesViewModel.logGetAllCategoriesError(errorMessage: String) {
    analyticsEventsHelper.errorOccurredEvent(
        ErrorPageType.CATEGORIES.id,
        errorMessage,
        null
    )
}
