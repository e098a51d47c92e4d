/*
 * Holds one customer's profile as a value object in which only mobilePhone can be reassigned after
 * construction; most optional fields default to null, so callers pass just what they know.
 */
package com.belsarix.drops.domain.models

import com.belsarix.drops.domain.account.PromoCode

/**
 * totalPurchases defaults to 0 rather than null, so an omitted count reads as zero; it is null
 * only when passed explicitly.
 */
data class User(
    val id: String? = null,
    val firstName: String,
    val lastName: String,
    var mobilePhone: String?,
    val email: String,
    val birthDay: String? = null,
    val gender: Gender,
    val hasKids: Boolean? = null,
    val promoCodes: List<PromoCode>? = null,
    val contactUsId: String? = null,
    val showMigrateAlert: Boolean? = null,
    val locationId: String? = null,
    val locationSite: String? = null,
    val preferredLocale: String? = null,
    val b2ccrmContactId: String? = null,
    val repeatUser: String? = null,
    val totalPurchases: Int? = 0,
    val authType: String? = null,
    val ageConsented: Boolean? = null,
    val dataSharingConsent: String? = null,
    val basketAddressId: String? = null
)
