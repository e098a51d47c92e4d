package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.KsaNationalAddressEntity
import com.belsarix.drops.domain.models.address.KsaNationalAddress
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult
import javax.inject.Inject

class KsaNationalAddressResponseToKsaNationalAddressMapper @Inject constructor() :
    Mapper<KsaNationalAddressEntity, KsaNationalAddressResult>() {
    override fun mapFrom(from: KsaNationalAddressEntity): KsaNationalAddressResult {
        // This is a field-for-field copy with one exception: addressID is filled from
        // additionalNumber, not from pKAddressID. The _L2 fields are copied alongside their base
        // fields.
        val model = KsaNationalAddress(
            address1 = from.nationalAddress.address1,
            address2 = from.nationalAddress.address2,
            objLatLng = from.nationalAddress.objLatLng,
            buildingNumber = from.nationalAddress.buildingNumber,
            street = from.nationalAddress.street,
            district = from.nationalAddress.district,
            city = from.nationalAddress.city,
            postCode = from.nationalAddress.postCode,
            addressID = from.nationalAddress.additionalNumber,
            regionName = from.nationalAddress.regionName,
            cityId = from.nationalAddress.cityId,
            regionId = from.nationalAddress.regionId,
            restriction = from.nationalAddress.restriction,
            pKAddressID = from.nationalAddress.pKAddressID,
            districtID = from.nationalAddress.districtID,
            regionName_L2 = from.nationalAddress.regionName_L2,
            city_L2 = from.nationalAddress.city_L2,
            street_L2 = from.nationalAddress.street_L2,
            district_L2 = from.nationalAddress.district_L2,
            shortAddress = from.nationalAddress.shortAddress
        )
        // The success flag is copied unchanged whatever the address contents.
        val response = KsaNationalAddressResult(ksaNationalAddress = model, successResult = from.success )
        return response
    }
}
