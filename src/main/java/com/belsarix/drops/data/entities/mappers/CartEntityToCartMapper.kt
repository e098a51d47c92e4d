/*
 * Turns a cart entity into the domain Cart. Unavailable products become basket conflicts, each
 * product entry goes through the injected product mapper, and the remaining fields are copied
 * across with a zero fallback for the subtotal.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.CartEntity
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.cart.models.CartProductItem

import javax.inject.Inject

class CartEntityToCartMapper @Inject constructor(private val cartProductsMapper: CartProductEntityToCartProductMapper) :
    Mapper<CartEntity, Cart>() {
    override fun mapFrom(from: CartEntity): Cart {
        // When the entity lists no unavailable products this stays an empty list rather than null,
        // so the Cart is always given a conflicts list.
        val basketConflicts: MutableList<BasketConflict> = mutableListOf()
        if (from.notAvailableProducts != null) {
            from.notAvailableProducts.forEach {
                basketConflicts.add(BasketConflict(productId = it.product_id, quantity = it.quantity))
            }
        }

        val cartProducts: MutableList<CartProductItem> = mutableListOf()
        from.cartProducts?.forEach { cartProductEntity ->
            cartProducts.add(cartProductsMapper.mapFrom(cartProductEntity))
        }
        // A missing subTotal becomes a total of 0.0, so a Cart can still be built without one.
        return Cart(
            id = from.cartId,
            currency = from.currency,
            products = cartProducts,
            total = from.subTotal ?: 0.0,
            billingAddress = from.billingAddress,
            eWallet = from.c_hasEWalletTopupProduct,
            locationId = from.c_locationId,
            wearHouseId = from.c_warehouseId,
            dataSharingConsent = from.dataSharingConsent,
            notAvailableProducts = basketConflicts
        )
    }
}
