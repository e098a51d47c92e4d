/*
 * Converts a voucher response entity into a domain Voucher whose variants are in ascending price
 * order, handing each variant to the injected variant mapper.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.VouchersEntity
import com.belsarix.drops.domain.vouchers.Voucher
import com.belsarix.drops.domain.vouchers.VoucherVariant

import javax.inject.Inject

class VouchersEntityToVouchersMapper @Inject constructor(
    private val vouchersVariantMapper: VouchersVarinatEntityToVouchersVariantMapper
) : Mapper<VouchersEntity, Voucher>() {
    override fun mapFrom(from: VouchersEntity): Voucher {
        val variants = arrayListOf<VoucherVariant>()
        if (from.voucherVariance.isNotEmpty()) {
            // sortedBy returns a new stable-sorted list, so variants with equal prices keep their
            // response order; prices 50, 10, 20 become 10, 20, 50.
            from.voucherVariance.sortedBy { it.price }.forEach {
                variants.add(vouchersVariantMapper.mapFrom(it))
            }
        }
        return Voucher(variants)
    }

}
