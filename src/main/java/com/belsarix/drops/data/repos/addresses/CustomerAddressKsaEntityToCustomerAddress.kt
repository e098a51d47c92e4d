/*
 * Converts a KSA-shaped CustomerAddressEntity into CustomerAddress, taking location data from
 * c_city and region instead of city, governorate and area.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress

import javax.inject.Inject

class CustomerAddressKsaEntityToCustomerAddress @Inject constructor() :
    Mapper<CustomerAddressEntity, CustomerAddress>() {
    /**
     * id, c_city and region must be non-null, or !! throws. c_city fills both city and
     * governorate. CustomerAddressKsaToCustomerAddressEntityKsaMapper writes governorate into
     * c_city, so a domain address with governorate G and city C comes back from a round trip with
     * city G as well.
     */
    override fun mapFrom(from: CustomerAddressEntity): CustomerAddress {
        return CustomerAddress(
            id = from.id!!,
            city = from.c_city!!,
            governorate = from.c_city,
            firstName = from.firstName,
            lastName = from.lastName,
            lon = from.lon,
            lat = from.lat,
            email = from.email,
            phone = from.phone,
            block = from.block,
            buildingNumber = from.buildingNumber,
            appartmentNumber = from.appartmentNumber,
            countryCode = from.countryCode,
            floor = from.floor,
            street = from.address1,
            addressName = from.addressName,
            buildingType = from.buildingType,
            addressType = from.addressType,
            area = from.region!!,
            isGift = from.cGift,
            giftName = from.cGifteeName,
            giftPhone = from.cGifteePhone
        )
    }
}
