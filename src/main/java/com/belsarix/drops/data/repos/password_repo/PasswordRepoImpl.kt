/*
 * Implements the domain PasswordRepo by passing each reset request straight to the remote client,
 * with no caching, retries or mapping of its own.
 */
package com.belsarix.drops.data.repos.password_repo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.reset_password.data_source.PasswordRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PasswordRepoImpl @Inject constructor(
    private val _passwordRemoteClient: PasswordRemoteClient
) : PasswordRepo {
    override fun resetPassword(email: String): Single<Resource<Any>> {
        return _passwordRemoteClient.resetPassword(email)
    }
}
