/*
 * Removes items from the open cart through CartRepo, either one item by id or several ids in one
 * call.
 */
package com.belsarix.drops.domain.cart.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.address.Basket
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RemoveItemFromCartUseCase @Inject constructor(private val cartRepo: CartRepo) {
    fun removeItemFromOpenCart(itemId : String) : Single<Resource<Cart>> {
        return cartRepo.removeItemFromCart(itemId)
    }

    /**
     * Unlike the single-item call, this one yields a Basket rather than a Cart.
     */
    fun removeItemsListFromOpenCart(itemsIds : List<String>) : Single<Resource<Basket>> {
        return cartRepo.removeItemsListFromCart(itemsIds)
    }
}
