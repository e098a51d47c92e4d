/*
 * Holds one banner's image, plus an optional action, age-gate flag and filter.
 */
package com.belsarix.drops.domain.banners

data class BannerData(
    val image: String,
    val action: String?,
    val ageGate: Boolean?,
    val filter: String?,
)
