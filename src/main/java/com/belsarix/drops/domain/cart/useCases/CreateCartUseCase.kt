/*
 * Starts a new cart via CartRepo; createCart takes no input, so the cart's owner and contents are
 * left wholly to the repository.
 */
package com.belsarix.drops.domain.cart.useCases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.cart.models.Cart
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CreateCartUseCase @Inject constructor(private val cartRepo: CartRepo){

    fun createCart() : Single<Resource<Cart>>{
        return cartRepo.createCart()
    }
}
