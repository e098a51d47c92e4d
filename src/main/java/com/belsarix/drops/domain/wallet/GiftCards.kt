/*
 * Wraps a nullable list of gift card items, so callers must handle null as well as an empty list.
 */
package com.belsarix.drops.domain.wallet

import java.util.ArrayList

data class GiftCards(
    var giftCards: ArrayList<GiftCardItem>?,
)
