/*
 * Drives the saved-addresses screen end to end for Saudi, Kuwaiti and Emirati customers. Each test
 * opens the screen from the account tab, adds an address through the map sheet and then the form,
 * and checks both the list and the fields the backend stored; the Saudi and Emirati addresses are
 * then edited, and the Saudi one is deleted. sheet waits for a showing bottom sheet of a given
 * type, formFromMap confirms the map sheet to reach the form, and savedAddresses reads the stored
 * addresses straight from the backend. The Kuwaiti and Emirati customers are registered first and
 * pick their country on the location screen.
 */
package com.belsarix.drops.presentation.settings

import androidx.fragment.app.Fragment
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.SignedInTest
import com.belsarix.drops.presentation.location.EditOptionBottomSheetFragment
import com.belsarix.drops.presentation.settings.addresses.AddressesActivity
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment
import com.belsarix.drops.presentation.settings.editAddress.EditAddressFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class AddressesTest : SignedInTest() {

    /**
     * T is reified so the fragment type can be tested at runtime. The wait needs both a showing
     * dialog and a created view, since callers call requireView at once.
     */
    private inline fun <reified T : DialogFragment> sheet(activity: FragmentActivity): T {
        waitUntil("the ${T::class.simpleName} sheet") {
            activity.supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true && it.view != null }
        }
        // Among the sheets of this type, the first whose dialog is showing is returned.
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first { it.dialog?.isShowing == true }
    }

    /** The map sheet (no tiles here, so no pin) and its "confirm location", which opens the form. */
    private fun formFromMap(addresses: AddressesActivity): View {
        sheet<AddressMapFragment>(addresses).requireView().findViewById<View>(R.id.save_address).performClick()
        return sheet<EditAddressFragment>(addresses).requireView()
    }

    /** A pick from the spinner's list: the real spinner reports it, with the row's view, after its next layout. */
    private fun savedAddresses(): List<JsonObject> {
        // Each call logs in to the backend again and lists the addresses from its data array, so
        // assertions see what was stored rather than what the app shows. If the login gives null,
        // the !! throws.
        val (customer, token) = backendLogin()!!
        return backendGet("customers/${customer.get("customer_id").asString}/addresses", token)
            .getAsJsonArray("data").map { it.asJsonObject }
    }

    /**
     * The address rows' texts, used to wait for a title to appear or disappear.
     */
    private fun rowTitles(addresses: AddressesActivity): List<String> =
        texts(addresses.findViewById<RecyclerView>(R.id.address_recyclerView))

    /** A customer registered as the sign-up screen does, who picks the country at [country] on the location screen after logging in. */
    private fun newCustomersAddresses(country: Int): AddressesActivity {
        // The credentials are set before both the registration and signInTo, which takes no
        // arguments.
        email = "new@shop.example"
        password = "New-customer-1"
        backendRegister("""{"customer":{"email":"$email","first_name":"Noor","last_name":"Saleh"},"password":"$password"}""")
        val location = signInTo()
        val countries = location.findViewById<RecyclerView>(R.id.countries_recyclerView)
        // Three countries are listed. The caller's index picks one: 1 for the Emirati case and 2
        // for the Kuwaiti one below.
        waitUntil("the countries") { countries.childCount == 3 }
        val item = countries.findViewHolderForAdapterPosition(country)!!.itemView
        item.findViewById<View>(R.id.country_item).performClick()
        // Position 1 is picked in the governorate spinner, then in the region spinner, each waited
        // for before the next.
        for (spinner in listOf(R.id.governorate_spinner, R.id.region_spinner)) {
            val s = item.findViewById<Spinner>(spinner)
            s.setSelection(1)
            waitUntil("the pick") { s.selectedItemPosition == 1 }
        }
        location.findViewById<View>(R.id.confirm_button).performClick()
        // Confirming the location leads to the main screen, where the account tab opens the
        // addresses.
        val main = nextScreen(location)
        open<Fragment>(main, R.id.accountFragment).requireView().findViewById<View>(R.id.address_la).performClick()
        val addresses = nextScreen(main) as AddressesActivity
        // A newly registered customer starts with no addresses.
        waitUntil("the empty list") { addresses.findViewById<RecyclerView>(R.id.address_recyclerView).adapter!!.itemCount == 0 }
        return addresses
    }

    @Test
    fun saudiAddressIsAddedEditedAndDeletedAndAMissingStreetShowsItsError() {
        val main = signIn()
        open<Fragment>(main, R.id.accountFragment).requireView().findViewById<View>(R.id.address_la).performClick()
        val addresses = nextScreen(main) as AddressesActivity
        waitUntil("the empty list") { addresses.findViewById<RecyclerView>(R.id.address_recyclerView).adapter!!.itemCount == 0 }

        addresses.findViewById<View>(R.id.add_address_textView).performClick()
        val shortAddress = sheet<AddressMapFragment>(addresses).requireView().findViewById<EditText>(R.id.short_address_editText)
        assertTrue("the Saudi map sheet asks for the short address", shortAddress.isShown)
        val answered = mutableListOf<String>()
        // The handler collects log lines starting with <-- 200 from the root java.util.logging
        // logger, so the wait sees a successful answer to the look-up and not just the request.
        val http = object : Handler() {
            // answered is locked both here and in the wait, since publish runs on whichever thread
            // logs.
            override fun publish(r: LogRecord) { r.message?.takeIf { it.startsWith("<-- 200") }?.let { synchronized(answered) { answered += it } } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("").addHandler(http)
        try {
            shortAddress.setText("RRRD2929")
            waitUntil("the national-address look-up") { synchronized(answered) { answered.any { "NationalAddressByShortAddress?shortaddress=RRRD2929" in it } } }
        } finally {
            // The handler is removed even if the wait fails, so it does not stay on the root
            // logger after this test.
            Logger.getLogger("").removeHandler(http)
        }
        var form = formFromMap(addresses)
        // The form opens prefilled with the signed-in customer's first name and the Saudi code
        // 966.
        assertEquals("Demo", form.findViewById<EditText>(R.id.first_name_editText).text.toString())
        assertEquals("966", form.findViewById<android.widget.TextView>(R.id.phone_code_text).text.toString())
        // Everything except the street is expected to be filled here, since the save must stop at
        // the street's error.
        fillOfficeAddress(form)
        form.findViewById<View>(R.id.save_address_button).performClick()
        val street = form.findViewById<TextInputLayout>(R.id.street_name_input_layout)
        waitUntil("the missing street's message") { street.error != null }
        assertEquals(app.getString(R.string.street_address_validatior), street.error)
        // Nothing reached the backend while the form was refused.
        assertTrue(savedAddresses().isEmpty())

        form.findViewById<EditText>(R.id.street_name_text_field).setText("Olaya Street")
        form.findViewById<View>(R.id.save_address_button).performClick()
        waitUntil("the new address in the list") { "Office" in rowTitles(addresses) }
        // single() also fails if the address was stored twice.
        val added = savedAddresses().single()
        assertEquals("Olaya Street", added.get("address1").asString)
        assertEquals("SA-RUH-OLY", added.get("c_locationId").asString)
        // The phone is stored as code, space and digits, the shape the validator accepts.
        assertEquals("966 501234567", added.get("phone").asString)
        assertEquals("RRRD2929", added.get("c_shortAddress").asString)

        // findViewById on the list returns the first row, the only one here.
        addresses.findViewById<RecyclerView>(R.id.address_recyclerView).findViewById<View>(R.id.address_item).performClick()
        sheet<EditOptionBottomSheetFragment>(addresses).requireView().findViewById<View>(R.id.edit_address_tv).performClick()
        form = formFromMap(addresses)
        // The edit form is refilled from the stored address.
        assertEquals("2929", form.findViewById<EditText>(R.id.building_number_text_field).text.toString())
        assertEquals("Olaya Street", form.findViewById<EditText>(R.id.street_name_text_field).text.toString())
        form.findViewById<EditText>(R.id.address_description_text_field).setText("Head office")
        form.findViewById<EditText>(R.id.building_number_text_field).setText("3000")
        form.findViewById<View>(R.id.save_address_button).performClick()
        waitUntil("the edited address in the list") { "Head office" in rowTitles(addresses) }
        val edited = savedAddresses().single()
        assertEquals("Head office", edited.get("title").asString)
        assertEquals("3000", edited.get("c_houseOrBuildingNumber").asString)
        // The street, left alone in the edit, is kept.
        assertEquals("Olaya Street", edited.get("address1").asString)

        addresses.findViewById<RecyclerView>(R.id.address_recyclerView).findViewById<View>(R.id.address_item).performClick()
        sheet<EditOptionBottomSheetFragment>(addresses).requireView().findViewById<View>(R.id.delete_address_tv).performClick()
        // The wait is on the title's absence, which also holds once the list is empty.
        waitUntil("the empty list again") { "Head office" !in rowTitles(addresses) }
        assertTrue(savedAddresses().isEmpty())
    }

    @Test
    fun kuwaitiAddressKeepsBlockAndAvenueAndAMissingBlockShowsItsError() {
        val addresses = newCustomersAddresses(2)
        addresses.findViewById<View>(R.id.add_address_textView).performClick()
        val form = formFromMap(addresses)
        assertEquals("965", form.findViewById<android.widget.TextView>(R.id.phone_code_text).text.toString())
        // The block field must be shown for Kuwait; it is left empty below so its error appears.
        assertTrue(form.findViewById<View>(R.id.block_input_layout).isShown)
        form.findViewById<EditText>(R.id.address_description_text_field).setText("Flat")
        // Governorate position 2 and region position 1 lead to Hawalli and Salmiya, stored below
        // under the location id KW-HAW-SLM.
        pick(form, R.id.gov_spinner, 2, R.id.governorate_text_field, "Hawalli")
        pick(form, R.id.region_spinner, 1, R.id.region_text_field, "Salmiya")
        form.findViewById<EditText>(R.id.street_name_text_field).setText("Salem Al Mubarak Street")
        form.findViewById<EditText>(R.id.avenue_text_field).setText("Avenue 3")
        form.findViewById<EditText>(R.id.building_number_text_field).setText("12")
        form.findViewById<EditText>(R.id.phone_text_field).setText("51234567")
        form.findViewById<View>(R.id.save_address_button).performClick()
        val block = form.findViewById<TextInputLayout>(R.id.block_input_layout)
        waitUntil("the missing block's message") { block.error != null }
        assertEquals(app.getString(R.string.required_bloc), block.error)
        assertTrue(savedAddresses().isEmpty())

        form.findViewById<EditText>(R.id.block_text_field).setText("Block 10")
        form.findViewById<View>(R.id.save_address_button).performClick()
        waitUntil("the new address in the list") { "Flat" in rowTitles(addresses) }
        val added = savedAddresses().single()
        assertEquals("KW", added.get("country_code").asString)
        assertEquals("KW-HAW-SLM", added.get("c_locationId").asString)
        // These are stored as the numbers 10 and 3, so only the digits of Block 10 and Avenue 3
        // remain.
        assertEquals(10, added.get("c_block").asInt)
        assertEquals(3, added.get("c_avenue").asInt)
        // The typed 51234567 is stored after the form's code 965 and a space.
        assertEquals("965 51234567", added.get("phone").asString)
    }

    @Test
    fun emiratiAddressIsAddedAndEdited() {
        val addresses = newCustomersAddresses(1)
        addresses.findViewById<View>(R.id.add_address_textView).performClick()
        var form = formFromMap(addresses)
        // Index 1 of the countries list gives the Emirati form, as its 971 code shows.
        assertEquals("971", form.findViewById<android.widget.TextView>(R.id.phone_code_text).text.toString())
        form.findViewById<EditText>(R.id.address_description_text_field).setText("Marina flat")
        pick(form, R.id.gov_spinner, 1, R.id.governorate_text_field, "Dubai")
        pick(form, R.id.region_spinner, 1, R.id.region_text_field, "Dubai Marina")
        // The build type is picked too, since the validator treats an empty build type as missing.
        pick(form, R.id.build_type_spinner, 1, R.id.build_type_text_field, app.getString(R.string.build_type_partment))
        form.findViewById<EditText>(R.id.street_name_text_field).setText("Marina Walk")
        form.findViewById<EditText>(R.id.building_number_text_field).setText("7")
        form.findViewById<EditText>(R.id.phone_text_field).setText("521234567")
        form.findViewById<View>(R.id.save_address_button).performClick()
        waitUntil("the new address in the list") { "Marina flat" in rowTitles(addresses) }
        val added = savedAddresses().single()
        assertEquals("AE", added.get("country_code").asString)
        assertEquals("AE-DXB-MRN", added.get("c_locationId").asString)
        assertEquals("971 521234567", added.get("phone").asString)

        addresses.findViewById<RecyclerView>(R.id.address_recyclerView).findViewById<View>(R.id.address_item).performClick()
        sheet<EditOptionBottomSheetFragment>(addresses).requireView().findViewById<View>(R.id.edit_address_tv).performClick()
        form = formFromMap(addresses)
        assertEquals("Marina Walk", form.findViewById<EditText>(R.id.street_name_text_field).text.toString())
        form.findViewById<EditText>(R.id.address_description_text_field).setText("Home in the Marina")
        form.findViewById<View>(R.id.save_address_button).performClick()
        waitUntil("the edited address in the list") { "Home in the Marina" in rowTitles(addresses) }
        // The stored title follows the edit, and there is still exactly one address.
        assertEquals("Home in the Marina", savedAddresses().single().get("title").asString)
    }
}
