/*
 * Groups a country code with its customer care details, and both are required, non-null values.
 */
package com.belsarix.drops.domain.models.address

data class Configurations(
    val countryCode: String,
    val customerCare: CustomerCare
) {
}
