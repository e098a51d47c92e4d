/*
 * Holds a nullable type tag and a link; either may be absent.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

data class Notes(
    val _type: String?,
    val link: String?
)
