/*
 * Groups an optional banner list with bottom, middle and top query strings; every field defaults
 * to null.
 */
package com.belsarix.drops.domain.banners

import java.util.ArrayList

data class Banners(
    val banners: ArrayList<BannerData>? = null,
    val bottomBannerQuery: String? = null,
    val middleBannerQuery: String? = null,
    val topBannerBannerQuery: String? = null,
)
