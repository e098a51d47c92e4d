/*
 * Redeems a voucher number through the injected VouchersRepo and passes back its Single unchanged,
 * carrying a User rather than a voucher.
 */
package com.belsarix.drops.domain.vouchers

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.User
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RedeemCodeUseCase @Inject constructor(private val repo: VouchersRepo) {

    fun redeemCode(voucherNumber: String): Single<Resource<User>> {
       return repo.redeemVoucher(voucherNumber)
    }
}
