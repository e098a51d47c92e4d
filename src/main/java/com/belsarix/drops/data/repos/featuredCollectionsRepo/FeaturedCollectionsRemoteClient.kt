/*
 * Fetches featured collections from the API and turns them into a domain Categories value wrapped
 * in a Resource. When online, a successful response with a body is mapped through the injected
 * mapper holder, and a failed status becomes a Resource.DataError built by the ErrorFactory. When
 * offline, the Single fails outright instead of emitting a Resource.
 */
package com.belsarix.drops.data.repos.featuredCollectionsRepo

import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.featuredCollections.FeaturedCollectionsApiInterface
import com.belsarix.drops.domain.models.category.Categories
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FeaturedCollectionsRemoteClient @Inject constructor(
    private val featuredCollectionsApiInterface: FeaturedCollectionsApiInterface,
    private val _networkConnectivity: NetworkConnectivity,
    private val _errorManager: ErrorFactory,
    private val _featuredCollectionMapper: FeaturedCollectionsMappers
)  : BaseRemoteClient() {
    fun getAllFeaturedCollections(): Single<Resource<Categories>> {
        return if (_networkConnectivity.isConnected()) {
            featuredCollectionsApiInterface.getFeaturedCollections()
                .map { it ->
                    if (it.isSuccessful) {
                        val responseData= it.body()
                        if (responseData!=null) {
                            val mappedFeaturedCollection: Categories =
                                _featuredCollectionMapper.featuredCollectionMapper.mapFrom(responseData)
                            Resource.Success(mappedFeaturedCollection)
                        }else{
                            // A successful response without a body throws inside map, which RxJava
                            // delivers to the subscriber as onError rather than as a DataError.
                            throw NullPointerException()
                        }
                    } else {
                        // When errorBody() is null, the text handed to the ErrorFactory is the
                        // string "null".
                        val error = _errorManager.getError(it.code(), it.errorBody()?.string().toString())
                        Resource.DataError(error)
                    }
                }
        } else {
            Single.create<Resource<Categories>> {
                // -1 is the network error code
                val error =
                    _errorManager.getError(-1)
                // Offline callers get an onError carrying only the message, whereas the online
                // path emits failures as DataError values.
                it.onError(Throwable(error.errorMessage))
            }
        }
    }

}
