/*
 * Gson maps one card type's JSON description: its name, image, accepted number lengths and
 * prefixes, and security code length.
 */
package com.belsarix.drops.data.entities.responses.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key gives null; number lengths and prefixes are read as
 * strings, not numbers.
 */
data class CardEntity(
    @SerializedName("_type") val _type: String?,
    @SerializedName("card_type") val cardType: String?,
    @SerializedName("checksum_verification_enabled")  val checksum_verification_enabled: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("security_code_length") val security_code_length: Int?,
    @SerializedName("number_lengths") val number_lengths: List<String>?,
    @SerializedName("number_prefixes") val number_prefixes: List<String>?
)
