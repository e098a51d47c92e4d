/*
 * Models a cart mapped from JSON through Gson annotations; basket_id maps to cartId, which is the
 * only non-nullable property.
 */
package com.belsarix.drops.data.entities.responses

import com.belsarix.drops.data.entities.responses.cart.BasketConflictEntity
import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.google.gson.annotations.SerializedName

/**
 * Most fields default to null, but c_hasEWalletTopupProduct defaults to false; dataSharingConsent
 * and notAvailableProducts have no default, so Kotlin callers must pass them, though null is
 * accepted.
 */
data class CartEntity(
    @SerializedName("basket_id") val cartId: String,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("product_sub_total") val subTotal: Double? = null,
    @SerializedName("product_items") val cartProducts: List<CartProductEntity>? = null,
    @SerializedName("billing_address") val billingAddress: BillingAddress? = null,
    @SerializedName("c_hasEWalletTopupProduct") val c_hasEWalletTopupProduct: Boolean? = false,
    @SerializedName("c_locationId") val c_locationId: String? = null,
    @SerializedName("c_warehouseId") val c_warehouseId: String? = null,
    @SerializedName("c_PMIDataSharingConsent") val dataSharingConsent: String?,
    @SerializedName("c_notAvailableProducts") val notAvailableProducts: ArrayList<BasketConflictEntity>?
)
