/*
 * Fetches and submits orders over the network, turning each HTTP response into a Resource that
 * holds domain Order models. Each public call first checks connectivity. It then calls ApiClient
 * with a site-specific base path, the client id and the current language, and read calls also pass
 * the cached warehouse location. Successful bodies go through the injected order mapper, and HTTP
 * errors become a Resource.DataError built by ErrorFactory and emitted as a normal value. Being
 * offline is reported differently, as an error signal of the Single carrying the message for code
 * -1.
 */
package com.belsarix.drops.data.repos.orders

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.requests.OrderSubmit
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Orders

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class OrdersRemoteClient @Inject constructor(
    @BasicAuthorized private val _apiClient: ApiClient,
    private val localeProvider: LocaleProvider,
    private val _networkConnectivity: NetworkConnectivity,
    private val _errorManager: ErrorFactory,
    private val _orderMapper: OrderMappers,
    private val userMemoryCacheClient: UserMemoryCacheClient

) : BaseRemoteClient() {
    /**
     * Location of the cached user warehouse, or null when none is cached; it is sent with both
     * order reads but not with submitOrder.
     */
    val userLocationId: String?
        get() {
            return userMemoryCacheClient.getUserWearHouse()?.locationId
        }

    // Inserts the user's site between the path prefix and the shop API path
    val baseUrl: String
        get() {
            // For example, with site "eu" the result is "s/eu/dw/shop/v23_1": the text before
            // "/Drops" is "s" and the text after "Drops/" is "dw/shop/v23_1", so the "Drops"
            // segment itself is replaced by the site.
            val country = userMemoryCacheClient.getUserWearHouse()?.site
            val defaultUrl = "s/Drops/dw/shop/v23_1"

            // Without a cached warehouse or site, the default path is used unchanged.
            if (country == null) return defaultUrl
            val result = buildString {
                append(defaultUrl.substringBefore("/Drops"))
                append("/")
                append(country)
                append("/")
                append(defaultUrl.substringAfter("Drops/"))
            }
            return result
        }

    fun submitOrder(basketId: String): Single<Resource<Order>> {
        val req = OrderSubmit(basketId)
        // Connectivity is checked when this method is called, not when the returned Single is
        // subscribed.
        return if (_networkConnectivity.isConnected()) {
            _apiClient.submitOrder(
                baseUrl,
                req,
                "YOUR_CLIENT_ID",
                localeProvider.getLanguage()
            ).map {
                if (it.isSuccessful) {
                    // A successful response with no body makes the !! throw, which map turns into
                    // an error signal instead of a Resource.
                    it.body()?.let { entity ->
                        Resource.Success(_orderMapper.orderMapper.mapFrom(entity))
                    }!!
                } else {
                    // When there is no error body, the null becomes the text "null" before it
                    // reaches ErrorFactory.
                    val error =
                        _errorManager.getError(
                            it.code(),
                            it.errorBody()?.string().toString()
                        )
                    Resource.DataError<Order>(error)
                }
            }
        } else {
            // Offline callers get onError rather than a Resource.DataError, so subscribers must
            // handle both paths.
            Single.create { emitter ->
                val e = _errorManager.getError(-1)
                emitter.onError(Throwable(e.errorMessage))
            }
        }

    }

    fun getOrder(orderNumber: String): Single<Resource<Order>> {
        return if (_networkConnectivity.isConnected()) {
            _apiClient.getOrderDetails(
                baseUrl,
                orderNumber,
                "YOUR_CLIENT_ID",
                localeProvider.getLanguage(),
                userLocationId
            ).map {
                // Same success and error handling as submitOrder; only the request differs.
                if (it.isSuccessful) {
                    it.body()?.let { entity ->
                        Resource.Success(_orderMapper.orderMapper.mapFrom(entity))
                    }!!
                } else {
                    val error =
                        _errorManager.getError(
                            it.code(),
                            it.errorBody()?.string().toString()
                        )
                    Resource.DataError<Order>(error)
                }
            }
        } else {
            Single.create { emitter ->
                val e = _errorManager.getError(-1)
                emitter.onError(Throwable(e.errorMessage))
            }
        }
    }

    fun getAllOrders(customerId: String): Single<Resource<Orders>> {


        return if (_networkConnectivity.isConnected()) {
            _apiClient.getAllOrders(
                baseUrl,
                customerId,
                "YOUR_CLIENT_ID",
                localeProvider.getLanguage(),
                userLocationId
            ).map {
                if (it.isSuccessful) {
                    it.body()?.let { entity ->
                        val list = arrayListOf<Order>()
                        // A null or empty data list yields an Orders with an empty list, while
                        // count is still taken from the response as is.
                        entity.data?.let {
                            if (it.isNotEmpty()) {
                                it.forEach {
                                    list.add(_orderMapper.orderMapper.mapFrom(it))
                                }
                            }
                        }
                        val res = Orders(list, entity.count)
                        Resource.Success(res)
                    }!!
                } else {
                    val error =
                        _errorManager.getError(
                            it.code(),
                            it.errorBody()?.string().toString()
                        )
                    Resource.DataError<Orders>(error)
                }
            }
        } else {
            Single.create { emitter ->
                val e = _errorManager.getError(-1)
                emitter.onError(Throwable(e.errorMessage))
            }
        }
    }
}
