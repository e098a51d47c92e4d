/*
 * Drives a signed-in session through the home screen. It waits for the backend's layout to appear,
 * then walks every row of the sections list to collect its texts and the carousel's page count.
 * Next it taps the first carousel page and checks the products screen and the search request it
 * sent, and last it uses the drawer to move between the Categories, Brands and Home tabs. Each
 * step waits on something visible, since loading and navigation finish asynchronously.
 */
package com.belsarix.drops.presentation.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belsarix.drops.R
import com.belsarix.drops.presentation.brands.BrandsFragment
import com.belsarix.drops.presentation.category.CategoryFragment
import com.belsarix.drops.presentation.products.ProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest : ShopTest() {

    @Test
    fun homeShowsTheLayoutsSectionsAndTheDrawerMovesBetweenTabs() {
        val main = signIn()
        val sections = main.findViewById<RecyclerView>(R.id.all_items_recyclerView)
        // A known product name means the layout has been bound, so the adapter's itemCount read
        // below covers every section and not an empty list.
        waitUntil("the home sections", 30) { texts(main).contains("Still Water 500 ml x 12") }
        waitUntil("the search button's image") { main.findViewById<ImageView>(R.id.search_button).let { it.isShown && it.drawable != null } }

        // every section of the backend's layout, in order: banners as pages, categories with their products
        val seen = mutableListOf<String>()
        var carouselPages = 0
        // RecyclerView binds only rows near the viewport, so each position is scrolled to and
        // waited for before its view holder can be read.
        for (i in 0 until sections.adapter!!.itemCount) {
            sections.scrollToPosition(i)
            waitUntil("section $i") { sections.findViewHolderForAdapterPosition(i) != null }
            val row = sections.findViewHolderForAdapterPosition(i)!!.itemView
            seen += shown(row)
            // Only rows holding a pager count, and the largest page count among them is kept.
            row.findViewById<ViewPager>(R.id.top_banners_viewPager)?.let { carouselPages = maxOf(carouselPages, it.adapter!!.count) }
        }
        val titles = listOf("Top offers", "Water", "Snacks", "Household", "Juices", "Heated Tobacco")
        // Filtering to the expected headings checks their order while ignoring product names and
        // prices collected from the same rows.
        assertEquals(titles, seen.filter { it in titles })
        assertEquals(2, carouselPages)
        assertTrue("$seen", seen.containsAll(listOf("Sea Salt Chips 150 g", "SAR 7.00", "Orange Juice 1 L")))

        // the first carousel page lists the products tagged by its action ("summer")
        sections.scrollToPosition(0)
        // The walk above leaves the list at its end, so the carousel row must be scrolled back and
        // bound again before its pager is read.
        waitUntil("the carousel") { sections.findViewHolderForAdapterPosition(0) != null }
        val pager = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewPager>(R.id.top_banners_viewPager)
        pager.getChildAt(0).findViewById<View>(R.id.banner_image).performClick()
        val offers = opened<ProductsActivity>(main)
        waitUntil("the summer products") { shown(offers).containsAll(listOf("Still Water 500 ml x 12", "Sparkling Water 330 ml")) }
        assertFalse(shown(offers).contains("Cola 330 ml x 6"))
        // %3D is the URL-encoded "=", so the last product search must carry c_tags=summer from the
        // banner's action.
        assertTrue(requests().last { it.contains("product_search") }.contains("c_tags%3Dsummer"))
        offers.finish()

        // the drawer, opened from the toolbar's menu button, switches the tab and closes
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        openTab(main, "Categories")
        // The host's primary navigation fragment is the tab now shown, so it tells whether the
        // drawer tap switched tabs.
        waitUntil("the categories tab") { host.childFragmentManager.primaryNavigationFragment is CategoryFragment }
        waitUntil("the category tree") { texts(main).contains("Beverages") }
        openTab(main, "Brands")
        waitUntil("the brands tab") { host.childFragmentManager.primaryNavigationFragment is BrandsFragment }
        waitUntil("the brands") { texts(main).contains("Aqua Pure") }
        openTab(main, "Home")
        waitUntil("the home tab") { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
    }
}
