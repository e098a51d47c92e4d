/*
 * Plain data holding a required id with an optional title and link.
 */
package com.belsarix.drops.domain.models.wishList

data class WishListDetailsItem(
        val title: String? = null,
        val link: String? = null,
        val id :String
)
