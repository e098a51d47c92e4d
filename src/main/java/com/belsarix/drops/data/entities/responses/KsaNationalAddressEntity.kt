/*
 * Deserializes, via Gson field names, a national address lookup result into the address and a
 * success flag.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

class KsaNationalAddressEntity(@SerializedName("NationalAddress")
                               val nationalAddress: KsaNationalAddress,
                               @SerializedName("success")
                               val success: Boolean)
