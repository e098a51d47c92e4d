/*
 * Holds one product's catalog, pricing, stock and display data in a mutable data class, whose
 * equals, hashCode and copy cover every constructor field; a companion factory builds a
 * placeholder.
 */
package com.belsarix.drops.domain.models.product

import com.belsarix.drops.data.entities.responses.product.SearchProductPromotion
import com.belsarix.drops.domain.models.address.PriceAdjustment

/**
 * Most prices appear as both String and Double, and nothing here keeps them in step; cStockLevel
 * has no default, so callers must pass it, even as null.
 */
data class Product(
    var id: String,
    var name: String?,
    var price: String?,
    var productImage: String?,
    var imagesList: ArrayList<String>?,
    var variantsAttributes: ArrayList<VariantAttribute>?,
    var description: String?,
    var primaryCategoryId: String?,
    var brand: String?,
    var brandId: String?,
    val representedId: String? = null,
    val representedLink: String? = null,
    val quantity: String? = null,
    var variants: ArrayList<Variant>? = null,
    var stock: Int? = null,
    var priceAfterDiscount: String? = null,
    var priceAfterDiscountDouble: Double? = null,
    var priceDouble: Double? = null,
    var discountPercentage: String? = null,
    var priceAfterOrderDiscount: String? = null,
    var priceAfterOrderDiscountDouble: Double? = null,
    var priceAdjustments: ArrayList<PriceAdjustment>? = null,
    var orderable: Boolean? = null,
    var size: String? = null,
    var promotion: ArrayList<SearchProductPromotion>? = null,
    var currency: String? = null,
    var isFavorite: Boolean = false,
    var cStockLevel: Int?,
    var firstAddClicked: Boolean = false,
    var categoryDetails: CategoryDetails? = null,
    val ageGate: Boolean = false,
    val displayPrice: String? =null,
    val discountDisplayPrice: String? =null,
) {
    companion object {
        fun createDummyProduct(): Product {
            // The ten positional arguments fill id through brandId: id is empty and the rest null,
            // while later fields take defaults, so isFavorite and ageGate are false.
            return Product("", null, null, null, null, null, null, null, null, null, cStockLevel = null)
        }
    }
}
