/*
 * Maps an account response into the domain User, translating the numeric gender code and mapping
 * each promo code through PromoCodeMapper. When the response has promo codes, non-redeem codes are
 * placed first and redeem codes after them; when it has none, promoCodes is null. Both return
 * paths fill every other field the same way.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.UserEntity
import com.belsarix.drops.domain.account.PromoCode
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import javax.inject.Inject

class UserEntityToUserMapper @Inject constructor(
    private val promoCodesMapper: PromoCodeMapper
) : Mapper<UserEntity, User>() {
    override fun mapFrom(from: UserEntity): User {
        // Example: gender 0 gives MALE, 1 gives FEMALE, and any other value gives NOT_SPECIFIED.
        val gender =
            if (from.gender == 0) Gender.MALE else if (from.gender == 1) Gender.FEMALE else Gender.NOT_SPECIFIED
        // An empty promoCodes list still takes this branch and yields an empty list rather than
        // null.
        if (from.promoCodes != null) {
            val codes: ArrayList<PromoCode> = arrayListOf()
            val b2bCodes: ArrayList<PromoCode> = arrayListOf()
            val b2cCodes: ArrayList<PromoCode> = arrayListOf()

            from.promoCodes.forEach { code ->
                val promoCode = promoCodesMapper.mapFrom(code)
                // Redeem codes go to b2bCodes and the rest go to b2cCodes; each group keeps its
                // input order.
                if (promoCode.isRedeemCode) {
                    b2bCodes.add(promoCode)
                } else {
                    b2cCodes.add(promoCode)
                }
            }
            // Example: input [redeem A, plain B, redeem C] becomes [B, A, C].
            codes.addAll(b2cCodes)
            codes.addAll(b2bCodes)
            return User(
                id = from.customerId,
                firstName = from.firstName,
                lastName = from.lastName,
                mobilePhone = from.phoneMobile,
                email = from.email,
                birthDay = from.birthday,
                gender = gender,
                hasKids = from.cWithKids,
                promoCodes = codes,
                contactUsId = from.c_sscid,
                showMigrateAlert = from.showMigrateAlert,
                locationId = from.cLocationId,
                locationSite = from.cLocationSite,
                preferredLocale = from.preferredLocale,
                b2ccrmContactId = from.b2ccrmContactId,
                repeatUser = from.repeatUser,
                totalPurchases = from.totalPurchases,
                authType = from.authType,
                ageConsented = from.ageConsented,
                dataSharingConsent = from.dataSharingConsent,
                basketAddressId = from.basketAddressId
            )
        }
        // Reached only when promoCodes is null. Keep these fields in step with the User built
        // above, since the two calls differ only in promoCodes.
        return User(
            id = from.customerId,
            firstName = from.firstName,
            lastName = from.lastName,
            mobilePhone = from.phoneMobile,
            email = from.email,
            birthDay = from.birthday,
            gender = gender,
            hasKids = from.cWithKids,
            promoCodes = null,
            contactUsId = from.c_sscid,
            showMigrateAlert = from.showMigrateAlert,
            locationId = from.cLocationId,
            locationSite = from.cLocationSite,
            preferredLocale = from.preferredLocale,
            b2ccrmContactId = from.b2ccrmContactId,
            repeatUser = from.repeatUser,
            totalPurchases = from.totalPurchases,
            authType = from.authType,
            ageConsented = from.ageConsented,
            dataSharingConsent = from.dataSharingConsent,
            basketAddressId = from.basketAddressId
        )
    }
}
