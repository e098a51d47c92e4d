/*
 * Builds the outgoing user request from a domain User, sending only a subset of its profile
 * fields.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.UserRequestEntity
import com.belsarix.drops.domain.models.User
import javax.inject.Inject

class UserToUserRequestMapper @Inject constructor() : Mapper<User, UserRequestEntity>() {
    override fun mapFrom(from: User): UserRequestEntity {
        // The email is sent both as email and as login, and gender is sent as its value rather
        // than the enum.
        return UserRequestEntity(
            email = from.email,
            login = from.email,
            firstName = from.firstName,
            gender = from.gender.value,
            birthday = from.birthDay,
            cWithKids = from.hasKids,
            phoneMobile = from.mobilePhone,
            lastName = from.lastName,
            preferredLocale = from.preferredLocale
        )
    }
}
