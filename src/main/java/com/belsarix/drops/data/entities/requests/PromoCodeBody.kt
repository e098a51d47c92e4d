/*
 * Carries a single promo code, which may be null.
 */
package com.belsarix.drops.data.entities.requests

data class PromoCodeBody(

    val code: String?,
)
