/*
 * Names the two-letter country codes the address screens compare against.
 */
package com.belsarix.drops.presentation.settings.editAddress

enum class CountryCode(val value: String) {
    SAUDI_ARABIA("SA"),
    UNITED_ARAB_EMIRATES("AE"),
    KUWAIT("KW");
}
