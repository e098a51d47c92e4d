/*
 * Turns a wish-list products response into display items. For each product it picks the first
 * image of the first image group, uses the sale price or falls back to the list price, and formats
 * a display price. That formatting takes the currency text from the application context and the
 * country code from the cached user warehouse; when no warehouse is cached, a null country code is
 * passed on.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context

import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.WishListProductsResponse
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.wishList.WishListProductItem
import com.belsarix.drops.utilities.AppUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class WishListProductsResponseToWishListProductsMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) {
    fun mapFrom(from: WishListProductsResponse): MutableList<WishListProductItem> {
        val wishLists = mutableListOf<WishListProductItem>()
        // A null items list yields an empty result instead of failing.
        from.items?.forEach {
            val noImages = it.product.imageGroups.isNullOrEmpty()
            // The !! runs only when noImages is false, so at least one group exists; that group's
            // images may still be null or empty, which productImage handles.
            val images = if (noImages.not()) it.product.imageGroups!!.first().images else null
            // falls back to the list price when no sale price is set
            val price = it.product.price ?: it.product.listPrice

            // Quantity starts at 0 and cartItemId is null, and stock is 0 when cStockLevel is
            // missing. If both prices are missing, displayPrice is formatted from 0.0.
            val item = WishListProductItem(
                id = it.id,
                productId = it.product.id,
                name = it.product.name,
                price = price.toString(),
                productImage = if (images.isNullOrEmpty()) null else images.first().link,
                description = it.product.longDescription ?: it.product.shortDescription,
                orderable = it.product.isProductAvailable,
                currency = it.product.currency,
                quantity = 0.0f,
                stock = it.product.cStockLevel ?: 0,
                cartItemId = null,
                displayPrice = AppUtils().fastDisplayPrice(
                    price ?: 0.0,
                    AppUtils().getCurrency(context, currency = it.product.currency),
                    context.getString(R.string.lang),
                    userMemoryCacheClient.getUserWearHouse()?.countryCode
                )
            )
            // Items keep the order of the response.
            wishLists.add(item)
        }
        return wishLists
    }
}
