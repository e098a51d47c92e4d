/*
 * Converts a domain Address into a GuestAddressEntity by copying each field across, mostly into
 * c-prefixed properties.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.GuestAddressEntity
import com.belsarix.drops.domain.models.address.Address

import javax.inject.Inject

/**
 * The empty injected constructor lets the graph create this mapper with no dependencies.
 */
class AddressToCustomerAddressEntityMapper @Inject constructor() :
    Mapper<Address, GuestAddressEntity>() {
    /**
     * buildingNumber lands in cHouseOrBuildingNumber, and title is always null whatever the input
     * holds.
     */
    override fun mapFrom(from: Address): GuestAddressEntity {
        return GuestAddressEntity(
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
            id = from.id,
            lastName = from.lastName,
            phone = from.phone,
            title = null,
        )
    }
}
