/*
 * Holds a list of campaign ID strings, which Gson reads from the JSON key "c_campaignsId's".
 */
package com.belsarix.drops.data.entities.responses.offers

import com.google.gson.annotations.SerializedName

data class Campaigns(
    val _type: String?,
    val _v: String?,
    @SerializedName("c_campaignsId's")
    val campaigns: ArrayList<String>?,
    val key_property: String?,
    val object_type: String?
)
