/*
 * Exercises search, opened from the home's search button. Typing drives the suggestions, a settled
 * query is stored in preferences and listed as a recent search in the next search, view all opens
 * the products list for the query, and an unmatched query shows the empty state. A second test
 * checks that a guest who taps the cart button of an out-of-stock found product gets the sign-in
 * alert. Text goes into the SearchView's inner EditText, found by the AppCompat search_src_text
 * id, so the SearchView's text listeners see it.
 */
package com.belsarix.drops.presentation.products

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.home.ShopTest
import com.belsarix.drops.presentation.products.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest : ShopTest() {

    private fun openSearch(main: MainActivity): SearchActivity {
        main.findViewById<View>(R.id.search_button).performClick()
        return opened<SearchActivity>(main)
    }

    private fun type(search: SearchActivity, text: String) =
        search.findViewById<SearchView>(R.id.searchBar)
            .findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText(text)

    @Test
    fun suggestionsFollowTheTypingASearchOpensItsProductsAndIsRemembered() {
        val main = signIn()
        var search = openSearch(main)
        // A first search has no recent searches, so their section is hidden.
        assertFalse(search.findViewById<View>(R.id.recent_searches_parent).isShown)

        type(search, "juice")
        waitUntil("the suggestions") { shown(search).containsAll(listOf("Orange Juice 1 L", "Apple Juice 1 L", "Juices")) }
        assertTrue(requests().any { it.contains("Search-Suggestions?q=juice") })
        // Only the juice matches appear; a product the home shows is not among them.
        assertFalse(shown(search).contains("Still Water 500 ml x 12"))

        // the search is kept once the typing has rested, and "view all" lists what it found
        waitUntil("the recent search kept", 20) {
            // The preference holds the recent searches as a JSON array, so one search gives
            // exactly ["juice"].
            main.pref.pref.getString("com.belsarix.drops.data.utils.RECENT_SEARCHES", "") == "[\"juice\"]"
        }
        search.findViewById<View>(R.id.view_all).performClick()
        val found = opened<ProductsActivity>(search)
        waitUntil("the juices") { shown(found).containsAll(listOf("Orange Juice 1 L", "Apple Juice 1 L")) }
        assertTrue(requests().last { it.contains("product_search") }.contains("q=juice"))

        // the next search shows it among the recent searches, and a query with no match shows the empty state
        search.finish()
        search = openSearch(main)
        assertTrue(shown(search.findViewById<View>(R.id.recent_searches_recyclerview)).contains("juice"))
        type(search, "zzzz")
        waitUntil("the empty state") { shown(search).contains("We found no results for 'zzzz'") }
        // The products section is taken out of the layout: GONE, not merely INVISIBLE.
        assertEquals(View.GONE, search.findViewById<View>(R.id.product_section).visibility)
    }

    @Test
    fun aGuestWhoTapsNotifyMeOnAFoundProductIsAskedToSignIn() {
        val search = openSearch(asGuest())
        type(search, "paprika")
        waitUntil("the paprika chips") { shown(search).contains("Paprika Chips 150 g") }
        // out of stock, its cart button asks to be notified
        search.findViewById<View>(R.id.products_recyclerView).findViewById<View>(R.id.add_to_cart).performClick()
        waitUntil("the sign-in alert") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && shown(it.window!!.decorView).contains("Please sign in to be notified when this product is back") } == true
        }
    }
}
