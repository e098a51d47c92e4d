/*
 * Wraps CartRepo calls that read or change the open cart, passing each argument through unchanged
 * and returning the repository's result as is.
 */
package com.belsarix.drops.domain.cart.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.wallet.GiftCardItem
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetOpenCartUseCase @Inject constructor(private val cartRepo : CartRepo) {
    fun getCart(): Single<Resource<Cart>>{
        return cartRepo.getOpenCart()
    }
    /**
     * Returns nothing, so callers cannot tell whether saving succeeded.
     */
    fun saveCartItems(cart: Cart){
        cartRepo.saveCartItems(cart)
    }
    fun addGiftItemToOpenCart(giftCardItem: GiftCardItem) : Single<Resource<Cart>>{
        return cartRepo.addGiftItemToOpenCart(giftCardItem)
    }
    /**
     * A null id goes to the repository unchanged.
     */
    fun getCartItems(id : String?) : Single<Resource<Cart>>{
        return cartRepo.getCartItems(id)
    }
}
