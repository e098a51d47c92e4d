/*
 * Declares the voucher operations: redeeming a code, listing VoucherVariant options and sending a
 * gift card. Each returns an RxJava Single wrapping a Resource.
 */
package com.belsarix.drops.domain.vouchers

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User
import io.reactivex.rxjava3.core.Single

interface VouchersRepo {
    fun redeemVoucher(voucherNumber: String): Single<Resource<User>>
    fun getVoucherVariants(): Single<Resource<List<VoucherVariant>>>
    fun sendGiftCart(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String,
        message: String?
    ): Single<Resource<Unit>>
}
