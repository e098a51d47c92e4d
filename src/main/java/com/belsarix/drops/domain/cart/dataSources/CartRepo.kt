package com.belsarix.drops.domain.cart.dataSources

import com.belsarix.drops.data.entities.requests.CartReferenceRequest
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.CartRequestItem
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.wallet.GiftCardItem

import io.reactivex.rxjava3.core.Single

/**
 * Most calls return Single<Resource<...>>. deleteCartItems and saveCartItems return no Single, so
 * callers cannot subscribe to their completion.
 */
interface CartRepo {
    //get open cart
    fun getOpenCart(): Single<Resource<Cart>>

    //get open cart by id
    fun getOpenCart(id: String): Single<Resource<Cart>>

    /**
     * Lists all of the user's carts rather than only the open one. The list may be empty.
     */
    fun getUserCarts(): Single<Resource<List<Cart>>>

    //remove cart items
    fun deleteCartItems()

    //save cart items
    fun saveCartItems(cart: Cart)

    //get cart model items
    fun getCartItems(id: String?): Single<Resource<Cart>>

    //create cart model
    fun createCart(): Single<Resource<Cart>>

    //add item to current open cart
    fun addItemToOpenCart(cartRequestItem: CartRequestItem): Single<Resource<Cart>>

    //update item in current open cart
    fun updateItemInOpenCart(
        itemId: String, cartRequestItem: CartRequestItem
    ): Single<Resource<Cart>>

    //remove item from cart
    fun removeItemFromCart(itemsId: String): Single<Resource<Cart>>

    //remove items from cart
    fun removeItemsListFromCart(itemId: List<String>): Single<Resource<Basket>>

    //add gift item to current open cart
    fun addGiftItemToOpenCart(giftCardItem: GiftCardItem): Single<Resource<Cart>>

    //update cart basket
    fun updateBasket(basketID: String): Single<Resource<Cart>>

    //check a cart reference
    fun checkCartReference(cartReferenceRequest: CartReferenceRequest): Single<Resource<Boolean>>

    //create basket from cart reference
    fun createCartFromCartReference(cartReferenceRequest: CartReferenceRequest): Single<Resource<Boolean>>

    //create basket
    fun createBasket(locationId: String): Single<Resource<Boolean>>

}
