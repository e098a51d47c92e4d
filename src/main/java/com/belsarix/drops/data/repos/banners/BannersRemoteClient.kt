/*
 * Fetches content details for a banners string and turns the reply into a Resource of domain
 * Banners. When offline, it returns the base class's network error Single instead of calling the
 * API. The path prefix and location id are read from the cached warehouse on each call, so a
 * warehouse change affects the next request.
 */
package com.belsarix.drops.data.repos.banners

import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.banners.Banners
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BannersRemoteClient @Inject constructor(
    private val bannersApiInterface: BannersApiInterface,
    private val networkConnectivity: NetworkConnectivity,
    private val errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val bannersDetailsMappers: BannersDetailsMappers
) : BaseRemoteClient() {
    /**
     * Null when no warehouse is cached or it has no location id.
     */
    val userLocationId: String?
        get() = userMemoryCacheClient.getUserWearHouse()?.locationId


    // Inserts the user's warehouse site into the shop path in place of the default site segment.
    val baseUrl: String
        get() = userMemoryCacheClient.getUserWearHouse()?.site?.let {
            "s/Drops/dw/shop/v23_1".substringBefore("/Drops") + "/" + it + "/" + "s/Drops/dw/shop/v23_1".substringAfter(
                "Drops/"
            )
        } ?: "s/Drops/dw/shop/v23_1"


    /**
     * Connectivity is checked when this method is called, not when the Single is subscribed. With
     * a cached site of EU, baseUrl gives s/EU/dw/shop/v23_1; with no site it stays
     * s/Drops/dw/shop/v23_1.
     */
    fun getBannersDetails(banners: String): Single<Resource<Banners>> {
        return if (networkConnectivity.isConnected()) bannersApiInterface.getBannersDetails(
            baseUrl, banners, locationId = userLocationId
        )
            .map { response ->
                if (response.isSuccessful) {
                    // A success status with an empty body goes to handleError, just like a failed
                    // status.
                    response.body()?.let { Resource.Success(bannersDetailsMappers.mapFrom(it)) }
                        ?: handleError(response, errorManager)
                } else handleError(response, errorManager)
            }

        else getNetworkSingleError(errorManager)
    }

}
