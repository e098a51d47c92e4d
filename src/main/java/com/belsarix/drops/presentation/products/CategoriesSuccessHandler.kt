/*
 * Acts as a one-argument function that hands each single-use Categories event, without opening it,
 * to the activity's handleCategoriesSuccess method.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.domain.models.category.Categories
import com.belsarix.drops.utilities.SingleEvent

class CategoriesSuccessHandler(
    private val activity: ProductsActivity
) : kotlin.jvm.functions.Function1<SingleEvent<Categories>, Unit> {
    override fun invoke(event: SingleEvent<Categories>) {
        activity.handleCategoriesSuccess(event)
    }
}
