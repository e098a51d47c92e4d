/*
 * Copies a checkout basket billing address into the order-side billing address type, field by
 * field, so the basket's address can be carried into order data. A null input gives a null result,
 * not an empty address.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.basket.BillingAddress

import javax.inject.Inject

/**
 * Both type parameters are nullable, and the two classes share the simple name BillingAddress, so
 * the target type is written fully qualified throughout.
 */
class BillingResponseToBillingAddressMapper @Inject constructor() : Mapper<BillingAddress?, com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress?>() {
    override fun mapFrom(from: BillingAddress?): com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress? {
        // Most fields keep their name on the target, spelled with a c_ prefix or in snake_case.
        // The exceptions are type, which becomes _type, and addressType, which becomes
        // c_addressType. c_addressId is read under the same name.
        return from?.let { billingAddress ->
            com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress(
                _type = billingAddress.type,
                address1 = billingAddress.address1,
                c_apartmentNumber = billingAddress.cApartmentNumber,
                c_avenue = billingAddress.cAvenue,
                c_block = billingAddress.cBlock,
                c_email = billingAddress.cEmail,
                c_extraAddressDetails = billingAddress.cExtraAddressDetails,
                c_floor = billingAddress.cFloor,
                c_governorate = billingAddress.cGovernorate,
                c_houseOrBuildingNumber = billingAddress.cHouseOrBuildingNumber,
                c_latitude = billingAddress.cLatitude,
                c_longitude = billingAddress.cLongitude,
                city = billingAddress.city,
                c_addressId = billingAddress.c_addressId,
                c_addressType = billingAddress.addressType,
                country_code = billingAddress.countryCode,
                first_name = billingAddress.firstName,
                full_name = billingAddress.fullName,
                id = billingAddress.id,
                last_name = billingAddress.lastName,
                phone = billingAddress.phone,
                state_code = billingAddress.stateCode,
                title = billingAddress.title
            )
        }
    }
}
