/*
 * Forwards both KSA lookup overloads unchanged to the injected KsaAddressRepo: a latitude and
 * longitude pair resolves to a KsaNationalAddressResult, and a short address string resolves to a
 * KsaLocationResult.
 */
package com.belsarix.drops.domain.addresses

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.KsaLocationResult
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class KsaAddressUseCase @Inject constructor(private val ksaAddressRepo: KsaAddressRepo) {

     fun getAddressDetails(latitude:Double,longitude:Double):Single<Resource<KsaNationalAddressResult>>{
        return ksaAddressRepo.getAddressDetails(latitude,longitude)
    }

     fun getAddressDetails(shortAddress:String):Single<Resource<KsaLocationResult>>{
        return ksaAddressRepo.getAddressDetails(shortAddress)
    }
}
