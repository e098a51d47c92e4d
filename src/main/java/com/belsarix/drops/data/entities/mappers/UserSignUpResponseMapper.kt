/*
 * Builds a User from a sign-up response using only the fields that response carries; the other
 * User parameters keep their constructor defaults.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.UserSignUpResponseEntity
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import javax.inject.Inject

class UserSignUpResponseMapper @Inject constructor() :
    Mapper<UserSignUpResponseEntity, User>() {
    override fun mapFrom(from: UserSignUpResponseEntity): User {
        // Gender is resolved through Gender.getByValue, and a null gender means NOT_SPECIFIED.
        // repeatUser is fixed to "new" whatever the response contains.
        return User(
            id = from.customerId,
            firstName = from.firstName,
            lastName = from.lastName,
            gender = from.gender?.let { Gender.getByValue(it) } ?: Gender.NOT_SPECIFIED,
            birthDay = from.birthday,
            email = from.email,
            hasKids = from.cWithKids,
            mobilePhone = from.phoneMobile,
            b2ccrmContactId = from.b2ccrmContactId,
            preferredLocale = from.preferredLocale,
            repeatUser = "new",
            authType = from.authType,
            ageConsented = from.ageConsented
        )
    }
}
