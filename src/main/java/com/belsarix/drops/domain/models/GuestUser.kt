/*
 * Guest customer record; authType defaults to null, and the other nullable fields must be passed.
 */
package com.belsarix.drops.domain.models

import androidx.annotation.Keep

@Keep
data class GuestUser(
    val customerId: String,
    val preferredLocale: String?,
    val authType: String? = null,
    val ageConsented: Boolean?,
)
