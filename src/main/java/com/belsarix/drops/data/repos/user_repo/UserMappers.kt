/*
 * Groups the four user mappers into one injectable holder, so a consumer can take a single
 * constructor parameter and reach entity, guest, request and sign-up conversions as properties.
 */
package com.belsarix.drops.data.repos.user_repo

import com.belsarix.drops.data.entities.mappers.GuestResponseToGuestMapper
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper
import com.belsarix.drops.data.entities.mappers.UserSignUpResponseMapper
import com.belsarix.drops.data.entities.mappers.UserToUserRequestMapper
import javax.inject.Inject

data class UserMappers @Inject constructor(
    val entityToUserMapper: UserEntityToUserMapper,
    val guestToUserMapper: GuestResponseToGuestMapper,
    val userToRequestMapper: UserToUserRequestMapper,
    val signUpResponseToUserMapper: UserSignUpResponseMapper
)
