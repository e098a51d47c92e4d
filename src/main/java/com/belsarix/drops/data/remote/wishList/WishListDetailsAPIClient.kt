/*
 * Retrofit declarations for the items inside a product list, plus a second fetch of a customer's
 * lists. Add and remove address a list through its customer, while the details fetch addresses it
 * by list id alone. Path keys come from WishListPaths and the local ITEM_ID, and each must match a
 * template placeholder.
 */
package com.belsarix.drops.data.remote.wishList

import com.belsarix.drops.data.entities.requests.NewItemToWishListRequest
import com.belsarix.drops.data.entities.responses.GetProductListsResponse
import com.belsarix.drops.data.entities.responses.WishListProductResponse
import com.belsarix.drops.data.entities.responses.WishListProductsResponse
import com.belsarix.drops.data.remote.wishList.WishListPaths.CUSTOMER_PATH
import com.belsarix.drops.data.remote.wishList.WishListPaths.LIST_PATH
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListDetailsAPIClient {
    @POST("{URL_POSTFIX}/customers/{customer_id}/product_lists/{list_id}/items")
    fun addProductToWishList(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(CUSTOMER_PATH) customerId: String,
        @Path(LIST_PATH) listId: String,
        @Body body: NewItemToWishListRequest,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): Single<Response<WishListProductResponse>>

    /**
     * Removes one item by its id, and the customer and list ids must also be supplied.
     */
    @DELETE("{URL_POSTFIX}/customers/{customer_id}/product_lists/{list_id}/items/{item_id}")
    fun removeProductFromWishList(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(CUSTOMER_PATH) customerId: String,
        @Path(LIST_PATH) listId: String,
        @Path(ITEM_ID) itemId: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID"
    ): Single<Response<Any>>

    /**
     * expand is sent encoded, so commas or other separators in it pass through unescaped.
     */
    @GET("{URL_POSTFIX}/product_lists/{list_id}/items")
    fun getWishListDetails(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(LIST_PATH) listId: String,
        @Query("expand", encoded = true) expand: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") local: String
    ): Single<Response<WishListProductsResponse>>

    /**
     * This hits the same endpoint as WishListAPIClient.getWishLists, but it also sends client_id
     * and maps the reply to GetProductListsResponse.
     */
    @GET("{URL_POSTFIX}/customers/{customer_id}/product_lists")
    fun getProductLists(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(CUSTOMER_PATH) customerId: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") local: String
    ): Single<Response<GetProductListsResponse>>

    companion object {
        // Placeholder name for the {item_id} segment in the remove template.
        const val ITEM_ID = "item_id"
    }
}
