/*
 * Fetches voucher variants and adds gift cards to a cart through the vouchers API, wrapping each
 * response in a Resource. Both calls check connectivity first and otherwise return the base
 * class's network error Single. Both build the URL path from the cached warehouse site through
 * getBaseUrl. A successful response with a body becomes Success, a successful response with a null
 * body becomes a DataError for code -3, and an unsuccessful one passes its HTTP code and error
 * body text to errorManager.
 */
package com.belsarix.drops.data.repos.vouchersRepo

import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.mappers.VouchersEntityToVouchersMapper
import com.belsarix.drops.data.entities.requests.CartItemRequestEntity
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.GeneralErrorManager
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.vouchers.VouchersApiInterface
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.vouchers.VoucherVariant
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class VouchersRemoteClient @Inject constructor(
    private val apiInterface: VouchersApiInterface,
    private val errorManager: GeneralErrorManager,
    private val vouchersEntityToVouchersMapper: VouchersEntityToVouchersMapper,
    private val networkConnectivity: NetworkConnectivity,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : BaseRemoteClient() {


    /**
     * Reads the cached warehouse on every call, so this is null when no warehouse or no locationId
     * is cached.
     */
    private fun getUserLocationId(): String? {
        return userMemoryCacheClient.getUserWearHouse()?.locationId
    }

    // Puts the warehouse site in place of the default "Drops" segment of the path.
    fun getBaseUrl(): String {
        // The site is read fresh on each call, so a warehouse change applies to the next request.
        val site = userMemoryCacheClient.getUserWearHouse()?.site
        val baseUrl = "s/Drops/dw/shop/v23_1"
        // For site "Outlet", substringBefore gives "s" and substringAfter gives "dw/shop/v23_1",
        // so the result is "s/Outlet/dw/shop/v23_1".
        return if (site == null)
            baseUrl
        else
            baseUrl.substringBefore("/Drops") + "/" + site + "/" + baseUrl.substringAfter("Drops/")
    }

    /**
     * Connectivity and the cached location are checked when this method is called, not when the
     * returned Single is subscribed.
     */
    fun getVoucherVariants(): Single<Resource<List<VoucherVariant>>> =
        if (networkConnectivity.isConnected())
            /**
             * When no warehouse location is cached, an error Resource is returned and the API is
             * not called.
             */
            getUserLocationId()?.let { locationId ->
            apiInterface.getVouchers(getBaseUrl(), locationId = locationId)
                .map {
                    // Any non-2xx response takes the else branch with its code and error body.
                    if (it.isSuccessful)
                        // A 2xx response with no body is reported as error -3, not as an empty
                        // Success.
                        it.body()?.let { voucherRspEntity ->
                            val voucher = vouchersEntityToVouchersMapper.mapFrom(voucherRspEntity)
                            // Only the variants list of the mapped voucher reaches the caller.
                            Resource.Success(voucher.variants)
                        } ?: Resource.DataError(errorManager.getError(-3))
                    else
                        Resource.DataError(errorManager.getError(it.code(), it.errorBody()?.string().toString()))
                }
            } ?: Single.just<Resource<List<VoucherVariant>>>(Resource.DataError(errorManager.getError(-3)))
        else
            getNetworkSingleError(errorManager)

    /**
     * The gift card is added as one cart item whose productId is giftCardId and whose quantity is
     * amount, which defaults to 1.
     */
    fun sendGiftCard(
        receiverFirstName: String,
        receiverLastName: String,
        receiverEmail: String,
        userName: String,
        amount:Int=1,
        giftCardId: String,
        message: String?,
        cartId:String
    ): Single<Resource<Unit>> =
        if (networkConnectivity.isConnected())
            apiInterface.addGiftCartToCart(
                getBaseUrl(), cartId,
                receiverFirstName = receiverFirstName,
                receiverLastName = receiverLastName, receiverEmailName = receiverEmail,
                senderName = userName, giftMessage = message,
                addItemToCart = listOf(CartItemRequestEntity(productId = giftCardId, quantity = amount))
            )
                .map {
                    if (it.isSuccessful)
                        // The body's content is ignored, and any non-null body counts as success.
                        it.body()?.let {
                            Resource.Success(Unit)
                        } ?: Resource.DataError(errorManager.getError(-3))
                    else
                        Resource.DataError(errorManager.getError(it.code(), it.errorBody()?.string().toString()))
                }
        else
            getNetworkSingleError(errorManager)
}
