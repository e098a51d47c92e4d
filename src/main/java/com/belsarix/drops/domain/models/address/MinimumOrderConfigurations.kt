/*
 * Holds a minimum order value for a country code, with Double amounts keyed by payment method.
 */
package com.belsarix.drops.domain.models.address

import java.util.HashMap

data class MinimumOrderConfigurations(
    val countryCode: String,
    val minimumOrderValue: Double,
    val paymentMethods: HashMap<String, Double>
)
