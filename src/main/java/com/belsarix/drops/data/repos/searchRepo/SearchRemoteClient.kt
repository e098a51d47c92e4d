/*
 * Fetches search suggestions and wraps them in Resource values. The cached user warehouse shapes
 * each request: its site selects the store path in the base URL, and its location id is sent
 * along. Successful bodies go through the injected mapper, other HTTP responses become DataError,
 * and having no connection makes the Single fail.
 */
package com.belsarix.drops.data.repos.searchRepo

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.BackendUrl
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.search.SuggestedSearch
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SearchRemoteClient @Inject constructor(
    @BasicAuthorized private val _apiClient: ApiClient,
    private val _networkConnectivity: NetworkConnectivity,
    private val localeProvider: LocaleProvider,
    private val _errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val _searchMappers: SearchMappers,
) {

    /**
     * Null when no warehouse is cached, and the API call then receives null.
     */
    fun getUserLocationId(): String? {
        return userMemoryCacheClient.getUserWearHouse()?.locationId
    }

    // Points the request at the user's site when one is known
    private fun getBaseUrl(locale: String): String {
        var newBaseURl = BackendUrl.of("https://prd.store.example/")
        val userSite: String? = userMemoryCacheClient.getUserWearHouse()?.site

        // Example: site US with locale en ends the URL in Sites-US-Site/en; without a site the
        // base is returned unchanged.
        userSite?.let {
            newBaseURl =
                "${newBaseURl}on/demandware.store/Sites-${userSite}-Site/${locale}"
        }
        return newBaseURl
    }

    fun getSuggestedSearch(query: String): Single<Resource<SuggestedSearch>> {
        // Connectivity and the URL are read when this method is called, not when the Single is
        // subscribed to.
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getSuggestedSearch(getBaseUrl(localeProvider.getLanguageForUrl()), query, getUserLocationId())
                .map {
                    if (it.isSuccessful) {
                        val suggestedSearch = it.body()?.let { suggestedSearch ->
                            Resource.Success(_searchMappers.searchMapper.mapFrom(suggestedSearch))
                        }
                        // A success with no body throws here, and map delivers that as an error.
                        suggestedSearch!!
                    } else {
                        // A missing error body reaches the factory as the text null.
                        val error = _errorManager.getError(it.code(), it.errorBody()?.string().toString())
                        Resource.DataError<SuggestedSearch>(error)
                    }
                }
        } else {
            Single.create { emitter ->
                val error = _errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }

        }
    }
}
