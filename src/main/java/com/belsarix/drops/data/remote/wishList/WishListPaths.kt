/*
 * Path placeholder names shared by both wish list Retrofit interfaces.
 */
package com.belsarix.drops.data.remote.wishList

object WishListPaths {
    const val CUSTOMER_PATH = "customer_id"
    const val LIST_PATH = "list_id"
}
