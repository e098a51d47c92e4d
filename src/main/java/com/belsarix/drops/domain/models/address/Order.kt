/*
 * Describes one order as a data model: nearly every field is nullable, so callers must handle
 * missing values. A companion factory builds an empty placeholder. Only productList and
 * paymentResponse lack defaults and must always be passed.
 */
package com.belsarix.drops.domain.models.address

import com.belsarix.drops.domain.models.product.Product

import java.util.ArrayList

/**
 * The generated copy and equals use every constructor property; copy is shallow, so copies share
 * the same mutable productList instance.
 */
data class Order(
    val orderNumber: String?,
    val paymentUrl: String?,
    val orderStatus: String?,
    val trackStatus: String?,
    val isConfirmed: Boolean?,
    val cashOnDelivery: Boolean?,
    val digitalWallet: Boolean?,
    val totalPrice: Double?,
    val orderDate: String?,
    val isPaid: Boolean?,
    val isWalletPaid: Boolean?,
    val deliveryAddress: String?,
    val paymentMethod: String?,
    val phone: String?,
    val subTotal: Double?,
    val discount: String?,
    val shipmentFees: Double?,
    val productList: ArrayList<Product>,
    val netTotal: String?,
    val totalItems: String?,
    val redirectUrl: String? = null,
    val eWallet: Boolean? = false,
    val currency: String? = null,
    val city: String? = null,
    val address: String? = null,
    val buildingNumber: String? = null,
    val paymentResponseCode: Int? = null,
    val paymentResponse: PaymentResponse?,
    val shipmentFeesDouble: Double? = null,
    val isGooglePay: Boolean = false,
    val displayTotalPrice: String? = null,
) {
    companion object {
        // Placeholder order with no data and an empty product list
        fun createDummyOrder(): Order {
            // Omitted parameters take their defaults: eWallet and isGooglePay become false, and
            // the other optional fields become null. paymentResponse has no default, so it is
            // passed explicitly as null.
            return Order(
                orderNumber = null,
                paymentUrl = null,
                orderStatus = null,
                trackStatus = null,
                isConfirmed = null,
                cashOnDelivery = null,
                digitalWallet = null,
                totalPrice = null,
                orderDate = null,
                isPaid = null,
                isWalletPaid = null,
                deliveryAddress = null,
                paymentMethod = null,
                phone = null,
                subTotal = null,
                discount = null,
                shipmentFees = null,
                productList = arrayListOf(),
                netTotal = null,
                totalItems = null,
                paymentResponse = null
            )
        }
    }
}
