/*
 * SearchFragment extensions that send fixed-text error events through the fragment's
 * analyticsEventHelper, tagged ErrorPageType.SEARCH.id with null as the third argument.
 */
package com.belsarix.drops.utilities.analytics.helpers

import com.belsarix.drops.presentation.products.search.SearchFragment
import com.belsarix.drops.utilities.analytics.model.ErrorPageType

fun SearchFragment.logLoadProductSearchError() = analyticsEventHelper.errorOccurredEvent(
    ErrorPageType.SEARCH.id,
    "Error while loading product search result",
    null
)

fun SearchFragment.logNoMoreStockError() = analyticsEventHelper.errorOccurredEvent(
    ErrorPageType.SEARCH.id,
    "Error no more items in the stock",
    null
)
