/*
 * Holds a checkout basket as Gson builds it from a JSON response. Each property is tied to its
 * JSON key through @SerializedName, so a Kotlin name can differ from its key, as subTotal does
 * from c_productsTotalBeforeDiscount. Nested parts such as shipments, payment instruments, product
 * items and flash messages map onto their own entity types. Every property is nullable, so callers
 * must handle keys that are absent from the response.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

import com.belsarix.drops.data.entities.responses.CartProductEntity
import com.belsarix.drops.data.entities.responses.checkout.errors.Flash
import com.google.gson.annotations.SerializedName

/**
 * Not every constructor parameter has a default, so the class has no no-argument constructor. Gson
 * then creates the object without running the constructor, so the false default on
 * c_hasEWalletTopupProduct is not applied, and a missing key leaves it null. Amounts such as
 * orderTotal, taxTotal and shippingTotal are plain Doubles.
 */
data class BasketEntity(
    @SerializedName("adjusted_merchandize_total_tax")
    val adjustedMerchandizeTotalTax: Double?,
    @SerializedName("adjusted_shipping_total_tax")
    val adjustedShippingTotalTax: Double?,
    @SerializedName("agent_basket")
    val agentBasket: Boolean?,
    @SerializedName("basket_id")
    val basketId: String?,
    @SerializedName("coupon_items")
    val couponItems: CouponItems?,
    @SerializedName("_flash")
    val flash: ArrayList<Flash>?,
    @SerializedName("billing_address")
    val billingAddress: BillingAddress?,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("order_price_adjustments")
    val orderPriceAdjustments: OrderAdjustments?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("customer_info")
    val customerInfo: CustomerInfo?,
    @SerializedName("last_modified")
    val lastModified: String?,
    @SerializedName("merchandize_total_tax")
    val merchandizeTotalTax: Double?,
    @SerializedName("notes")
    val notes: Notes?,
    @SerializedName("order_total")
    val orderTotal: Double?,
    @SerializedName("payment_instruments")
    val paymentInstruments: List<PaymentInstrument>?,
    @SerializedName("product_items")
    val productItems: List<CartProductEntity>?,
    @SerializedName("product_sub_total")
    val productSubTotal: Double?,
    @SerializedName("product_total")
    val productTotal: Double?,
    @SerializedName("_resource_state")
    val resourceState: String?,
    @SerializedName("shipments")
    val shipments: List<Shipment>?,
    @SerializedName("shipping_items")
    val shippingItems: List<ShippingItem>?,
    @SerializedName("shipping_total")
    val shippingTotal: Double?,
    @SerializedName("shipping_total_tax")
    val shippingTotalTax: Double?,
    @SerializedName("tax_total")
    val taxTotal: Double?,
    @SerializedName("taxation")
    val taxation: String?,
    @SerializedName("_type")
    val type: String?,
    @SerializedName("_v")
    val v: String?,
    @SerializedName("c_hasEWalletTopupProduct")
    val c_hasEWalletTopupProduct: Boolean? = false,
    @SerializedName("c_productsTotalBeforeDiscount")
    val subTotal: Double?,
)
