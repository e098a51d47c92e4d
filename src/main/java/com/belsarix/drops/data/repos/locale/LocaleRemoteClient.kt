/*
 * Sends the preferred locale to the shop API through a path adjusted to the cached user's
 * warehouse site. The path and the user id both come from UserMemoryCacheClient, so a user must
 * already be cached before setPreferredLocale runs.
 */
package com.belsarix.drops.data.repos.locale

import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.requests.PreferredLocaleBody
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocaleRemoteClient @Inject constructor(
    @BasicAuthorized private val  apiClient: ApiClient,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val networkConnectivity: NetworkConnectivity,
    private val errorManager: ErrorFactory
) : BaseRemoteClient() {
    /**
     * Example with site abc: substringBefore gives s and substringAfter gives dw/shop/v23_1, so
     * the result is s/abc/dw/shop/v23_1. If there is no warehouse or no site, the default path is
     * returned unchanged.
     */
    fun getBaseUrl():String{
        var baseUrl="s/Drops/dw/shop/v23_1"
        val site=userMemoryCacheClient.getUserWearHouse()?.site
        // Replaces the default site segment with the user's warehouse site
        site?.let {
            baseUrl = baseUrl.substringBefore("/Drops")+"/$it/"+baseUrl.substringAfter("Drops/")
        }
        return baseUrl
    }

    fun setPreferredLocale(
        preferredLocale: String
    ): Single<Resource<Any>>{
        return if (networkConnectivity.isConnected()) {
            // The path and the user id are evaluated at call time, so a missing cached user or id
            // throws immediately rather than failing through the Single.
            apiClient.setPreferredLocale(
                getBaseUrl(),
                userMemoryCacheClient.getUser()?.id!!,
                PreferredLocaleBody(preferredLocale)
                )
                .map {
                    if (it.isSuccessful) {
                        Resource.Success(true)
                    } else {
                        handleError(it, errorManager)
                    }
                }
        } else {
            return getNetworkSingleError(errorManager)
        }
    }
}
