/*
 * One voucher option whose string form is the price alone, e.g. "25.0".
 */
package com.belsarix.drops.domain.vouchers

data class VoucherVariant(
    val price: Double,
    val id: String,
    val orderable: Boolean
) {
    override fun toString(): String {
        return price.toString()
    }
}
