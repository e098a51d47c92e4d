/*
 * Maps the JSON body returned after a user sign-up onto Kotlin properties for Gson, where each
 * @SerializedName key ties a snake_case, prefixed or underscore-led JSON name to a property.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson matches preferredLocale and b2ccrmContactId by their own property names, since they have no
 * annotation. ageConsented is nullable but has no default, so any direct constructor call must
 * pass it.
 */
data class UserSignUpResponseEntity(
    @SerializedName("last_modified")
    var lastModified: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("login")
    var login: String,
    @SerializedName("phone_mobile")
    var phoneMobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("c_withKids")
    val cWithKids: Boolean? = null,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("customer_no")
    val customerNo: String,
    @SerializedName("auth_type")
    val authType: String,
    @SerializedName("_resource_state")
    val resourceState: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val version: String,
    @SerializedName("customer_id")
    val customerId: String,
    val preferredLocale: String? = null,
    val b2ccrmContactId: String? = null,
    @SerializedName("c_ageConsented")
    val ageConsented: Boolean?
)
