/*
 * Acts as a one-argument function that hands each single-use Products event, without opening it,
 * to the activity's handleProductsSuccess method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.domain.models.product.Products
import com.belsarix.drops.utilities.SingleEvent

class ProductsSuccessHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<Products>, Unit> {
    override fun invoke(event: SingleEvent<Products>) {
        activity.handleProductsSuccess(event)
    }
}
