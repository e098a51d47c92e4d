/*
 * Builds a cart line item from a cart product entity by copying its fields. It adds a display
 * string for the item-discounted price, formatted with the app's lang string resource and the
 * country code of the user's cached warehouse. Category details are assigned after construction
 * because they are set on the item rather than passed to its constructor.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context

import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.CartProductEntity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.product.CategoryDetails
import com.belsarix.drops.utilities.AppUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CartProductEntityToCartProductMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : Mapper<CartProductEntity, CartProductItem>() {
    override fun mapFrom(from: CartProductEntity): CartProductItem {
        // The stock level feeds both stock and availableToSellQuantity. Each discounted price is
        // kept both as a Double and in its toString form, and both are null when the price is
        // null.
        val cartProductItem = CartProductItem(
            id = from.id,
            productId = from.productId,
            name = from.productName,
            price = from.listPrice,
            quantity = from.quantity,
            imageUrl = from.productImage,
            stock = from.cStockLevel,
            priceAfterDiscount = from.price_after_item_discount?.toString(),
            priceAfterDiscountDouble = from.price_after_item_discount,
            priceAfterOrderDiscountDouble = from.price_after_order_discount,
            availableToSellQuantity = from.cStockLevel,
            priceAfterOrderDiscount = from.price_after_order_discount?.toString(),
            isGiftVoucher = from.isGiftVoucher ?: false,
            isProductAvailable = from.isProductAvailable,
            brand = from.brand,
            promotionName = from.promotionName,
            discountDisplayPrice = from.price_after_item_discount?.let {
                // Runs only when an item discount exists. If no warehouse is cached, the formatter
                // receives a null country code.
                AppUtils().fastDisplayPrice(price = it,
                language= context.getString(R.string.lang),
                countryCode = userMemoryCacheClient.getUserWearHouse()?.countryCode)
            }
        )

        // Maps the four category levels by position. A null categoryDetails on the entity leaves
        // the item's value null.
        cartProductItem.categoryDetails = from.categoryDetails?.let {
            CategoryDetails(
                it.category,
                it.category2,
                it.category3,
                it.category4
            )
        }
        return cartProductItem
    }

}
