/*
 * Wraps one string sent under the JSON key c_productsToUpdate.
 */
package com.belsarix.drops.data.entities.requests

import com.google.gson.annotations.SerializedName

data class AddressItemUpdate(
    @SerializedName("c_productsToUpdate")
    val cProductsToUpdate: String?
)
