/*
 * Wraps the given email string as the only constructor argument of a password reset request
 * entity.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.ResetPasswordRequestEntity

import javax.inject.Inject

class EmailToResetRequestMapper @Inject constructor():Mapper<String,ResetPasswordRequestEntity>() {
    override fun mapFrom(from: String): ResetPasswordRequestEntity {
        return ResetPasswordRequestEntity(from)
    }
}
