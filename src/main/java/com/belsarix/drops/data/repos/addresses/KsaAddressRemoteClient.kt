/*
 * Fetches KSA address data from the remote API, either by coordinates or by a short address
 * string, and wraps each result in a Resource. Both methods check connectivity first and send the
 * language path from LocaleProvider. A successful body goes through the matching injected mapper,
 * and an HTTP error goes through ErrorFactory. When offline, the returned Single fails instead of
 * emitting a Resource.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.mappers.KsaLocationResponseToKsaLocationMapper
import com.belsarix.drops.data.entities.mappers.KsaNationalAddressResponseToKsaNationalAddressMapper
import com.belsarix.drops.data.entities.responses.KsaLocationEntity
import com.belsarix.drops.data.entities.responses.KsaNationalAddressEntity
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.KsaApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.di.KsaAddress
import com.belsarix.drops.domain.models.address.KsaLocationResult
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class KsaAddressRemoteClient @Inject constructor(
    @KsaAddress private val ksaApiClient: KsaApiClient,
    private val networkConnectivity: NetworkConnectivity,
    private val ksaLocationMapper: KsaLocationResponseToKsaLocationMapper,
    private val ksaNationalAddressMapper: KsaNationalAddressResponseToKsaNationalAddressMapper,
    private val localeProvider: LocaleProvider,
    private val errorManager: ErrorFactory
) :
    BaseRemoteClient() {
    fun getAddressDetails(
        latitude: Double,
        longitude: Double
    ): Single<Resource<KsaNationalAddressResult>> {
        // Connectivity is checked when the method is called, not when the Single is subscribed, so
        // a Single built while online still sends its request later even if the connection has
        // dropped.
        return if (networkConnectivity.isConnected())
            // A successful response with a null body reaches the !! after let and throws
            // NullPointerException, which arrives as onError of the Single; an unsuccessful
            // response becomes DataError with the status code and the error body text, or the text
            // "null" if there is no error body.
            ksaApiClient.getAddressDetails(latitude, longitude, localeProvider.ksaLanguageUrl)
                .map { response ->
                    if (response.isSuccessful)
                        (response.body() as KsaNationalAddressEntity?)?.let {
                            val x = ksaNationalAddressMapper.mapFrom(it)
                            Resource.Success(x)
                        }!!
                    else
                        Resource.DataError(
                            errorManager.getError(
                                response.code(),
                                "${response.errorBody()?.string()}"
                            )
                        )
                }
        else {
            Single.create { emitter ->
                val e = errorManager.getError(-1)
                // The offline case is reported as an error carrying the message ErrorFactory gives
                // for code -1, not as Resource.DataError.
                emitter.onError(Throwable(e.errorMessage))
            }
        }
    }

    /**
     * Follows the same flow as the coordinate overload, but looks up a short address string and
     * maps the body with the KSA location mapper.
     */
    fun getAddressDetails(
        shortAddress: String
    ): Single<Resource<KsaLocationResult>> {
        return if (networkConnectivity.isConnected())
            ksaApiClient.getAddressDetails(shortAddress, localeProvider.ksaLanguageUrl)
                .map { response ->
                    if (response.isSuccessful)
                        (response.body() as KsaLocationEntity?)?.let {
                            val x = ksaLocationMapper.mapFrom(it)
                            Resource.Success(x)
                        }!!
                    else
                        Resource.DataError(
                            errorManager.getError(
                                response.code(),
                                "${response.errorBody()?.string()}"
                            )
                        )
                }
        else {
            Single.create { emitter ->
                val e = errorManager.getError(-1)
                emitter.onError(Throwable(e.errorMessage))
            }
        }
    }

}
