/*
 * Pairs an optional message with optional Details holding a remaining amount.
 */
package com.belsarix.drops.domain.models.address

data class Errors(
    val details: Details?,
    val message: String?
)
