/*
 * Sends a gift card to a named recipient by forwarding every field to the injected VouchersRepo
 * and returning its Single unchanged.
 */
package com.belsarix.drops.domain.vouchers

import com.belsarix.drops.data.entities.responses.Resource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SendGiftCartUseCase @Inject constructor(
    private val vouchersRepo: VouchersRepo
) {
    /**
     * message defaults to null here so callers may omit it; the repository signature has no
     * default, so it is always passed on explicitly.
     */
    fun sendGiftCart(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String,
        message: String? = null
    ): Single<Resource<Unit>> {
        return vouchersRepo.sendGiftCart(
            receiverFirstName = receiverFirstName,
            receiverLastName = receiverLastName,
            receiverEmail = receiverEmail,
            giftCardId = giftCardId,
            message = message
        )
    }
}
