/*
 * Builds the KSA request entity from a domain CustomerAddress, as the reverse of
 * CustomerAddressKsaEntityToCustomerAddress.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress

import javax.inject.Inject

class CustomerAddressKsaToCustomerAddressEntityKsaMapper @Inject constructor() :
    Mapper<CustomerAddress, CustomerAddressEntity>() {
    /**
     * governorate is sent as c_city and area as region; the entity's own city, area and
     * governorate are not passed, and the domain city is not sent at all. street fills both
     * address1 and street. Unlike the KWT request mapper, this one sends postalCode and
     * cShortAddress and omits avenue.
     */
    override fun mapFrom(from: CustomerAddress): CustomerAddressEntity {
        return CustomerAddressEntity(
            id = from.id,
            addressName = from.addressName,
            firstName = from.firstName,
            lastName = from.lastName,
            phone = from.phone,
            buildingType = from.buildingType,
            block = from.block,
            floor = from.floor,
            buildingNumber = from.buildingNumber,
            appartmentNumber = from.appartmentNumber,
            extraAddressDetails = from.extraAddressDetails,
            email = from.email,
            locationId = from.locationId,
            address1 = from.street,
            street = from.street,
            addressType = from.addressType,
            countryCode = from.countryCode,
            c_city = from.governorate,
            region = from.area,
            lon = from.lon,
            lat = from.lat,
            postalCode = from.postalCode,
            cGift = from.isGift,
            cGifteeName = from.giftName,
            cGifteePhone = from.giftPhone,
            cShortAddress = from.shortAddress
        )
    }


}
