/*
 * Turns a submitted-order response into the domain Order shown to the user. It derives payment
 * flags, the hosted payment page URLs, a joined payment-method label and a formatted product list.
 * The single mapFrom pass first scans the payment instruments. It then builds Product entries
 * whose display prices are formatted with the app language string and the country code of the
 * warehouse held in UserMemoryCacheClient. Finally it assembles the Order from these local results
 * plus fields copied from the response. The response must carry a non-empty payment_instruments
 * list and a billing_address, and every product item a product_id, or the non-null assertions
 * throw.
 */
package com.belsarix.drops.data.entities.mappers

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.order.OrderSubmitEntity
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.data.utils.toSimpleString
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentResponse
import com.belsarix.drops.domain.models.product.CategoryDetails
import com.belsarix.drops.domain.models.product.Product
import com.belsarix.drops.utilities.AppUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Injected with the application context, used for the language string resource and the currency
 * lookup, and with the in-memory user cache that supplies the warehouse country code.
 */
class OrderResponseToOrderMapper @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) : Mapper<OrderSubmitEntity, Order>() {
    override fun mapFrom(from: OrderSubmitEntity): Order {
        val products = arrayListOf<Product>()

        // Cash on delivery is read from the first instrument only, and a null flag counts as
        // false.
        val isCashOnDelivery =
            from.payment_instruments!![0].c_isCashOnDelivery ?: false
        val isDigitalWalletFullPaid =
            from.c_digitalWalletFullPaid ?: false
        // Once an instrument matches, the flag stays true for the rest of the loop, so the result
        // is true if any instrument's payment_method_id contains GOOGLE_PAY. The Apple Pay scan
        // below works the same way.
        var hasGooglePay = false
        from.payment_instruments!!.forEach {
            hasGooglePay = if (!hasGooglePay) {
                it.payment_method_id?.contains("GOOGLE_PAY") ?: false
            } else {
                true
            }
        }
        var hasApplePay = false
        from.payment_instruments!!.forEach {
            hasApplePay = if (!hasApplePay) {
                it.payment_method_id?.contains("APPLE_PAY") ?: false
            } else {
                true
            }
        }
        var c_ottuPaymentPageUrl: String? = null
        var c_ottuRedirectUrl: String? = null
        // The hosted payment page URL and redirect URL are only taken for payments that are
        // neither cash on delivery, fully paid from the digital wallet, nor Apple Pay; otherwise
        // both stay null in the Order.
        if (!isCashOnDelivery && !isDigitalWalletFullPaid && !hasApplePay) {
            from.payment_instruments!!.forEach {
                // Both URLs must be present on the same instrument, and if several instruments
                // qualify, the last one in the list wins.
                if (it.c_ottuPaymentPageUrl != null && it.c_ottuRedirectUrl != null) {
                    c_ottuPaymentPageUrl = it.c_ottuPaymentPageUrl
                    c_ottuRedirectUrl = it.c_ottuRedirectUrl
                }
            }
        }

        // Any status other than not_paid, null included, counts as paid.
        val payment_status = from.payment_status != "not_paid"
        val c_digitalWalletFullPaid = from.c_digitalWalletFullPaid
        // String templates render a null field as the literal text null, so a missing governorate
        // still yields a non-empty address string ending in null.
        val billing_address =
            with(from.billing_address!!) { "$address1, $c_houseOrBuildingNumber $city $c_governorate" }
        // Counts product lines, not units: two items with quantity 3 each give 2.
        val productsNum = with(from) {
            product_items?.size ?: 0
        }
        if (from.product_items?.isNotEmpty() == true) {
            // The language string becomes the receiver, so this inside the loop is the language
            // passed to fastDisplayPrice. The country code is read once and used for all items.
            with(context.getString(R.string.lang)) {
                val countryCode = userMemoryCacheClient.getUserWearHouse()?.countryCode
                from.product_items?.forEach {
                    val categoryDetails = it.c_category_details.let {
                        if (it == null) {
                            null
                        } else {
                            CategoryDetails(
                                category = it.category,
                                category2 = it.category2,
                                category3 = it.category3,
                                category4 = it.category4
                            )
                        }
                    }

                    // Resolved per item but from the order-level currency, so every item gets the
                    // same value.
                    val currency = AppUtils().getCurrency(
                        context,
                        from.currency
                    )

                    val displayPrice = AppUtils().fastDisplayPrice(
                        price = it.price,
                        currency = currency,
                        language = this,
                        countryCode = countryCode
                    )

                    // Items without an order-level discount get no discount display price.
                    val displayDiscountPrice = if (it.price_after_order_discount != null) {
                        AppUtils().fastDisplayPrice(
                            price = it.price_after_order_discount!!,
                            currency = currency,
                            language = this,
                            countryCode = countryCode
                        )
                    } else {
                        null
                    }

                    // The price strings come from toString, so a null price_after_order_discount
                    // becomes the text null while the matching Double fields stay null.
                    // priceDouble takes base_price, while the price string takes price.
                    products.add(
                        Product(
                            id = it.product_id!!,
                            name = it.product_name,
                            price = it.price.toString(),
                            productImage = it.c_product_image,
                            imagesList = null,
                            variantsAttributes = null,
                            description = null,
                            primaryCategoryId = null,
                            brand = it.c_brand,
                            brandId = null,
                            representedId = null,
                            representedLink = null,
                            quantity = it.quantity.toString(),
                            variants = null,
                            stock = null,
                            priceAfterDiscount = it.price_after_order_discount.toString(),
                            priceAfterDiscountDouble = it.price_after_order_discount,
                            priceDouble = it.base_price,
                            discountPercentage = null,
                            priceAfterOrderDiscount = it.price_after_order_discount.toString(),
                            priceAfterOrderDiscountDouble = it.price_after_order_discount,
                            currency = from.currency,
                            cStockLevel = null,
                            categoryDetails = categoryDetails,
                            displayPrice = displayPrice,
                            discountDisplayPrice = displayDiscountPrice
                        )
                    )
                }
            }
        }
        // isConfirmed follows the same pattern as isPaid: anything but not_confirmed, including
        // null, is true. displayTotalPrice passes no currency, unlike the per-item prices.
        return Order(
            orderNumber = from.order_no,
            paymentUrl = c_ottuPaymentPageUrl,
            orderStatus = from.status,
            trackStatus = from.c_omsOrderStatus,
            isConfirmed = from.confirmation_status != "not_confirmed",
            cashOnDelivery = isCashOnDelivery,
            digitalWallet = isDigitalWalletFullPaid,
            totalPrice = from.order_total,
            orderDate = from.creation_date.toSimpleString(),
            isPaid = payment_status,
            isWalletPaid = c_digitalWalletFullPaid,
            deliveryAddress = billing_address,
            // method names of all payment instruments joined with " + "
            paymentMethod = with(from.payment_instruments!!)
            {
                // The append check must run before the initialising check. For the first
                // instrument, the append is skipped because methodName is still null, and then
                // methodName is set, so instruments named Card and Wallet give "Card + Wallet".
                // With the checks swapped, the first name would be appended to itself. An empty
                // list leaves the label null.
                var methodName: String? = null
                this.forEach {
                    if (methodName != null) {
                        methodName = "$methodName + ${it.c_methodName}"
                    }

                    if (methodName == null) {
                        methodName = "${it.c_methodName}"
                    }
                }
                methodName
            },
            phone = from.billing_address!!.phone,
            subTotal = from.product_sub_total,
            discount = "",
            shipmentFees = from.shipping_total,
            productList = products,
            netTotal = "",
            totalItems = productsNum.toString(),
            redirectUrl = c_ottuRedirectUrl,
            eWallet = from.c_hasEWalletTopupProduct,
            currency = from.currency,
            city = from.billing_address!!.city,
            address = from.billing_address!!.address1,
            buildingNumber = from.billing_address!!.c_houseOrBuildingNumber,
            paymentResponseCode = from.c_paymentResponseCode,
            paymentResponse = if (from.c_paymentResponse == null) {
                null
            } else {
                // Only the id and the two KNET identifiers are kept from the raw payment response.
                PaymentResponse(
                    from.c_paymentResponse!!.id,
                    from.c_paymentResponse!!.knet_payment_id,
                    from.c_paymentResponse!!.knet_transaction_id,
                )
            },
            shipmentFeesDouble = from.shipping_total,

            isGooglePay = hasGooglePay,
            displayTotalPrice = AppUtils().fastDisplayPrice(
                price = from.order_total,
                currency = null,
                language = context.getString(R.string.lang),
                countryCode = userMemoryCacheClient.getUserWearHouse()?.countryCode
            )
        )
    }
}
