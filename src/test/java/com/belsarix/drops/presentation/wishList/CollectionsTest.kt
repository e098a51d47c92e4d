/*
 * Covers the customer's saved lists screen under Robolectric. Two tests seed lists through the api
 * helper, open the lists fragment and act on rows through the swipe menu and edit mode, then
 * compare both the rows on screen and the names the backend returns. A third starts as a guest and
 * checks that keeping a product leads to the login screen. The private helpers reach a row's menu
 * and a dialog's text field without a real touch gesture.
 */
package com.belsarix.drops.presentation.wishList

import com.belsarix.drops.SignedInTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.login.LoginActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollectionsTest : SignedInTest() {

    /**
     * Names come in the backend's order, and every assertion compares ordered lists, so order
     * matters.
     */
    private fun names() = api("GET", "customers/{cid}/product_lists").getAsJsonArray("data").map { it.asJsonObject["name"].asString }

    @Test
    fun theCustomersListsAreShownRenamedAndDeleted() {
        api("POST", "customers/{cid}/product_lists", """{"name":"Weekly shop","type":"wish_list"}""")
        api("POST", "customers/{cid}/product_lists", """{"name":"Party","type":"wish_list"}""")
        val main = signIn()
        val screen = open<CollectionsFragment>(main, R.id.wishlistFragment)
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.wish_lists_recyclerView)
        // The expected order is the order in which the two lists were posted above.
        waitUntil("the lists") { texts(rows) == listOf("Weekly shop", "Party") }

        rename(rows, 0, "Groceries")
        waitUntil("the new name") { texts(rows).firstOrNull() == "Groceries" }
        // The name is checked on the backend as well, so a rename that shows only on screen fails
        // here.
        assertEquals(listOf("Groceries", "Party"), names())

        // Edit mode: the remove icon, then delete, on the second row.
        main.findViewById<TextView>(R.id.edit_collection_tv).performClick()
        // Child 1 is the Party row; edit mode must lay it out and show its remove icon before the
        // clicks below.
        waitUntil("the remove icons") { rows.getChildAt(1).findViewById<View>(R.id.remove_list_imageView).isShown }
        rows.getChildAt(1).findViewById<View>(R.id.remove_list_imageView).performClick()
        // delete_textView is tapped on the same child right after its remove icon, while that
        // child is still at index 1.
        rows.getChildAt(1).findViewById<TextView>(R.id.delete_textView).performClick()
        waitUntil("the row to go") { texts(rows) == listOf("Groceries") }
        assertEquals(listOf("Groceries"), names())
    }

    @Test
    fun aNameTheBackendRefusesLeavesTheListAsItWas() {
        api("POST", "customers/{cid}/product_lists", """{"name":"Party","type":"wish_list"}""")
        val main = signIn()
        val rows = open<CollectionsFragment>(main, R.id.wishlistFragment).requireView().findViewById<RecyclerView>(R.id.wish_lists_recyclerView)
        waitUntil("the list") { texts(rows) == listOf("Party") }
        // An empty name gives its toast at once, so it is read with no wait. The name of only
        // spaces below is not stopped that way, and its toast comes later, so it is waited for.
        rename(rows, 0, "")
        assertEquals("The list name cannot be empty", ShadowToast.getTextOfLatestToast())
        rename(rows, 0, "   ")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Could not rename the list" }
        // After the refusal, both the screen and the backend still hold the old name.
        assertEquals(listOf("Party"), texts(rows))
        assertEquals(listOf("Party"), names())
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        val location = guestInSaudiArabia(next(launch()))
        // The cast fails the test if the screen after the location one is not the home activity.
        val home = nextScreen(location) as MainActivity
        // A guest has no lists in the menu.
        assertFalse(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.wishlistFragment).isVisible)

        // Keeping a product asks the guest to sign in, and signing in opens the login screen.
        val details = productSheet("P1003")
        details.requireView().findViewById<View>(R.id.add_to_wishlist).performClick()
        // The latest dialog must be a SweetAlertDialog; the two strings are the first texts found
        // in its window, in view order.
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertEquals(listOf("Sign in required", "Please sign in to continue"), texts(dialog.window!!.decorView).take(2))
        dialog.findViewById<TextView>(R.id.confirm_button).performClick()
        // The login screen is expected to open from the activity that holds the product sheet.
        assertTrue(nextScreen(details.requireActivity()) is LoginActivity)
    }

    /** A left swipe opens the row's menu; rename, type the name, save. */
    private fun rename(rows: RecyclerView, position: Int, name: String) {
        swipeLeft(rows, position)
        rows.getChildAt(position).findViewById<TextView>(R.id.rename_textView).performClick()
        // The rename dialog is taken as the latest dialog shown. editText searches its decor view
        // for the first EditText, and !! fails the test if there is none.
        val dialog = ShadowDialog.getLatestDialog() as SweetAlertDialog
        editText(dialog.window!!.decorView)!!.setText(name)
        dialog.findViewById<TextView>(R.id.confirm_button).performClick()
    }

    private fun swipeLeft(rows: RecyclerView, position: Int) {
        // Exactly one ItemTouchHelper must be attached as an item decoration; single throws on
        // none or on more than one.
        val helper = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback sits in ItemTouchHelper's private mCallback field and is read by
        // reflection, so the helper depends on that field keeping its name in the library.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // onSwiped is called directly with LEFT, as the helper would call it after a left swipe;
        // the view holder at position must be bound, or !! throws.
        callback.onSwiped(rows.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        // The row is looked up by child index equal to the adapter position, which holds only
        // while the list is scrolled to its top.
        waitUntil("the row's menu") { rows.getChildAt(position).findViewById<View>(R.id.rename_textView) != null }
    }

    /**
     * This is a depth-first search. It returns v if it is an EditText; otherwise it returns the
     * first EditText found among a group's children in order, or null.
     */
    private fun editText(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
}
