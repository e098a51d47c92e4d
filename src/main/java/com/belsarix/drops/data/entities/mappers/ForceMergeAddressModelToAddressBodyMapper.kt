package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.AddressItemUpdateForceMerge
import com.belsarix.drops.domain.models.address.Address
import javax.inject.Inject

class ForceMergeAddressModelToAddressBodyMapper @Inject constructor() : Mapper<Address, AddressItemUpdateForceMerge>() {
    override fun mapFrom(from: Address): AddressItemUpdateForceMerge {
        // houseNumber takes buildingNumber and ksaAdressId takes the address id. active is always
        // sent as null.
        return AddressItemUpdateForceMerge(
            apartmentNumber = from.apartmentNumber,
            avenue = from.avenue,
            block = from.block,
            email = from.email,
            extraAddressDetails = from.extraAddressDetails,
            floor = from.floor,
            houseNumber = from.buildingNumber,
            locationId = from.locationId,
            postalCode = from.postalCode,
            street = from.street,
            firstName = from.firstName,
            lastName = from.lastName,
            ksaAdressId = from.id,
            phoneNumber = from.phone,
            active = null
        )
    }
}
