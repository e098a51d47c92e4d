/*
 * Converts a domain CustomerAddress into the CustomerAddressEntity request object by passing its
 * fields positionally to the entity constructor.
 */
package com.belsarix.drops.data.repos.addresses

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.requests.CustomerAddressEntity
import com.belsarix.drops.domain.addresses.CustomerAddress

import javax.inject.Inject

class CustomerAddressToCustomerAddressEntityMapper @Inject constructor() :
    Mapper<CustomerAddress, CustomerAddressEntity>() {
    override fun mapFrom(from: CustomerAddress): CustomerAddressEntity {
        with(from) {
            // Arguments are matched by position, so their order must follow the entity
            // constructor; address and countryCode use !!, which throws NullPointerException when
            // either is null, and three slots are filled with null.
            return CustomerAddressEntity(
                id,
                firstName,
                lastName,
                address!!,
                city,
                null,
                null,
                phone,
                governorate,
                null,
                block,
                avenue,
                floor,
                buildingNumber,
                appartmentNumber,
                countryCode!!,
                lat,
                lon,
                email,
                extraAddressDetails,
                addressName
            )
        }
    }

}
