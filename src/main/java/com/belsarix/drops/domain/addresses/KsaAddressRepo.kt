/*
 * Looks up Ksa address details in one of two ways: by a short address string, yielding a
 * KsaLocationResult, or by latitude and longitude, yielding a KsaNationalAddressResult.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.KsaLocationResult
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult

import io.reactivex.rxjava3.core.Single

interface KsaAddressRepo {

    fun getAddressDetails(
        shortAddress: String
    ): Single<Resource<KsaLocationResult>>

    /**
     * Overloads the String version, so the argument types decide which one a caller reaches.
     */
    fun getAddressDetails(
        latitude: Double, longitude: Double
    ): Single<Resource<KsaNationalAddressResult>>
}
