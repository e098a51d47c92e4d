/*
 * Bundles the six cart use cases into one injectable object, so a consumer takes a single
 * dependency instead of six; it holds no logic or state beyond these references.
 */
package com.belsarix.drops.domain.cart.useCases

import javax.inject.Inject

data class CartInteractor @Inject constructor(val getUserCartUseCase: GetUserCartUseCase,
                                              val createCartUseCase: CreateCartUseCase,
                                              val getOpenCartUseCase: GetOpenCartUseCase,
                                              val addItemToCartUseCase: AddItemToCartUseCase,
                                              val updateItemInCartUseCase: UpdateItemInCartUseCase,
                                              val removeItemFromCartUseCase: RemoveItemFromCartUseCase){

}
