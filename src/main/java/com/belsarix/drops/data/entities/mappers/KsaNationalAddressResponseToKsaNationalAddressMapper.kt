/*
 * Rebuilds the response's national address as a domain KsaNationalAddress and wraps it with the
 * response's success flag. Every field, including the coordinate field ObjLatLng, identifiers such
 * as CityId, RegionId, DistrictID and PKAddressID, and ShortAddress, is passed through by name
 * with no conversion or validation.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.KsaNationalAddressEntity
import com.belsarix.drops.domain.models.address.KsaNationalAddress
import com.belsarix.drops.domain.models.address.KsaNationalAddressResult
import javax.inject.Inject

class KsaNationalAddressResponseToKsaNationalAddressMapper @Inject constructor() :
    Mapper<KsaNationalAddressEntity, KsaNationalAddressResult>() {
    override fun mapFrom(from: KsaNationalAddressEntity): KsaNationalAddressResult {
        // This is a field-for-field copy. The _L2 fields are copied alongside their base fields.
        val model = KsaNationalAddress(
            Address1 = from.nationalAddress.Address1,
            Address2 = from.nationalAddress.Address2,
            ObjLatLng = from.nationalAddress.ObjLatLng,
            BuildingNumber = from.nationalAddress.BuildingNumber,
            Street = from.nationalAddress.Street,
            District = from.nationalAddress.District,
            City = from.nationalAddress.City,
            PostCode = from.nationalAddress.PostCode,
            AdditionalNumber = from.nationalAddress.AdditionalNumber,
            RegionName = from.nationalAddress.RegionName,
            CityId = from.nationalAddress.CityId,
            RegionId = from.nationalAddress.RegionId,
            Restriction = from.nationalAddress.Restriction,
            PKAddressID = from.nationalAddress.PKAddressID,
            DistrictID = from.nationalAddress.DistrictID,
            RegionName_L2 = from.nationalAddress.RegionName_L2,
            City_L2 = from.nationalAddress.City_L2,
            Street_L2 = from.nationalAddress.Street_L2,
            District_L2 = from.nationalAddress.District_L2,
            ShortAddress = from.nationalAddress.ShortAddress
        )
        // success is copied from the response, not derived from whether the address fields are
        // filled.
        val response = KsaNationalAddressResult(nationalAddress = model, success = from.success )
        return response
    }
}
