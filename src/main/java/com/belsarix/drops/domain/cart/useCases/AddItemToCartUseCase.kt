/*
 * Adds one item to the open cart by delegating to CartRepo, returning the repository's Single
 * unchanged with no threading, mapping or error handling added here.
 */
package com.belsarix.drops.domain.cart.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.CartRequestItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AddItemToCartUseCase @Inject constructor(private val cartRepo: CartRepo) {
    fun addItemToOpenCart(cartRequestItem : CartRequestItem) : Single<Resource<Cart>>{
        return cartRepo.addItemToOpenCart(cartRequestItem)
    }
}
