/*
 * Serves KSA address lookups by handing each call unchanged to the injected
 * KsaAddressRemoteClient. No mapping, caching or error handling is added here, so any failure
 * reaches the caller only through the returned Single or its Resource.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.addresses.KsaAddressRemoteClient
import com.belsarix.drops.domain.models.address.KsaLocationResult
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class KsaAddressRepoImpl @Inject constructor(private val ksaAddressRemoteClient: KsaAddressRemoteClient) :
    KsaAddressRepo {

    override fun getAddressDetails(
        latitude: Double,
        longitude: Double
    ): Single<Resource<KsaNationalAddressResult>> {
        return ksaAddressRemoteClient.getAddressDetails(latitude,longitude)
    }

    /**
     * Overload picked by argument type: a short address string yields a KsaLocationResult instead
     * of a national address.
     */
    override fun getAddressDetails(shortAddress: String): Single<Resource<KsaLocationResult>> {
        return ksaAddressRemoteClient.getAddressDetails(shortAddress)
    }
}
