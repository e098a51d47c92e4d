package com.belsarix.drops.data.remote.cart

import com.belsarix.drops.data.entities.requests.CartItemRequestEntity
import com.belsarix.drops.data.entities.requests.CartReferenceRequestEntity
import com.belsarix.drops.data.entities.requests.CreateBasketRequestEntity
import com.belsarix.drops.data.entities.responses.CartEntity
import com.belsarix.drops.data.entities.responses.checkout.basket.BasketEntity
import com.belsarix.drops.data.remote.ApiClient.Companion.CLIENT_ID
import com.belsarix.drops.data.remote.ApiClient.Companion.LOCATION_ID
import com.belsarix.drops.data.repos.cart.UserCartsEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Basket calls that answer with the cart shape (CartEntity). item_id is the basket line id, not the
 * product id.
 */
interface CartAPIInterface {
    @GET("{URL_POSTFIX}/baskets/{basket_id}")
    fun getCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CartEntity>>

    @POST("{URL_POSTFIX}/baskets")
    fun createCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body createBasketRequestEntity: CreateBasketRequestEntity,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<CartEntity>>

    /**
     * Adds the listed products as new lines, or raises the quantity of lines already there.
     */
    @POST("{URL_POSTFIX}/baskets/{basket_id}/items")
    fun addItemsToCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Body items: List<CartItemRequestEntity>,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CartEntity>>

    @PATCH("{URL_POSTFIX}/baskets/{basket_id}/items/{item_id}")
    fun updateItemInCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Path("item_id") itemId: String,
        @Body item: CartItemRequestEntity,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CartEntity>>

    @DELETE("{URL_POSTFIX}/baskets/{basket_id}/items/{item_id}")
    fun removeItemFromCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Path("item_id") itemId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<CartEntity>>

    /**
     * Removes every line of the given products in one request. productIds is a comma-separated
     * list.
     */
    @DELETE("{URL_POSTFIX}/baskets/{basket_id}/items")
    fun removeItemsFromCart(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("basket_id") basketId: String,
        @Query("product_ids") productIds: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<BasketEntity>>

    @GET("{URL_POSTFIX}/customers/{customer_id}/baskets")
    fun getUserCarts(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path("customer_id") customerId: String,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String,
        @Query(LOCATION_ID) locationId: String?
    ): Single<Response<UserCartsEntity>>

    /**
     * Same endpoint as ApiClient.checkCartReference, read here as the restored cart.
     */
    @POST("{URL_POSTFIX}/baskets/reference")
    fun createCartFromCartReference(
        @Path(value = "URL_POSTFIX", encoded = true) urlPostfix: String,
        @Body cartReferenceRequest: CartReferenceRequestEntity,
        @Query(CLIENT_ID) clientId: String,
        @Query("locale") lang: String
    ): Single<Response<CartEntity>>
}
