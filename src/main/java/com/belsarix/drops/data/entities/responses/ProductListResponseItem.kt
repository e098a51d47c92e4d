/*
 * Models one customer product list as Gson maps it: its identifier, optional type, description and
 * name, and the product entries it contains.
 */
package com.belsarix.drops.data.entities.responses

import com.google.gson.annotations.SerializedName

data class ProductListResponseItem(
    @SerializedName("id")
    val listId: String,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("customer_product_list_items")
    val items: List<ProductListResponseProduct>
)
