/*
 * Tests the sheet for making a new saved list, opened from the lists screen. One test checks the
 * suggested names and that empty and space-only names leave the sheet open with no list saved. It
 * then checks that a tapped suggestion fills the field and creates the list. The other test makes
 * a list through the sheet and deletes it in edit mode. createSheet taps the new-list label and
 * waits for the sheet among the lists fragment's child fragments, while names reads the list names
 * back from the backend.
 */
package com.belsarix.drops.presentation.wishList.createCollection

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.presentation.wishList.CollectionsFragment
import com.belsarix.drops.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateCollectionTest : SignedInTest() {

    private fun names() = api("GET", "customers/{cid}/product_lists").getAsJsonArray("data").map { it.asJsonObject["name"].asString }

    private fun createSheet(screen: CollectionsFragment): CreateCollectionBottomSheet {
        screen.requireView().findViewById<TextView>(R.id.new_wishList_textView).performClick()
        // The sheet is captured inside the condition because it appears as a child fragment only
        // after the click. It counts only once it has a view, so requireView on the result does
        // not throw.
        var sheet: CreateCollectionBottomSheet? = null
        waitUntil("the create sheet") {
            sheet = screen.childFragmentManager.fragments.filterIsInstance<CreateCollectionBottomSheet>().firstOrNull()
            sheet?.view != null
        }
        return sheet!!
    }

    @Test
    fun aSuggestedNameMakesANewList() {
        val main = signIn()
        val screen = open<CollectionsFragment>(main, R.id.wishlistFragment)
        val sheet = createSheet(screen)
        val view = sheet.requireView()
        val suggestions = view.findViewById<RecyclerView>(R.id.suggestion_rv)
        waitUntil("the suggested names") { texts(suggestions).isNotEmpty() }
        // The exact order matters, because the tap at position 2 below relies on it: position 2 is
        // Party.
        assertEquals(listOf("Favourites", "Weekly shop", "Party", "Office snacks"), texts(suggestions))

        // No name: nothing is sent and the sheet stays.
        view.findViewById<TextView>(R.id.create_collection_button).performClick()
        // With an empty name, the sheet stays added and the backend still has no lists at all.
        assertTrue(sheet.isAdded)
        assertEquals(emptyList<String>(), names())
        // A name of spaces goes to the backend, which refuses it; the sheet says so and stays.
        view.findViewById<EditText>(R.id.collection_name_text_field).setText("   ")
        view.findViewById<TextView>(R.id.create_collection_button).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Could not save the list" }
        assertTrue(sheet.isAdded)
        assertEquals(emptyList<String>(), names())

        // The tap goes to the suggestion's name view, not the row, and must copy that name into
        // the text field, as the next assertion checks.
        suggestions.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.collection_name_textView).performClick()
        assertEquals("Party", view.findViewById<EditText>(R.id.collection_name_text_field).text.toString())
        view.findViewById<TextView>(R.id.create_collection_button).performClick()
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.wish_lists_recyclerView)
        waitUntil("the new list on screen") { texts(rows) == listOf("Party") }
        // The toast is read only after the row shows, and by then the success toast must be the
        // latest one.
        assertEquals("List created", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Party"), names())
        // A successful create removes the sheet from its fragment manager.
        assertTrue(!sheet.isAdded)
    }

    @Test
    fun aListJustMadeIsTheOneDeleted() {
        api("POST", "customers/{cid}/product_lists", """{"name":"Weekly shop","type":"wish_list"}""")
        val main = signIn()
        val screen = open<CollectionsFragment>(main, R.id.wishlistFragment)
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.wish_lists_recyclerView)
        waitUntil("the list") { texts(rows) == listOf("Weekly shop") }
        val sheet = createSheet(screen).requireView()
        sheet.findViewById<EditText>(R.id.collection_name_text_field).setText("Party")
        sheet.findViewById<TextView>(R.id.create_collection_button).performClick()
        // The new list comes after the seeded one, so it sits at position 1, the row deleted
        // below.
        waitUntil("the new list on screen") { texts(rows) == listOf("Weekly shop", "Party") }

        main.findViewById<TextView>(R.id.edit_collection_tv).performClick()
        waitUntil("the remove icons") { rows.getChildAt(1).findViewById<View>(R.id.remove_list_imageView).isShown }
        // These are the same edit-mode steps as on the lists screen: the remove icon reveals
        // delete_textView on that same row.
        rows.getChildAt(1).findViewById<View>(R.id.remove_list_imageView).performClick()
        rows.getChildAt(1).findViewById<TextView>(R.id.delete_textView).performClick()
        waitUntil("the row to go") { texts(rows) == listOf("Weekly shop") }
        assertEquals(listOf("Weekly shop"), names())
    }
}
