package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.basket.BillingAddress

import javax.inject.Inject

/**
 * Converts the basket-side BillingAddress into the order-side class of the same name, which is why
 * the target type is written fully qualified.
 */
class BillingResponseToBillingAddressMapper @Inject constructor() : Mapper<BillingAddress, com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress>() {
    override fun mapFrom(from: BillingAddress?): com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress? {
        // A null input gives a null result; otherwise every field is copied one to one, with no
        // defaults or conversions.
        return from?.let { billingAddress ->
            com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress(
                type = billingAddress.type,
                address1 = billingAddress.address1,
                cApartmentNumber = billingAddress.cApartmentNumber,
                cAvenue = billingAddress.cAvenue,
                cBlock = billingAddress.cBlock,
                cEmail = billingAddress.cEmail,
                cExtraAddressDetails = billingAddress.cExtraAddressDetails,
                cFloor = billingAddress.cFloor,
                cGovernorate = billingAddress.cGovernorate,
                cHouseOrBuildingNumber = billingAddress.cHouseOrBuildingNumber,
                cLatitude = billingAddress.cLatitude,
                cLongitude = billingAddress.cLongitude,
                city = billingAddress.city,
                c_addressId = billingAddress.c_addressId,
                addressType = billingAddress.addressType,
                countryCode = billingAddress.countryCode,
                firstName = billingAddress.firstName,
                fullName = billingAddress.fullName,
                id = billingAddress.id,
                lastName = billingAddress.lastName,
                phone = billingAddress.phone,
                stateCode = billingAddress.stateCode,
                title = billingAddress.title
            )
        }
    }
}
