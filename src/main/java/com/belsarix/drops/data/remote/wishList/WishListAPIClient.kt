/*
 * Retrofit declarations for a customer's product lists: fetch all, create, delete and rename. Each
 * call goes under a caller-supplied, unescaped URL prefix and carries a locale query. The path
 * keys come from WishListPaths, so they must match the {customer_id} and {list_id} placeholders in
 * the templates, or Retrofit rejects the method.
 */
package com.belsarix.drops.data.remote.wishList

import com.belsarix.drops.data.entities.requests.NewWishListRequestEntity
import com.belsarix.drops.data.entities.requests.RenameWithListRequestEntity
import com.belsarix.drops.data.entities.responses.CreateWishListResponse
import com.belsarix.drops.data.entities.responses.WishListsResponse
import com.belsarix.drops.data.remote.wishList.WishListPaths.CUSTOMER_PATH
import com.belsarix.drops.data.remote.wishList.WishListPaths.LIST_PATH
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishListAPIClient {

    @GET("{URL_POSTFIX}/customers/{customer_id}/product_lists")
    fun getWishLists(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(CUSTOMER_PATH) customerId: String,
        @Query("locale") local: String
    ): Single<Response<WishListsResponse>>

    /**
     * Creation posts to the same path the fetch reads from; only the HTTP method and the
     * NewWishListRequestEntity body differ.
     */
    @POST("{URL_POSTFIX}/customers/{customer_id}/product_lists")
    fun createWishListWishLists(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,

        @Path(CUSTOMER_PATH) customerId: String,
        @Body body: NewWishListRequestEntity,
        @Query("locale") local: String
    ): Single<Response<CreateWishListResponse>>


    /**
     * Among these list calls only delete sends client_id, and a default lets callers omit it.
     */
    @DELETE("{URL_POSTFIX}/customers/{customer_id}/product_lists/{list_id}")
    fun removeWishList(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(CUSTOMER_PATH) customerId: String,
        @Path(LIST_PATH) listId: String,
        @Query("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Query("locale") local: String
    ): Single<Response<Any>>


    /**
     * PATCH sends the new name in the body to change the existing list in place, and the reply is
     * left untyped as Any.
     */
    @PATCH("{URL_POSTFIX}/customers/{customer_id}/product_lists/{list_id}")
    fun renameWishList(
        @Path("URL_POSTFIX", encoded = true) urlPostfix: String,
        @Path(CUSTOMER_PATH) customerId: String,
        @Path(LIST_PATH) listId: String,
        @Body body: RenameWithListRequestEntity,
        @Query("locale") local: String
    ): Single<Response<Any>>


}
