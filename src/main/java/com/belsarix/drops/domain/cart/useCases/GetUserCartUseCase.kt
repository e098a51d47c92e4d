/*
 * Forwards user-cart and basket operations to CartRepo: listing carts, checking a cart reference
 * and building a cart from it, creating a basket for a location, and updating one by id.
 */
package com.belsarix.drops.domain.cart.useCases

import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserCartUseCase @Inject constructor(private val cartRepo: CartRepo){

    fun getUserCarts() : Single<Resource<List<Cart>>>{
        return cartRepo.getUserCarts()
    }

    fun checkCartReference(cartReferenceRequest: CartReferenceRequest) : Single<Resource<Boolean>>{
        return cartRepo.checkCartReference(cartReferenceRequest)
    }

    fun createCartFromCartReference(cartReferenceRequest: CartReferenceRequest):Single<Resource<Boolean>>{
        return cartRepo.createCartFromCartReference(cartReferenceRequest)
    }

    /**
     * Yields only a Boolean, not the created basket.
     */
    fun createBasket(locationId: String):Single<Resource<Boolean>>{
        return cartRepo.createBasket(locationId)

    }

    /**
     * The id goes to CartRepo.updateBasket; the result comes back as a Cart.
     */
    fun updateUserBasket(basketID: String):Single<Resource<Cart>>{
        return cartRepo.updateBasket(basketID)
    }

}
