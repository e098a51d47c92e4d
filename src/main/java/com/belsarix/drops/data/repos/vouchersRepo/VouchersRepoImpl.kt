/*
 * Implements VouchersRepo by passing calls to VouchersRemoteClient and AccountRemoteClient and
 * filling in values from in-memory caches. Sending a gift card needs a cached cart id and takes
 * the sender name from the cached user. Redeeming needs a cached user id and, on success, writes
 * the returned user back to the cache. When a required cached value is missing, the Single fails
 * with a DropsThrowable instead of emitting a DataError.
 */
package com.belsarix.drops.data.repos.vouchersRepo

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.repos.account.AccountRemoteClient
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.vouchers.VoucherVariant
import com.belsarix.drops.domain.vouchers.VouchersRepo
import com.belsarix.drops.utilities.DropsThrowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class VouchersRepoImpl @Inject constructor(
    private val vouchersRemoteClient: VouchersRemoteClient,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val cartMemoryCache: CartMemoryCache,
    private val accountRemoteClient: AccountRemoteClient
) : VouchersRepo {

    /**
     * Passes straight through with no caching or mapping.
     */
    override fun getVoucherVariants(): Single<Resource<List<VoucherVariant>>> =
        vouchersRemoteClient.getVoucherVariants()

    /**
     * The sender name is the cached first name, a space and the last name; string templates render
     * a missing user or field as the text "null".
     */
    override fun sendGiftCart(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        giftCardId: String,
        message: String?
    ): Single<Resource<Unit>> =
        cartMemoryCache.currentCartId?.let { cartId ->
            vouchersRemoteClient.sendGiftCard(
                receiverFirstName, receiverLastName, receiverEmail,
                "${userMemoryCacheClient.getUser()?.firstName} ${userMemoryCacheClient.getUser()?.lastName}",
                giftCardId = giftCardId,
                message = message,
                cartId = cartId
            )
        } ?: Single.create { it.onError(DropsThrowable(4)) }

    /**
     * Needs a cached user id; otherwise the Single fails with DropsThrowable(1) and no request is
     * made.
     */
    override fun redeemVoucher(voucherNumber: String): Single<Resource<User>> =
            userMemoryCacheClient.getUser()?.id?.let { userId->
                    accountRemoteClient.redeemAccount(userId, voucherNumber)
                        .doOnSuccess {
                            // Only a Success replaces the cached user, wrapped as
                            // UserWithCredentials, while DataError results leave the cache
                            // unchanged.
                            if (it is Resource.Success)
                                userMemoryCacheClient.setUser(UserResource.UserWithCredentials(it.data))
                        }.doOnError {

                        }
            } ?:Single.create { it.onError(DropsThrowable(1)) }


}
