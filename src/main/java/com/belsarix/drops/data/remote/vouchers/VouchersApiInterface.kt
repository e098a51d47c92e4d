/*
 * Retrofit declarations for listing gift card products and for adding a gift card to a basket,
 * both under a caller-supplied URL prefix.
 */
package com.belsarix.drops.data.remote.vouchers

import com.belsarix.drops.data.entities.requests.CartItemRequestEntity
import com.belsarix.drops.data.entities.responses.VouchersEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VouchersApiInterface {
    /**
     * URL_POSTFIX is marked encoded, so slashes in it stay as path separators. The expand default
     * is one comma-joined string, so it is sent as a single expand value.
     */
    @GET("{URL_POSTFIX}/products/GiftCard")
    fun getVouchers(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Query(value = "expand", encoded = true) expandParams: List<String> = listOf("availability,options,prices,variations"),
        @Query("all_images") imagesParams: String = "true",
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Query("locationId") locationId: String
    ): Single<Response<VouchersEntity>>

    /**
     * Receiver and sender details travel as query parameters, while the basket items go in the
     * request body. A null giftMessage drops that query parameter entirely.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/items")
    fun addGiftCartToCart(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Query("firstName") receiverFirstName: String,
        @Query("lastName") receiverLastName: String,
        @Query("email") receiverEmailName: String,
        @Query("senderName") senderName: String,
        @Query("giftVoucherMessage") giftMessage: String?,
        @Body addItemToCart: List<CartItemRequestEntity>,

        ): Single<Response<Unit>>
}
