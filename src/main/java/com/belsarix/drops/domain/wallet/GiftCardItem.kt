/*
 * Holds one gift card entry, where only displayPrice is non-null and currency defaults to null.
 */
package com.belsarix.drops.domain.wallet

data class GiftCardItem(
    var id: String?,
    var price: String?,
    var currency: String?=null,
    val displayPrice: String,
)
