/*
 * Carries a remainingAmount value as a nullable string, nested inside a Flash entry.
 */
package com.belsarix.drops.data.entities.responses.checkout.errors

data class Details(
    val remainingAmount: String?
)
