/*
 * Copies price, id and orderable one-to-one from a voucher variant entity into a domain
 * VoucherVariant, with no conversion or defaults; the vouchers mapper calls it once per variant.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.VoucherVariantsEntity
import com.belsarix.drops.domain.vouchers.VoucherVariant

import javax.inject.Inject

class VouchersVarinatEntityToVouchersVariantMapper @Inject constructor() :
    Mapper<VoucherVariantsEntity, VoucherVariant>() {
    override fun mapFrom(from: VoucherVariantsEntity): VoucherVariant =
        VoucherVariant(
            price = from.price,
            id = from.id,
            orderable = from.orderable
        )
}
