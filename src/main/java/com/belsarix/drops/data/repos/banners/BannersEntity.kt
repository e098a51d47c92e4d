/*
 * Holds the top, bottom and middle banner id lists, read by Gson from their prefixed keys; each
 * list stays null when its key is missing.
 */
package com.belsarix.drops.data.repos.banners

import com.google.gson.annotations.SerializedName

data class BannersEntity(
    @SerializedName("c_adsBanners_top")
    val topBanners: List<String>? = null,
    @SerializedName("c_adsBanners_bottom")
    val bottomBanners: List<String>? = null,
    @SerializedName("c_adsBanners_middle")
    val middleBanners: List<String>? = null
)
