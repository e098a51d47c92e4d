/*
 * Changes an item in the open cart by passing its id and the new CartRequestItem to CartRepo,
 * returning the repository's Single unchanged.
 */
package com.belsarix.drops.domain.cart.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.CartRequestItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdateItemInCartUseCase @Inject constructor(private val cartRepo: CartRepo) {
    fun updateItemInCart(itemId : String, cartRequestItem : CartRequestItem) : Single<Resource<Cart>>{
        return cartRepo.updateItemInOpenCart(itemId, cartRequestItem)
    }
}
