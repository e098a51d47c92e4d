/*
 * Copies an address domain model field for field into the force-merge request body, renaming
 * fields to the request's names where they differ.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.AddressItemUpdateForceMerge
import com.belsarix.drops.domain.models.address.Address
import javax.inject.Inject

class ForceMergeAddressModelToAddressBodyMapper @Inject constructor() : Mapper<Address, AddressItemUpdateForceMerge>() {
    override fun mapFrom(from: Address): AddressItemUpdateForceMerge {
        // title is always sent as null whatever the address holds, and buildingNumber lands in
        // cHouseOrBuildingNumber.
        return AddressItemUpdateForceMerge(
            cApartmentNumber = from.apartmentNumber,
            cAvenue = from.avenue,
            cBlock = from.block,
            cEmail = from.email,
            cExtraAddressDetails = from.extraAddressDetails,
            cFloor = from.floor,
            cHouseOrBuildingNumber = from.buildingNumber,
            cLocationId = from.locationId,
            cPostalCode = from.postalCode,
            cStreet = from.street,
            firstName = from.firstName,
            lastName = from.lastName,
            id = from.id,
            phone = from.phone,
            title = null
        )
    }
}
