/*
 * Copies the guest response's customer id, preferred locale, auth type and age consent into a
 * GuestUser domain model.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.GuestEntity
import com.belsarix.drops.domain.models.GuestUser
import javax.inject.Inject

class GuestResponseToGuestMapper @Inject constructor() : Mapper<GuestEntity, GuestUser>() {
    override fun mapFrom(from: GuestEntity): GuestUser {
        return GuestUser(from.customerId, from.preferredLocale, from.authType, from.ageConsented)
    }
}
