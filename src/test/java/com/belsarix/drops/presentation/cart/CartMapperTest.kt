/*
 * Builds the basket mapper over the product mapper, which gets the application and a fresh memory
 * cache. It runs that mapper on JSON parsed by Gson into CartEntity. Two cases pin the mapping: a
 * full basket with one line out of stock and a minimal basket with only an id and a currency.
 */
package com.belsarix.drops.presentation.cart

import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper
import com.belsarix.drops.data.entities.mappers.CartProductEntityToCartProductMapper
import com.belsarix.drops.data.entities.responses.CartEntity
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.cart.BasketConflict
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The basket as the screens read it: lines, stock, the total and the products the location can't supply. */
@RunWith(RobolectricTestRunner::class)
class CartMapperTest {

    private val mapper = CartEntityToCartMapper(
        CartProductEntityToCartProductMapper(RuntimeEnvironment.getApplication(), UserMemoryCacheClient(MemoryCacheImpl()))
    )

    /**
     * Each call parses a new CartEntity and maps it, so the cases share only the mapper.
     */
    private fun cart(json: String) = mapper.mapFrom(Gson().fromJson(json, CartEntity::class.java))

    @Test
    fun linesStockAndUnavailableProductsAreMapped() {
        val full = cart("""{"basket_id":"b1","currency":"SAR","product_sub_total":30.0,"product_total":27.0,"c_locationId":"SA-RUH-OLY",
            "product_items":[{"item_id":"i1","product_id":"P1004","product_name":"Lemon Soda 330 ml","quantity":4,"c_stockLevel":3,
            "price_after_item_discount":14.0,"c_isProductAvailable":false}],
            "c_notAvailableProducts":[{"product_id":"P1004","quantity":3}]}""")
        // total is taken from product_sub_total (30), not product_total (27).
        assertEquals(30.0, full.total, 0.001)
        assertEquals("b1", full.id)
        assertEquals(listOf(BasketConflict(productId = "P1004", quantity = 3)), full.notAvailableProducts)
        val line = full.products.single()
        assertEquals("i1", line.id)
        assertEquals(4, line.quantity)
        // quantity keeps the requested 4 although c_stockLevel gives a stock of 3. The shortfall
        // appears only in notAvailableProducts.
        assertEquals(3, line.stock)
        assertEquals(false, line.isGiftVoucher)

        // Missing lists become empty lists rather than null, and a missing subtotal gives 0.
        val empty = cart("""{"basket_id":"b2","currency":"SAR"}""")
        assertTrue(empty.products.isEmpty())
        assertTrue(empty.notAvailableProducts!!.isEmpty())
        assertEquals(0.0, empty.total, 0.001)
    }
}
