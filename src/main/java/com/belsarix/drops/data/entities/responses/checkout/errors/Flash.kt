/*
 * Models one flash entry with a message, optional Details and two separate type strings.
 */
package com.belsarix.drops.data.entities.responses.checkout.errors

data class Flash(
    val _type: String?,
    val details: Details?,
    val message: String?,
    val type: String?
)
