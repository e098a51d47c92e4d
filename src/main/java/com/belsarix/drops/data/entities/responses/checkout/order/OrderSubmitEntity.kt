/*
 * Carries one order record as an immutable value: money totals and taxes as Double, statuses and
 * identifiers as String, and nested address, customer, note, payment, item and shipment types. It
 * has no logic of its own, so callers only read its properties.
 */
package com.belsarix.drops.data.entities.responses.checkout.order

import java.util.Date

/**
 * Every property is nullable and has no default, so each constructor argument must be passed and
 * any absent value is null. Readers must null-check before use. Only creation_date is a Date;
 * last_modified stays a String.
 */
data class OrderSubmitEntity(
    val _resource_state: String?,
    val _type: String?,
    val _v: String?,
    val adjusted_merchandize_total_tax: Double?,
    val adjusted_shipping_total_tax: Double?,
    val billing_address: BillingAddress?,
    val c_ottuPaymentPageUrl: String?,
    val channel_type: String?,
    val confirmation_status: String?,
    val created_by: String?,
    val creation_date: Date?,
    val currency: String?,
    val customer_info: CustomerInfo?,
    val customer_name: String?,
    val export_status: String?,
    val last_modified: String?,
    val merchandize_total_tax: Double?,
    val notes: Notes?,
    val order_no: String?,
    val order_token: String?,
    val order_total: Double?,
    val payment_instruments: List<PaymentInstrument>?,
    val payment_status: String?,
    val product_items: List<ProductItem>?,
    val product_sub_total: Double?,
    val product_total: Double?,
    val shipments: List<Shipment>?,
    val shipping_items: List<ShippingItem>?,
    val shipping_status: String?,
    val shipping_total: Double?,
    val shipping_total_tax: Double?,
    val site_id: String?,
    val status: String?,
    val c_digitalWalletFullPaid: Boolean?,
    val tax_total: Double?,
    val taxation: String?,
    val c_omsOrderStatus: String?,
    val c_hasEWalletTopupProduct: Boolean?,
    val c_paymentResponseCode: Int?,
    val c_paymentResponse: PaymentResponseEntity?
)
