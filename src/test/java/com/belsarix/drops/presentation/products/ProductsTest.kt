/*
 * Walks the products list screen, reached from the home's View all or from the Categories tab,
 * then re-sorted and filtered through the filter sheet. After each change it checks the shown rows
 * and the last product_search request. names scrolls row by row so that each row has a view holder
 * before its name is read. assertRows waits first on the adapter's data, then compares what is
 * drawn. filterSheet opens the sheet from the sort button and returns its dialog's decor view,
 * where the taps on sorts, brands, the price slider and Apply happen.
 */
package com.belsarix.drops.presentation.products

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.customView.ExpandableFilterCardView
import com.belsarix.drops.presentation.home.ShopTest
import com.belsarix.drops.presentation.products.adapters.AvailableProductsAdapter
import com.belsarix.drops.presentation.products.sort.FilterBottomSheetFragment
import com.google.android.material.slider.RangeSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsTest : ShopTest() {

    /** The product names of the list, row by row. */
    private fun names(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        // Scrolling alone does not bind the row; the wait lets the list lay out and create a
        // holder at position i before it is read.
        waitUntil("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.product_name).text.toString()
    }

    /** Waits until the list's rows are [expected] (the answer, not the placeholder row, is in), then reads them as shown. */
    private fun assertRows(expected: List<String>, list: RecyclerView) {
        // Checking the adapter's list first keeps a placeholder row or a stale answer from being
        // taken as the result.
        waitUntil("the rows $expected") { (list.adapter as AvailableProductsAdapter).getList().map { it.name } == expected }
        assertEquals(expected, names(list))
    }

    /** The sort and filter sheet of [products]. */
    private fun filterSheet(products: ProductsActivity): View {
        products.findViewById<View>(R.id.sort_button).performClick()
        waitUntil("the filter sheet") { products.supportFragmentManager.fragments.lastOrNull() is FilterBottomSheetFragment }
        // The sheet's views are in its dialog window, so they are looked up from that decor view.
        return (products.supportFragmentManager.fragments.last() as FilterBottomSheetFragment).dialog!!.window!!.decorView
    }

    @Test
    fun theListFollowsTheBackendsSearchAndASortAndABrandFilterChangeIt() {
        val main = signIn()
        waitUntil("the home sections", 30) { shown(main).contains("Snacks") }
        // "View all" of the Snacks section
        val snacks = find(main.window.decorView, "Snacks")!!.parent as View
        tap(snacks, "View all")
        val products = opened<ProductsActivity>(main)
        val list = products.findViewById<RecyclerView>(R.id.products_recyclerView)
        // best matches: what is in stock at the area first
        assertRows(listOf("Sea Salt Chips 150 g", "Milk Chocolate Bar 100 g", "Dark Chocolate 70% 100 g", "Paprika Chips 150 g"), list)

        val sheet = filterSheet(products)
        // Both a sort and a brand must be drawn before tapping, since the sheet's choices appear
        // only once they are loaded.
        waitUntil("the sort and brand choices") { shown(sheet).containsAll(listOf("Price High to Low", "Cocoa Lane")) }
        tap(sheet, "Price High to Low")
        tap(sheet, "Cocoa Lane")
        // The sort and the brand are applied with a single Apply, so the next search must carry
        // both.
        tap(sheet, "Apply")

        assertRows(listOf("Dark Chocolate 70% 100 g", "Milk Chocolate Bar 100 g"), list)
        val search = requests().last { it.contains("product_search") }
        // The brand refinement is sent URL-encoded, with the = of c_brandRefinement=cocoa-lane
        // appearing as %3D. If the assertion fails, the search string becomes its message.
        assertTrue(search, search.contains("sort=price-high-to-low") && search.contains("c_brandRefinement%3Dcocoa-lane"))
    }

    @Test
    fun afterASwitchOfCategoryTheSortKeepsEveryProductOfTheNewCategory() {
        val main = signIn()
        openTab(main, "Categories")
        waitUntil("the category tree") { shown(main).contains("Water") }
        tap(main.window.decorView, "Water")
        val products = opened<ProductsActivity>(main)
        waitUntil("the water") { shown(products).contains("Still Water 500 ml x 12") }

        // Tapping the category title opens the switch-categories sheet, looked up below by its
        // tag.
        products.findViewById<View>(R.id.category_title_section).performClick()
        // the open sheet asks for the current category again, and the list reloads: wait until every request is answered
        // and none follows, as a user reading the sheet would
        var sent = -1
        var quiet = 0
        waitUntil("the switch sheet") {
            // quiet counts consecutive checks in which no request was added and every request was
            // answered; any new request resets it to 0. Because sent starts at -1, the first check
            // never counts.
            quiet = if (requests().size == sent && allAnswered()) quiet + 1 else 0
            sent = requests().size
            // The tap waits for ten quiet checks in a row and for the sheet's view to exist.
            quiet >= 10 && products.supportFragmentManager.findFragmentByTag("SwitchCategoriesBottomSheet")?.view != null
        }
        tap(products.supportFragmentManager.findFragmentByTag("SwitchCategoriesBottomSheet")!!.requireView(), "Household")
        // Waiting on allAnswered as well keeps the sort below from overlapping the Household load.
        waitUntil("the household products") { shown(products).contains("Dish Soap Lemon 750 ml") && allAnswered() }

        val sheet = filterSheet(products)
        waitUntil("the sort choices") { shown(sheet).contains("Price Low To High") }
        tap(sheet, "Price Low To High")
        tap(sheet, "Apply")
        val list = products.findViewById<RecyclerView>(R.id.products_recyclerView)
        // Only the last product_search request counts, so an earlier search of the same category
        // cannot satisfy the wait.
        waitUntil("the sorted list") { requests().last { it.contains("product_search") }.contains("sort=price-low-to-high") && allAnswered() }
        // Both Household products must remain after the sort, in ascending price order.
        assertRows(listOf("Dish Soap Lemon 750 ml", "Multi-Surface Cleaner 1 L"), list)
    }

    @Test
    fun sortingByPriceKeepsEveryProductAndThePriceSliderNarrowsTheList() {
        val main = signIn()
        waitUntil("the home sections", 30) { shown(main).contains("Water") }
        tap(find(main.window.decorView, "Water")!!.parent as View, "View all")
        val products = opened<ProductsActivity>(main)
        val list = products.findViewById<RecyclerView>(R.id.products_recyclerView)
        waitUntil("the water") { shown(products).contains("Still Water 500 ml x 12") }

        var sheet = filterSheet(products)
        waitUntil("the sort choices") { shown(sheet).contains("Price Low To High") }
        tap(sheet, "Price Low To High")
        tap(sheet, "Apply")
        waitUntil("the sorted list") { requests().last { it.contains("product_search") }.contains("sort=price-low-to-high") && allAnswered() }
        // The sort must keep both waters, the cheaper Sparkling Water first.
        assertRows(listOf("Sparkling Water 330 ml", "Still Water 500 ml x 12"), list)

        sheet = filterSheet(products)
        waitUntil("the price filter") { shown(sheet).contains("Price") }
        var card: View = find(sheet, "Price")!!
        // This climbs from the Price label to its enclosing card, so the slider is looked up
        // inside the price filter only.
        while (card !is ExpandableFilterCardView) card = card.parent as View
        // Tapping the Price header expands the card; the wait below holds until the slider is
        // shown.
        tap(sheet, "Price")
        val slider = card.findViewById<RangeSlider>(R.id.price_slider)
        waitUntil("the price slider") { slider.isShown }
        // The range is set to 3 to 5 directly rather than by dragging; of the two waters, only the
        // Sparkling Water is expected to remain.
        slider.setValues(3f, 5f)
        tap(sheet, "Apply")
        assertRows(listOf("Sparkling Water 330 ml"), list)
        // the price range is asked for once
        assertEquals(1, Regex("price%3D").findAll(requests().last { it.contains("product_search") }).count())
    }
}
