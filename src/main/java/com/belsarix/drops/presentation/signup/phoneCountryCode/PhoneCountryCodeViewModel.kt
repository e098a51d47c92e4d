/*
 * Supplies every country from the library's World data, with the entries for three fixed alpha2
 * codes moved to the front of the list.
 */
package com.belsarix.drops.presentation.signup.phoneCountryCode

import com.blongho.country_data.Country
import com.blongho.country_data.World
import com.belsarix.drops.presentation.base.BaseViewModel
import javax.inject.Inject

class PhoneCountryCodeViewModel @Inject constructor() : BaseViewModel() {

    fun getCountries(): List<Country> {
        val worldCountries = World.getAllCountries()

        val allCountries = worldCountries.filter { country ->
            country.alpha2 == "KW" ||
                    country.alpha2 == "AE" ||
                    country.alpha2 == "SA"
        }

        val countries = worldCountries.filter { country ->
            !(country.alpha2 == "KW" ||
                    country.alpha2 == "AE" ||
                    country.alpha2 == "SA")
        }.toMutableList()

        // Each add at index 0 goes in before the one added just before it, so the three come out
        // reversed. If they were found in the order A, B, C, the list starts C, B, A.
        allCountries.forEach {
            countries.add(0, it)
        }

        return countries
    }
}
