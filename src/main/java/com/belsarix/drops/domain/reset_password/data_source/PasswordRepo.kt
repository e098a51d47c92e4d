/*
 * Declares the contract for requesting a password reset for an email address.
 */
package com.belsarix.drops.domain.reset_password.data_source

import com.belsarix.drops.data.entities.responses.Resource

import io.reactivex.rxjava3.core.Single

interface PasswordRepo {
    fun resetPassword(email: String): Single<Resource<Any>>
}
