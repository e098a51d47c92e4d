/*
 * Maps a KSA location lookup response into a result holding each address's latitude and longitude
 * as a LatLong, in response order, plus the success flag.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.KsaLocationEntity
import com.belsarix.drops.domain.models.address.KsaLocationResult
import com.belsarix.drops.domain.models.address.LatLong
import javax.inject.Inject

class KsaLocationResponseToKsaLocationMapper @Inject constructor() :
    Mapper<KsaLocationEntity, KsaLocationResult>() {
    override fun mapFrom(from: KsaLocationEntity): KsaLocationResult {
        val addresses: ArrayList<LatLong> = arrayListOf()
        // Only coordinates are kept; every other address field is dropped.
        from.addresses.forEach {
            addresses.add(LatLong(it.latitude, it.longitude))
        }
        val model = KsaLocationResult(addresses = addresses, success = from.success)
        return model
    }
}
