/*
 * Loads the product sections and wraps them in Resource values. The cached user warehouse shapes
 * each request: its site replaces a segment of the shop path, and its location id is sent with the
 * language. Successful bodies go through the injected mapper, other HTTP responses become
 * DataError, and having no connection makes the Single fail.
 */
package com.belsarix.drops.data.repos.sectionsRepo

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.models.sections.Sections
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SectionsRemoteClient @Inject constructor(
    @BasicAuthorized private val _apiClient: ApiClient,
    private val _networkConnectivity: NetworkConnectivity,
    private val localeProvider: LocaleProvider,
    private val _errorManager: ErrorFactory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val _sectionsMappers: SectionsMappers,
) {

    fun getUserLocationId(): String? {
        return userMemoryCacheClient.getUserWearHouse()?.locationId
    }

    // Replaces the default site segment of the shop path with the user's site
    fun getBaseUrl(): String {
        var newBaseURl = "s/Drops/dw/shop/v23_1"
        val userSite: String? = userMemoryCacheClient.getUserWearHouse()?.site

        userSite?.let {
            // Example: site Foo gives s/Foo/dw/shop/ followed by the unchanged last segment; with
            // no site the default path is returned.
            newBaseURl =
                newBaseURl.substringBefore("/Drops")+"/"+userSite+"/"+newBaseURl.substringAfter("Drops/")
        }
        return newBaseURl
    }


    fun getSections(): Single<Resource<Sections>> {

        // Connectivity and the path are read when this method is called, not on subscription.
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getProductSections(getBaseUrl(), "YOUR_CLIENT_ID", localeProvider.getLanguage(), getUserLocationId())
                .map {
                    if (it.isSuccessful) {
                        val sections = it.body()?.let { sections ->
                            Resource.Success(_sectionsMappers.SectionsMapper.mapFrom(sections))
                        }

                        // A success with no body throws here, and map delivers that as an error.
                        sections!!
                    } else {
                        // A missing error body becomes an empty string.
                        val error = _errorManager.getError(it.code(), it.errorBody()?.string().orEmpty())
                        Resource.DataError<Sections>(error)
                    }
                }
        } else {
            // When offline this Single errors instead of emitting DataError, so subscribers must
            // handle both outcomes.
            Single.create { emitter ->
                val error = _errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }

        }
    }
}
