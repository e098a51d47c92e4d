/*
 * Carries a nullable remaining amount, kept as a string, not numeric.
 */
package com.belsarix.drops.domain.models.address

data class Details(
    val remainingAmount: String?
)
