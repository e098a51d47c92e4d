/*
 * Converts a KWT-shaped CustomerAddressEntity into CustomerAddress, reading city, governorate and
 * area directly.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress

import javax.inject.Inject

class CustomerAddressKwtEntityToCustomerAddress @Inject constructor() :
    Mapper<CustomerAddressEntity, CustomerAddress>() {
    /**
     * Only id, city and area are forced with !!, so a null governorate passes through here,
     * whereas CustomerAddressEntityToCustomerAddress throws on it. addressType is copied but
     * buildingType is not, so a buildingType sent by the KWT request mapper is not restored by
     * this mapper.
     */
    override fun mapFrom(from: CustomerAddressEntity): CustomerAddress {
        return CustomerAddress(
            id = from.id!!,
            city = from.city!!,
            governorate = from.governorate,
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
            addressType = from.addressType,
            area = from.area!!,
            isGift = from.cGift,
            giftName = from.cGifteeName,
            giftPhone = from.cGifteePhone
        )
    }
}
