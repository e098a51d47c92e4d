/*
 * Mutable record for one product entry with its text, price, stock, quantity and selection fields.
 * Most fields are var and can be changed in place. Data class equality and hashCode use every
 * constructor property, so such a change also changes those results.
 */
package com.belsarix.drops.domain.models.wishList

data class WishListProductItem(
    var id: String,
    val productId: String,
    var name: String?,
    var price: String?,
    var productImage: String?,
    var description: String?,
    var orderable: Boolean? = null,
    var currency: String? = null,
    var quantity: Float,
    var isSelected: Boolean = false,
    var stock: Int,
    var cartItemId: String?,
    var displayPrice: String? = null
) {
    companion object {
        /**
         * Returns an instance with empty ids, null text and price fields, zero quantity and stock,
         * and no selection.
         */
        fun createDummyWishListProduct() = WishListProductItem(
            id = "",
            productId = "",
            name = null,
            price = null,
            productImage = null,
            description = null,
            orderable = null,
            currency = null,
            quantity = 0f,
            isSelected = false,
            stock = 0,
            cartItemId = null
        )
    }
}
