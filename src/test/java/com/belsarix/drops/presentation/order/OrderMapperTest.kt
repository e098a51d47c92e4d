/*
 * Feeds OrderSubmitEntity JSON through OrderResponseToOrderMapper and checks the payment fields it
 * derives. order() fills one fixed order around a payment_status and whatever instrument JSON it
 * is given. instrument() writes one instrument, adding the gateway page and return URLs when page
 * is set.
 */
package com.belsarix.drops.presentation.order

import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper
import com.belsarix.drops.data.entities.responses.checkout.order.OrderSubmitEntity
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a placed order decides where checkout goes next: the gateway page, Google Pay's check, or the result screen. */
@RunWith(RobolectricTestRunner::class)
class OrderMapperTest {

    /**
     * The mapper takes the application context and a user cache client over a fresh
     * MemoryCacheImpl.
     */
    private val mapper = OrderResponseToOrderMapper(RuntimeEnvironment.getApplication(), UserMemoryCacheClient(MemoryCacheImpl()))

    private fun order(status: String, vararg instruments: String) = mapper.mapFrom(Gson().fromJson("""{"order_no":"00001001",
        "status":"created","payment_status":"$status","order_total":45.0,"currency":"SAR","c_omsOrderStatus":"Submitted",
        "billing_address":{"address1":"Olaya Street","city":"Riyadh","phone":"+966500000000"},
        "payment_instruments":[${instruments.joinToString(",")}]}""", OrderSubmitEntity::class.java))

    private fun instrument(method: String, name: String, page: Boolean = false, cash: Boolean = false) = """{"payment_method_id":"$method",
        "c_methodName":"$name","c_isCashOnDelivery":$cash${if (page) ""","c_ottuPaymentPageUrl":"https://pay/1","c_ottuRedirectUrl":"https://pay/1/return"""" else ""}}"""

    @Test
    fun onlyOnlinePaymentsCarryTheGatewayPage() {
        val card = order("not_paid", instrument("CHECKOUTCOM_CREDIT_CARD", "Credit card", page = true))
        assertEquals("https://pay/1", card.paymentUrl)
        assertEquals("https://pay/1/return", card.redirectUrl)
        assertEquals(false, card.isPaid)
        assertEquals(false, card.isGooglePay)

        // Cash on delivery drops the page URL even though the JSON carries one.
        val cash = order("not_paid", instrument("CASH_ON_DELIVERY", "Cash on delivery", page = true, cash = true))
        assertNull(cash.paymentUrl)
        assertEquals(true, cash.cashOnDelivery)

        // Apple Pay also yields no paymentUrl despite carrying page URLs.
        val apple = order("not_paid", instrument("CHECKOUTCOM_APPLE_PAY", "Apple Pay", page = true))
        assertNull(apple.paymentUrl)

        // With two instruments, the Google Pay one sets isGooglePay, and the method names join
        // with a plus sign in the order given.
        val google = order("not_paid", instrument("DIGITAL_WALLET", "Wallet"), instrument("CHECKOUTCOM_GOOGLE_PAY", "Google Pay"))
        assertEquals(true, google.isGooglePay)
        assertNull(google.paymentUrl)
        assertEquals("Wallet + Google Pay", google.paymentMethod)
        // isPaid follows payment_status: paid gives true, not_paid gives false.
        assertEquals(true, order("paid", instrument("DIGITAL_WALLET", "Wallet")).isPaid)
    }
}
