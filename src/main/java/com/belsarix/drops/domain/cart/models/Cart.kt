/*
 * Models a cart with a replaceable products list; the flags and lookups below scan that list on
 * every call.
 */
package com.belsarix.drops.domain.cart.models

import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.domain.cart.BasketConflict

data class Cart(
    val id: String,
    val currency: String? = null,
    var products: List<CartProductItem>,
    val total: Double = 0.0,
    val billingAddress: BillingAddress? = null,
    val eWallet: Boolean? = false,
    val locationId: String? = null,
    val wearHouseId: String? = null,
    val dataSharingConsent: String? = null,
    val notAvailableProducts: List<BasketConflict>? = null

) {
    /**
     * True for an eWallet cart, or when the only product is a gift voucher; a null eWallet counts
     * as false.
     */
    val isWalletOrGift: Boolean
        get() = eWallet == true || (products.size == 1 && products[0].isGiftVoucher)

    val isWallet: Boolean
        get() = eWallet == true

    /**
     * Returns 0 when no product matches.
     */
    fun getProductQuantity(productId: String): Int {
        return products.firstOrNull { it.productId == productId }?.quantity ?: 0
    }

    /**
     * Returns null when nothing matches; with duplicate ids only the first is returned.
     */
    fun getProduct(productId: String): CartProductItem? {
        return products.firstOrNull { it.productId == productId }
    }
}
