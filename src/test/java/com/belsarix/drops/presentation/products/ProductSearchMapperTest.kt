/*
 * Feeds hand-written product_search JSON through the mapper, which Gson first parses into
 * ProductsEntity, and checks the mapped result: paging fields, sort options, discounts, and the
 * filter options built from refinements with their selection state. The mapper is built with the
 * Robolectric application and a fresh in-memory user cache, so no earlier state reaches a run.
 */
package com.belsarix.drops.presentation.products

import com.belsarix.drops.data.entities.mappers.ProductsResponseToProductsMapper
import com.belsarix.drops.data.entities.responses.product.ProductsEntity
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a product_search answer becomes the list's products, its filter choices (with what is chosen) and its sorts. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchMapperTest {

    private fun map(json: String) =
        ProductsResponseToProductsMapper(RuntimeEnvironment.getApplication(), UserMemoryCacheClient(MemoryCacheImpl()))
            .mapFrom(Gson().fromJson(json, ProductsEntity::class.java))

    /**
     * This builds one refinement value. hit_count is a JSON number, so it stays unquoted.
     */
    private fun value(v: String, label: String, n: Int) = """{"value":"$v","label":"$label","hit_count":$n}"""

    @Test
    fun refinementsMarkWhatIsChosenAndPricesBecomeSliderBounds() {
        val products = map("""{"count":2,"start":20,"total":42,"next":"n","selected_sorting_option":"price-low-to-high",
            "selected_refinements":{"cgid":"snacks","c_brandRefinement":"crunchy|cocoa-lane","price":"(0.01..9.99)"},
            "sorting_options":[{"id":"best-matches","label":"Best Matches"},{"id":"price-low-to-high","label":"Price Low To High"}],
            "hits":[{"product_id":"P2003","product_name":"Milk","currency":"SAR","price":6.0,"c_list_price":7.5,"c_ageGate":false},
                    {"product_id":"P2001","product_name":"Chips","currency":"SAR","price":7.0,"c_list_price":7.0,"c_ageGate":false}],
            "refinements":[
              {"attribute_id":"cgid","label":"Category","values":[${value("chips", "Chips", 2)}]},
              {"attribute_id":"c_brandRefinement","label":"brand","values":[${value("crunchy", "crunchy", 2)},${value("cocoa-lane", "Cocoa Lane", 2)},${value("orchard", "Orchard", 1)}]},
              {"attribute_id":"price","label":"Price","values":[${value("(0.01..9.99)", "SAR 0 - 10", 3)},${value("(10..19.99)", "SAR 10 - 20", 1)}]}
            ]}""")

        // The paging numbers come out as strings, in the order start, count, total, next.
        assertEquals(listOf("20", "2", "42", "n"), listOf(products.start, products.count, products.totalItems, products.nextItem))
        assertEquals(listOf("best-matches", "price-low-to-high"), products.sortOptions!!.map { it.id })
        assertEquals("price-low-to-high", products.selectedSortingOption)
        // Milk costs 6.0 against a list price of 7.5, so (7.5 - 6.0) / 7.5 gives 20%. The chips'
        // equal prices give no discount, which is null rather than 0%.
        assertEquals(listOf("20%", null), products.products!!.map { it.discountPercentage })

        // categories are not offered as a filter; every other refinement is, with the chosen values marked
        assertEquals(listOf("c_brandRefinement", "price"), products.filterOptions!!.map { it.attributeId })
        val brands = products.filterOptions!![0]
        // The backend's lowercase labels are capitalised here: brand becomes Brand, and the value
        // crunchy becomes Crunchy below.
        assertEquals("Brand", brands.label)
        // Selection comes from the pipe-separated selected value crunchy|cocoa-lane, matched
        // against each value's id; orchard is not in it, so it stays unselected.
        assertEquals(listOf("Crunchy" to true, "Cocoa Lane" to true, "Orchard" to false), brands.values!!.map { it.label to it.isSelected })
        // a price bucket spans from its lower end (0.01 read as 0) to one past its upper end; the chosen range is kept, its 0.01 also read as 0
        val prices = products.filterOptions!![1].values!!
        assertEquals(listOf(0f to 10.99f, 10f to 20.99f), prices.map { it.min to it.max })
        assertEquals(listOf(true, false), prices.map { it.isSelected })
        // The chosen range keeps its own upper end of 9.99, unlike the bucket's max of 10.99; only
        // its 0.01 is turned into 0.
        assertEquals(0f to 9.99f, prices[0].selectedMin to prices[0].selectedMax)
    }
}
