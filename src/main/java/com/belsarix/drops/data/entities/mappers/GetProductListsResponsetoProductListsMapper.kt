/*
 * Converts the product-lists response into domain ProductLists in response order, keeping each
 * list's id and name and collecting only the product ids of its items.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.GetProductListsResponse
import com.belsarix.drops.domain.models.wishList.ProductList
import javax.inject.Inject

class GetProductListsResponsetoProductListsMapper @Inject constructor() :
    Mapper<GetProductListsResponse, List<ProductList>>() {
    override fun mapFrom(from: GetProductListsResponse): List<ProductList> {
        // An empty response yields an empty list.
        val result = arrayListOf<ProductList>()
        from.items.forEach {
            val pList = ProductList(it.listId, it.name)
            it.items.forEach { product ->
                pList.listProducts.add(product.productId)
            }
            result.add(pList)
        }
        return result
    }
}
