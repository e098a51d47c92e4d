/*
 * Builds the KWT request entity from a domain CustomerAddress, sending city, area and governorate
 * under their own names for CustomerAddressKwtEntityToCustomerAddress to read back.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress

import javax.inject.Inject

class CustomerAddressKwtToCustomerAddressEntityKwtMapper @Inject constructor() :
    Mapper<CustomerAddress, CustomerAddressEntity>() {
    /**
     * street fills both address1 and street, and the entity-to-domain mappers rebuild street from
     * address1 only. Compared with the KSA request mapper, this adds avenue, city, area and
     * governorate and leaves out c_city, region, postalCode and cShortAddress. buildingType is
     * sent, but CustomerAddressKwtEntityToCustomerAddress does not copy it back.
     */
    override fun mapFrom(from: CustomerAddress): CustomerAddressEntity {
        // avenue is sent as c_avenue, extraAddressDetails as c_extraAddressDetails and locationId
        // as c_locationId. None of these are read back by the entity-to-domain mappers here.
        return CustomerAddressEntity(
            id = from.id,
            addressName = from.addressName,
            firstName = from.firstName,
            lastName = from.lastName,
            phone = from.phone,
            block = from.block,
            floor = from.floor,
            buildingNumber = from.buildingNumber,
            avenue = from.avenue,
            appartmentNumber = from.appartmentNumber,
            extraAddressDetails = from.extraAddressDetails,
            email = from.email,
            locationId = from.locationId,
            address1 = from.street,
            street = from.street,
            addressType = from.addressType,
            buildingType = from.buildingType,
            countryCode = from.countryCode,
            city = from.city,
            area = from.area,
            governorate = from.governorate,
            lon = from.lon,
            lat = from.lat,
            cGift = from.isGift,
            cGifteePhone = from.giftPhone,
            cGifteeName = from.giftName
        )
    }
}
