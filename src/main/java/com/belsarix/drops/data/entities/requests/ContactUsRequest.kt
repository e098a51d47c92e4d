/*
 * Contact request fields, all nullable, named in capitals and without SerializedName annotations.
 */
package com.belsarix.drops.data.entities.requests

data class ContactUsRequest(
    val AccountId: String?,
    val Description: String?,
    val Origin: String?,
    val Status: String?,
    val Subject: String?,
    val Type: String?
)
