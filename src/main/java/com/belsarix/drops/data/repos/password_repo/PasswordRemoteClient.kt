/*
 * Sends a password-reset request for an email address. It checks connectivity first, then builds
 * the request body with the mapper and the shop path from the cached user warehouse site. It turns
 * the HTTP response into a Resource success or error.
 */
package com.belsarix.drops.data.repos.password_repo

import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.mappers.EmailToResetRequestMapper
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.AuthClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.TokenAuthorized
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PasswordRemoteClient @Inject constructor(
    @TokenAuthorized
    private val _authClient: AuthClient,
    private val _networkConnectivity: NetworkConnectivity,
    private val _mapper: EmailToResetRequestMapper,
    private val errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient
    ) : BaseRemoteClient() {

    fun getUserLocationId(): String? {
        return userMemoryCacheClient.getUserWearHouse()?.locationId
    }

    // Puts the warehouse site into the shop API path in place of the default site
    fun getBaseUrl()= userMemoryCacheClient.getUserWearHouse()?.site?. let {
        "s/Drops/dw/shop/v23_1".substringBefore("/Drops") +
                "/$it/" + "s/Drops/dw/shop/v23_1".substringAfter("Drops/")
    } ?: "s/Drops/dw/shop/v23_1"

    /**
     * The path is rebuilt on each call: site abc gives s/abc/dw/shop/v23_1, and with no cached
     * site the path stays as is.
     */
    fun resetPassword(email: String): Single<Resource<Any>> {
        return if (_networkConnectivity.isConnected()) {
            _authClient.resetPassword(
                getBaseUrl(),
                password_recovery_body = _mapper.mapFrom(email),
            ).map {
                // The response body is never read, so any successful status gives a Success
                // holding a bare Any(); other statuses go through the base class error handling.
                if (it.isSuccessful) Resource.Success(Any()) else handleError(it, errorManager)
            }
        } else {
            // When offline, no request is made.
            getNetworkSingleError(errorManager)
        }
    }
}
