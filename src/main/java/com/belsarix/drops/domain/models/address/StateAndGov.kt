/*
 * Every property is non-null; states holds plain names, statesWithCities full State values.
 */
package com.belsarix.drops.domain.models.address

data class StateAndGov(
    val countryName: String,
    val phonePattern: String,
    val states: ArrayList<String>,
    val statesWithCities: ArrayList<State>
)
