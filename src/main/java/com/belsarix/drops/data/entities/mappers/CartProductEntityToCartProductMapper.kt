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

/**
 * The application context supplies the language string and the user cache supplies the warehouse
 * country, both used only for displayPrice.
 */
class CartProductEntityToCartProductMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : Mapper<CartProductEntity, CartProductItem>() {
    override fun mapFrom(from: CartProductEntity): CartProductItem {
        // The item-discount price is kept both as a number and as its toString() text, cStockLevel
        // fills both stock fields, and a missing isGiftVoucher becomes false.
        val cartProductItem = CartProductItem(
            id = from.id,
            product_id = from.productId,
            product_name = from.productName,
            listPrice = from.listPrice,
            quantity = from.quantity,
            image = from.productImage,
            cStockLevel = from.cStockLevel,
            priceAfterItemDiscount = from.price_after_item_discount?.toString(),
            price_after_item_discount = from.price_after_item_discount,
            price_after_order_discount = from.price_after_order_discount,
            c_stockLevel = from.cStockLevel,
            price_after_order_discount_text = from.price_after_order_discount?.toString(),
            isGiftVoucher = from.isGiftVoucher ?: false,
            productAvailable = from.isProductAvailable,
            brand = from.brand,
            promotionName = from.promotionName,
            displayPrice = from.price_after_item_discount?.let {
                // Runs only when price_after_item_discount is non-null, so displayPrice is null
                // otherwise; country is null when no warehouse is cached.
                AppUtils().fastDisplayPrice(price = it,
                lang= context.getString(R.string.lang),
                country = userMemoryCacheClient.getUserWearHouse()?.countryCode)
            }
        )

        // Set after construction; stays null when the entity has no categoryDetails.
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
