/*
 * Models one product line in a cart, carrying prices both as display strings and as Doubles; only
 * the ids, name, price, quantity, isGiftVoucher and isProductAvailable must be given, and the rest
 * default to null or false.
 */
package com.belsarix.drops.domain.cart.models

import com.belsarix.drops.domain.models.product.CategoryDetails

/**
 * Equality and hashCode cover every constructor field, the var ones included, so changing an item
 * kept in a HashSet or used as a map key changes its hash.
 */
data class CartProductItem (
    val id : String,
    val productId: String,
    var name: String,
    var price: Double,
    var quantity: Int,
    var imageUrl: String? = null,
    var localId: Int? = null,
    var stock: Int? = null,
    var priceAfterDiscount: String? = null,
    var priceAfterDiscountDouble: Double? = null,
    var priceDouble: Double? = null,
    var discountPercentage: String? = null,
    var priceAfterOrderDiscount: String?=null,
    var priceAfterOrderDiscountDouble: Double? = null,
    var availableToSellQuantity: Int? = null,
    val isGiftVoucher: Boolean,
    var isSelected: Boolean = false,
    var isConflict: Boolean = false,
    var isProductAvailable : Boolean?,
    var brand: String? = null,
    var discountDisplayPrice: String? = null,
    var promotionName: String? = null,
    var categoryDetails: CategoryDetails? = null,
){
    companion object {
        /**
         * Returns a placeholder with empty ids, zero price and quantity, and isProductAvailable
         * set to null rather than false.
         */
        fun createDummyProduct(): CartProductItem {
            return CartProductItem(id = "", productId = "", name = "", price = 0.0, quantity = 0, isGiftVoucher = false, isProductAvailable = null)
        }
    }
}
