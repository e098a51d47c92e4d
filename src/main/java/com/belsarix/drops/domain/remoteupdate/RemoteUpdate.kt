/*
 * Holds a remote update notice with Arabic and English titles and bodies, a version and several
 * flags, filled by Gson; each @SerializedName fixes the JSON key its property is read from.
 */
package com.belsarix.drops.domain.remoteupdate

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null Kotlin type and has no default value.
 */
data class RemoteUpdate(
    @SerializedName("body_ar")
    val bodyAr: String,
    @SerializedName("body_en")
    val bodyEn: String,
    @SerializedName("canSkip")
    val canSkip: Boolean,
    @SerializedName("canUpdate")
    val canUpdate: Boolean,
    @SerializedName("forceForAllVersions")
    val forceForAllVersions: Boolean,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("title_ar")
    val titleAr: String,
    @SerializedName("title_en")
    val titleEn: String,
    @SerializedName("version")
    val version: String,
)
