/*
 * Groups the purchasable variants of a voucher into one list.
 */
package com.belsarix.drops.domain.vouchers

data class Voucher(
    val variants: List<VoucherVariant>
)
