/*
 * Pairs a state's name and code with its City list, each nullable.
 */
package com.belsarix.drops.domain.models.address

data class State(
    val name: String?,
    val code: String?,
    val cities: ArrayList<City>?
)
