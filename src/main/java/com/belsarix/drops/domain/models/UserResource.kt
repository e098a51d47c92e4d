/*
 * Presents either a User or a GuestUser behind one set of accessors, so callers can read profile
 * fields without checking which kind they hold. Each accessor is an exhaustive when over the two
 * nested subclasses. A credentialed user forwards to its User fields, while a guest gets the
 * placeholder "guest", null or Gender.NOT_SPECIFIED. Only age consent needs outside state, read
 * from SharedPrefHelper for guests.
 */
package com.belsarix.drops.domain.models

import com.belsarix.drops.data.prefs.SharedPrefHelper

sealed class UserResource {
    val id: String?
        get() = when (this) {
            is UserWithCredentials -> user.id
            is Guest -> guestUser.customerId
        }

    val firstName: String
        get() = when (this) {
            is UserWithCredentials -> user.firstName
            is Guest -> "guest"
        }

    val lastName: String
        get() = when (this) {
            is UserWithCredentials -> user.lastName
            is Guest -> "guest"
        }

    val email: String
        get() = when (this) {
            is UserWithCredentials -> user.email
            is Guest -> "guest"
        }

    /**
     * Unlike the other nullable fields, a guest gets the "guest" placeholder here instead of null.
     */
    val contactUsId: String?
        get() = when (this) {
            is UserWithCredentials -> user.contactUsId
            is Guest -> "guest"
        }

    /**
     * This is never null: a missing mobilePhone becomes an empty string, and a guest gets "guest".
     */
    val phone: String
        get() = when (this) {
            is UserWithCredentials -> if(user.mobilePhone ==null) "" else user.mobilePhone!!
            is Guest -> "guest"
        }

    val birthdate: String?
        get() = when (this) {
            is UserWithCredentials -> user.birthDay
            is Guest -> null
        }

    fun hasKids(): Boolean? = when (this) {
        is UserWithCredentials -> user.hasKids
        is Guest -> null
    }

    val gender: Gender
        get() = when (this) {
            is UserWithCredentials -> user.gender
            is Guest -> Gender.NOT_SPECIFIED
        }

    val isGuest: Boolean
        get() = when (this) {
            is UserWithCredentials -> false
            is Guest -> true
        }

    /**
     * Only the exact value "repeat" counts, so any other string or null yields false.
     */
    val isRepeatUser: Boolean
        get() = when (this) {
            is UserWithCredentials -> user.repeatUser == "repeat"
            is Guest -> false
        }

    fun authType(): String? = when (this) {
        is UserWithCredentials -> user.authType
        is Guest -> guestUser.authType
    }

    fun totalPurchase(): Int? = when (this) {
        is UserWithCredentials -> user.totalPurchases
        is Guest -> null
    }

    // Guests keep their age consent in shared preferences.
    fun ageConsented(pref: SharedPrefHelper): Boolean? = when (this) {
        is UserWithCredentials -> user.ageConsented
        is Guest -> pref.getGuestUserIsConsent()
    }

    fun shareConsentDate(): String? = when (this) {
        is UserWithCredentials -> user.dataSharingConsent
        is Guest -> null
    }

    val basketAddressId: String?
        get() = when (this) {
            is UserWithCredentials -> user.basketAddressId
            is Guest -> null
        }


    /**
     * Adding a third subclass makes every when above non-exhaustive, so each accessor would need a
     * new branch.
     */
    class UserWithCredentials(val user: User) : UserResource()
    class Guest(val guestUser: GuestUser) : UserResource()
}
