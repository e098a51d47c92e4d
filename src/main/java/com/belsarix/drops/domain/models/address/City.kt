/*
 * Pairs a city's name with its code, and either may be null.
 */
package com.belsarix.drops.domain.models.address

data class City(
    val name: String?,
    val code: String?
)
