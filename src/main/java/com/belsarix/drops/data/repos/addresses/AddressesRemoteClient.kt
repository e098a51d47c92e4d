/*
 * Wraps the address endpoints of ApiClient, plus one configuration endpoint, as RxJava Singles of
 * Resource. Every method checks connectivity first. When online it calls ApiClient and maps the
 * Retrofit-style response: success bodies go through AddressMappers into domain models, and failed
 * HTTP codes become a DataError emitted as a normal value. When offline it returns a Single that
 * fails with the message of ErrorFactory error -1. Per-user URL parts (site and location id) come
 * from the warehouse held in UserMemoryCacheClient, so most calls need that cache filled first.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.LocaleProvider
import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.di.BasicAuthorized
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.GlobalConfiguration
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddressesRemoteClient @Inject constructor(
    @BasicAuthorized private val apiClient: ApiClient,
    private val networkConnectivity: NetworkConnectivity,
    private val addressMappers: AddressMappers,
    private val localeProvider: LocaleProvider,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val errorManager: ErrorFactory,
) : BaseRemoteClient() {
    /**
     * Null when no warehouse is cached. Callers below apply !! to this value while building the
     * request, so an empty cache throws at the call site, before any Single exists.
     */
    fun getUserLocationId(): String? = userMemoryCacheClient.getUserWearHouse()?.locationId

    // Inserts the user's site between the path prefix and the shop API segment
    fun getBaseUrl():String = userMemoryCacheClient.getUserWearHouse()?.site?.let {
        // The site replaces the "Drops" segment. With site "SA", substringBefore gives "s" and
        // substringAfter gives "dw/shop/v23_1", so the result is "s/SA/dw/shop/v23_1". With no
        // cached site, the unchanged default path is returned.
        var baseUrl = "s/Drops/dw/shop/v23_1"
        baseUrl= baseUrl.substringBefore("/Drops") + "/" + it +"/"+baseUrl.substringAfter("Drops/")
        baseUrl
    }?:"s/Drops/dw/shop/v23_1"

    /**
     * start and count are passed to the API as strings without any parsing. locale is read from
     * LocaleProvider each time the default is used.
     */
    fun getAllAddresses(
        customerId: String,
        start: String,
        count: String,
        locale: String = localeProvider.getLanguage(),
    ): Single<Resource<Addresses>> =
        if (networkConnectivity.isConnected()) {
            // Connectivity and getUserLocationId() are both evaluated when this method runs, not
            // on subscription. A Single built while online keeps the online path even if the
            // connection drops later.
            apiClient.getAllAddresses(getBaseUrl(), customerId, start, count, locale,getUserLocationId()!!).map { response ->
                    if (response.isSuccessful) {
                        // Maps the body into Addresses. A successful response with a null body
                        // leaves the chain null, so !! throws inside map and the Single terminates
                        // with that exception instead of a Resource.
                        response.body()
                            ?.let { addressMappers.addressMapper.mapFrom(it) }
                            ?.let {
                                Resource.Success(it)
                            }!!
                    } else {
                        // The error body's content is read as a string and passed to
                        // ErrorFactory.
                        var error = errorManager.getError(response.code(), "${response.errorBody()?.string()}")
                        // HTTP failures are delivered through onSuccess as DataError. Subscribers
                        // must check the Resource type as well as handle onError, which here only
                        // comes from the offline branch or thrown exceptions.
                        Resource.DataError(error)
                    }
                }
        } else {
            // Offline is signalled as an RxJava error, not a DataError. Only the ErrorFactory
            // message survives, wrapped in a plain Throwable, so the error code is not available
            // to subscribers.
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }

    /**
     * The domain address goes through the Ksa request mapper, and the response through the Ksa
     * entity mapper. Unlike the update methods, no location id is sent, so this call does not
     * depend on getUserLocationId().
     */
    fun newAddressKsa(userId: String, customerAddress: CustomerAddress): Single<Resource<CustomerAddress>> =
        if (networkConnectivity.isConnected()) {
            apiClient.newAddress(
                getBaseUrl(),
                userId,
                localeProvider.getLanguage(),
                addressMappers.customerAddressKsaToCustomerAddressKsaEntityMapper.mapFrom(customerAddress)
            ).map { response ->
                if (response.isSuccessful) {
                    // The same null-body rule applies here: an empty successful body makes !!
                    // throw inside map.
                    response.body()?.let { addressMappers.customerAddressKsaEntityToCustomerAddress.mapFrom(it) }
                        ?.let { Resource.Success(it) }!!
                } else {
                    // Non-success responses are turned into a Resource by handleError, the helper
                    // inherited from BaseRemoteClient.
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }
    /**
     * Same flow as newAddressKsa, but both the request and response mappers are the Kwt ones.
     */
    fun newAddressKwt(userId: String, customerAddress: CustomerAddress): Single<Resource<CustomerAddress>> =
        if (networkConnectivity.isConnected()) {
            apiClient.newAddress(
                getBaseUrl(),
                userId,
                localeProvider.getLanguage(),
                addressMappers.customerAddressKwtToCustomerAddressKwtEntityMapper.mapFrom(customerAddress)
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { addressMappers.customerAddressKwtEntityToCustomerAddress.mapFrom(it) }
                        ?.let { Resource.Success(it) }!!
                } else {
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }
    /**
     * Same flow as the other create methods, with the request built by the Uae mapper.
     */
    fun newAddressUae(userId: String, customerAddress: CustomerAddress): Single<Resource<CustomerAddress>> =
        if (networkConnectivity.isConnected()) {
            apiClient.newAddress(
                getBaseUrl(),
                userId,
                localeProvider.getLanguage(),
                addressMappers.customerAddressUaeToCustomerAddressUaeEntityMapper.mapFrom(customerAddress)
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { addressMappers.customerAddressKsaEntityToCustomerAddress.mapFrom(it) }
                        ?.let { Resource.Success(it) }!!
                } else {
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }

    /**
     * Arguments are positional: the mapped body comes before the language, and the cached location
     * id comes last. Reordering them must match the ApiClient signature.
     */
    fun updateAddressKsa(userId: String, addressId: String, customerAddress: CustomerAddress): Single<Resource<CustomerAddress>> =
        if (networkConnectivity.isConnected()) {


            apiClient.updateAddress(
                getBaseUrl(),
                userId,
                addressId,
                addressMappers.customerAddressKsaToCustomerAddressKsaEntityMapper.mapFrom(customerAddress),localeProvider.getLanguage(),
                getUserLocationId()!!
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { addressMappers.customerAddressKsaEntityToCustomerAddress.mapFrom(it) }
                        ?.let { Resource.Success(it) }!!
                } else {
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }
    /**
     * Kwt counterpart of updateAddressKsa. Like it, it throws synchronously if no warehouse
     * location id is cached.
     */
    fun updateAddressKwt(userId: String, addressId: String, customerAddress: CustomerAddress): Single<Resource<CustomerAddress>> =
        if (networkConnectivity.isConnected()) {


            apiClient.updateAddress(
                getBaseUrl(),
                userId,
                addressId,
                addressMappers.customerAddressKwtToCustomerAddressKwtEntityMapper.mapFrom(customerAddress),localeProvider.getLanguage(),
                getUserLocationId()!!
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { addressMappers.customerAddressKwtEntityToCustomerAddress.mapFrom(it) }
                        ?.let { Resource.Success(it) }!!
                } else {
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }
    /**
     * Uae counterpart of the update methods. The request is built by the Uae mapper and sent with
     * the same positional argument order.
     */
    fun updateAddressUae(userId: String, addressId: String, customerAddress: CustomerAddress): Single<Resource<CustomerAddress>> =
        if (networkConnectivity.isConnected()) {


            apiClient.updateAddress(
                getBaseUrl(),
                userId,
                addressId,
                addressMappers.customerAddressUaeToCustomerAddressUaeEntityMapper.mapFrom(customerAddress),localeProvider.getLanguage(),
                getUserLocationId()!!
            ).map { response ->
                if (response.isSuccessful) {
                    response.body()?.let { addressMappers.customerAddressKsaEntityToCustomerAddress.mapFrom(it) }
                        ?.let { Resource.Success(it) }!!
                } else {
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }

    /**
     * Sends only the site-specific path, user and address id, with no locale or location id. It
     * needs no warehouse location and only uses the site through getBaseUrl().
     */
    fun removeAddress(userId: String, addressId: String): Single<Resource<Unit>> =
        if (networkConnectivity.isConnected()) {
            apiClient.removeAddress(
                getBaseUrl(),
                userId,
                addressId
            ).map { response ->
                if (response.isSuccessful) {
                    // Success carries Unit and the response body is never read.
                    Resource.Success(Unit)
                } else {
                    handleError(response, errorManager)
                }
            }
        } else {
            Single.create { emitter ->
                val error = errorManager.getError(-1)
                emitter.onError(Throwable(error.errorMessage))
            }
        }


    /**
     * Uses the fixed default path instead of getBaseUrl(), so it works before any warehouse is
     * cached and ignores the user's site.
     */
    fun getGlobalConfiguration():Single<Resource<GlobalConfiguration>>  = if (networkConnectivity.isConnected()) {
        apiClient.getGlobalConfiguration(
            "s/Drops/dw/shop/v23_1",
            "YOUR_ORGANIZATION_ID",
            localeProvider.getLanguage()
        ).map { res ->
            if (res.isSuccessful) {
                // A null body on success makes !! throw, so the Single fails rather than emitting
                // a Resource.
                res.body()?.let { addressMappers.globalConfigurationMapper.mapFrom(it) }?.let {
                    Resource.Success(it)
                }!!
            } else {
                // The raw error body string, or "null" if there is none, is handed to ErrorFactory
                // together with the HTTP code.
                var error = errorManager.getError(res.code(), "${res.errorBody()?.string()}")
                Resource.DataError(error)
            }

        }

    } else {
        Single.create { emitter ->
            val error = errorManager.getError(-1)
            emitter.onError(Throwable(error.errorMessage))
        }
    }
}
