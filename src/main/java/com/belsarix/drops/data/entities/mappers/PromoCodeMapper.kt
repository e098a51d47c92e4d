/*
 * Maps a PromoCodeEntity to the domain PromoCode by copying the voucher number, redeem flag,
 * amount and redeemedBy in constructor order, with no transformation.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.PromoCodeEntity
import com.belsarix.drops.domain.account.PromoCode
import javax.inject.Inject

class PromoCodeMapper @Inject constructor() :
    Mapper<PromoCodeEntity, PromoCode>() {
    override fun mapFrom(from: PromoCodeEntity): PromoCode {
        return PromoCode(from.voucherNumber, from.isRedeemPromoCode, from.amount, from.redeemedBy)
    }
}
