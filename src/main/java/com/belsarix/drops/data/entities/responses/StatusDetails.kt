/*
 * Holds optional error details for a failed request: a list of errors, a single error, an error
 * code and a products string.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class StatusDetails(val errors: List<String>? = null,
                         val error: String? = null,
                         val errorCode: String? = null,
                         @SerializedName("products")
                         val products: String? = null)
