/*
 * Groups the add, fetch and remove use cases so that one injected object gives access to all
 * three.
 */
package com.belsarix.drops.domain.wishListDetails.useCases

import javax.inject.Inject

data class WishListDetailsInterActor @Inject constructor(
     val addProductUseCase: AddProductToWishListUseCase,
     val getProductsUseCase: GetWishListProductsUseCase,
     val removeProductUseCase: RemoveProductFromWishListUseCase
)
