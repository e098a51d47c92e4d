/*
 * Converts a BasketEntity from the checkout response into the domain Basket. It derives an
 * item-level discount total by comparing list prices with discounted prices. It maps payment
 * instruments, flash messages, the first coupon and the order price adjustments into domain lists,
 * and defaults missing totals to 0.0. Each product item goes to the injected
 * CartProductEntityToCartProductMapper, and the billing address goes to a
 * BillingResponseToBillingAddressMapper created on each call.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.basket.BasketEntity
import com.belsarix.drops.domain.cart.models.CartProductItem
import com.belsarix.drops.domain.models.PaymentCard
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.CouponItem
import com.belsarix.drops.domain.models.address.Details
import com.belsarix.drops.domain.models.address.Errors
import com.belsarix.drops.domain.models.address.OrderAdjustment
import com.belsarix.drops.domain.models.address.PaymentInstrument
import javax.inject.Inject

class BasketResponseToBasketMapper @Inject constructor(private val cartProductsMapper: CartProductEntityToCartProductMapper) :
    Mapper<BasketEntity, Basket>() {
    override fun mapFrom(from: BasketEntity): Basket = with(from) {

        //determine hasItemsDiscounts
        var totalItemsDiscounts = 0.0
        // Only items that have a price_after_item_discount add listPrice minus that price; e.g.
        // items listed at 100 and 50 and discounted to 80 and 50 give a total of 20.
        productItems?.let {
            if (it.isNotEmpty())
                it.forEach { item ->
                    item.price_after_item_discount?.let { discount ->
                        totalItemsDiscounts += item.listPrice - discount
                    }
                }
        }

        var paymentItems: ArrayList<PaymentInstrument> = arrayListOf()
        if (!paymentInstruments.isNullOrEmpty()) {
            paymentInstruments.forEach {
                var paymentCard: PaymentCard? = null
                // A missing payment card leaves paymentCard null, but the instrument is still
                // added.
                it.paymentCard?.let {
                    paymentCard = PaymentCard(
                        it.credit_card_token,
                        it.UUID,
                        it.card_type,
                        it.credit_card_expired,
                        it.expiration_month,
                        it.expiration_year,
                        it.holder,
                        it.masked_number,
                        it.number_last_digits,
                        it.isMADACard,
                        it.is_preferred_card
                    )
                }
                paymentItems.add(
                    PaymentInstrument(
                        it.cMethodName,
                        it.amount,
                        it.cOttuRedirectUrl,
                        it.paymentInstrumentId,
                        it.paymentMethodId,
                        it.type,
                        paymentCard
                    )
                )
            }
        }
        var errors: ArrayList<Errors> = arrayListOf()
        if (!flash.isNullOrEmpty()) {
            flash.forEach {
                // Flash entries without details.remainingAmount are dropped, so errors can be
                // shorter than flash.
                it.details?.remainingAmount?.let { remainingAmount ->
                    val details = Details(remainingAmount)
                    val error = Errors(details, it.message)
                    errors.add(error)
                }
            }
        }
        val subTotalDiscount = if (totalItemsDiscounts > 0.0) true else false

        val subTotalItem = subTotal ?: 0.0

        val couponsItems = arrayListOf<CouponItem>()
        if (!couponItems.isNullOrEmpty()) {
            // Only the first coupon is mapped; any further coupons are ignored.
            val it = couponItems.get(0)
            // Matching ignores case, so "APPLIED" counts as applied; any other status, including
            // null, gives false.
            val applied = if (it.status_code.equals(other = "applied", ignoreCase = true))
                true else false

            couponsItems.add(
                it.run {
                    CouponItem(this._type, code, coupon_item_id, status_code, valid, applied)
                }
            )

        }
        val priceAfterItemDiscount = arrayListOf<OrderAdjustment>()
        if (!orderPriceAdjustments.isNullOrEmpty()) {
            orderPriceAdjustments.forEach {
                priceAfterItemDiscount.add(
                    it.run {
                        // Each adjustment is given the basket's currency through the explicit
                        // from.currency.
                        OrderAdjustment(
                            item_text,
                            price,
                            from.currency
                        )
                    }
                )
            }
        }


        // The discount is stored as a negative amount, e.g. 20 becomes -20.0, while
        // subTotalDiscount above flags whether it is greater than zero.
        val subTotalDiscountTotal = -1 * totalItemsDiscounts

        // These totals default to 0.0 when absent, while shippingTotal is passed through
        // unchanged.
        val shippingTotalTax = shippingTotalTax ?: 0.0
        val taxTotal = taxTotal ?: 0.0
        val productTotal = productTotal ?: 0.0
        val orderTotal = orderTotal ?: 0.0
        val merchandiseTotalTax = merchandizeTotalTax ?: 0.0

        val cartProductsItems = arrayListOf<CartProductItem>()

        productItems?.forEach {
            cartProductsItems.add(cartProductsMapper.mapFrom(it))
        }

        // Only the first shipment's method id is used; null or empty shipments give null.
        val shippingMethodId = shipments?.let {
            if (it.isNotEmpty())
                it[0].shippingMethod?.id
            else
                null
        }
        // The arguments are positional and must follow the order of Basket's constructor.
        Basket(
            basketId,
            shippingTotal,
            shippingTotalTax,
            taxTotal,
            subTotalItem,
            productTotal,
            orderTotal,
            merchandiseTotalTax,
            subTotalDiscountTotal,
            subTotalDiscount,
            c_hasEWalletTopupProduct,
            BillingResponseToBillingAddressMapper().mapFrom(billingAddress),
            errors,
            couponsItems,
            priceAfterItemDiscount,
            paymentItems,
            currency,
            cartProductsItems,
            shippingMethodId
        )
    }
}
