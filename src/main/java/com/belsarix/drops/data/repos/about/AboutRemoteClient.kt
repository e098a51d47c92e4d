/*
 * Fetches a content page from the about API as a Single<Resource<Content>>. getAbout checks
 * connectivity when it is called, not when it is subscribed, and returns the network error Single
 * when offline. Otherwise the request is deferred, so the cached warehouse is read only on
 * subscription: its site shapes the path from getBaseUrl, and its locationId is sent along with
 * the language. A successful body goes through ContentEntityToContentMapper into Resource.Success;
 * anything else goes to handleError.
 */
package com.belsarix.drops.data.repos.about

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.about.AboutApiInterface
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.about.Content
import com.belsarix.drops.domain.models.address.UserWearHouse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class AboutRemoteClient @Inject constructor(
    private val aboutApiInterface: AboutApiInterface,
    private val errorManager: ErrorFactory,
    private val networkConnectivity: NetworkConnectivity,
    private val localeProvider: LocaleProvider,
    private val contentEntityMapper: ContentEntityToContentMapper,
    private val userMemoryCacheClient: UserMemoryCacheClient,
) : BaseRemoteClient() {

    /**
     * Returns null when no warehouse is cached or when the cached one has no locationId.
     */
    private fun getUserLocationId():String? {
        val userWearHouse: UserWearHouse? = userMemoryCacheClient.getUserWearHouse()
        return userWearHouse?.locationId
    }

    // Inserts the user's warehouse site into the API path when one is known.
    fun getBaseUrl(): String {
        val userWearHouse: UserWearHouse? = userMemoryCacheClient.getUserWearHouse()
        val environment = userWearHouse?.site
        // With site "uk", the part before "/Drops" is "s" and the part after "Drops/" is
        // "dw/shop/v23_1", giving "s/uk/dw/shop/v23_1"; the "Drops" segment is replaced by the
        // site.
        return if (environment != null) {
            "s/Drops/dw/shop/v23_1".substringBefore("/Drops") + "/" + environment + "/" + "s/Drops/dw/shop/v23_1".substringAfter("Drops/")
        } else {
            "s/Drops/dw/shop/v23_1"
        }
    }

    fun getAbout(aboutId: String): Single<Resource<Content>> {
        return if (networkConnectivity.isConnected()) {
            // Requires a cached warehouse with a locationId, or the !! throws when the Single is
            // subscribed, and the failure reaches the subscriber through the Single.
            Single.defer<Resource<Content>> {
            aboutApiInterface
                .getContent(getBaseUrl(), aboutId, localeProvider.getLanguage(),  locationId = getUserLocationId()!!)
                .map { response: Response<ContentEntity> ->
                    if (response.isSuccessful) {
                        // A successful response with an empty body is not treated as success and
                        // falls through to handleError.
                        response.body()?.let { data ->
                            Resource.Success(contentEntityMapper.mapFrom(data))
                        } ?: run {
                            handleError(response, errorManager)
                        }
                    } else {
                        handleError(response, errorManager)
                    }
                }
            }
        } else {
            getNetworkSingleError(errorManager)
        }
    }
}
