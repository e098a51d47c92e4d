/*
 * Holds the products response mapper in a data class the injector can construct.
 */
package com.belsarix.drops.data.repos.productsRepo

import com.belsarix.drops.data.entities.mappers.ProductsResponseToProductsMapper
import javax.inject.Inject

data class ProductsMappers @Inject constructor(
    val productsMapper: ProductsResponseToProductsMapper
)
