/*
 * Runs the location flows against the test backend. A guest chooses a country, governorate and
 * region on the first-start screen, also after a deep link, and so does a new customer after
 * logging in. Location is switched from home's header sheet as a customer, a guest and a freshly
 * migrated customer, and a basket conflict and a saved delivery address are resolved the same way.
 * Screens are driven through their views, while call() talks to the shop API directly with OkHttp
 * to seed customers, addresses and basket items and to read baskets back. Most tests check both
 * the stored warehouse info and the basket's c_locationId on the backend, so app and server must
 * agree.
 */
package com.belsarix.drops.presentation.location

import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class LocationTest : AppTest() {

    /** A call on the shop API of [site] with [auth]; the answer's body and its authorization header. */
    private fun call(site: String, method: String, path: String, auth: String, body: String? = null): Pair<JsonObject, String?> {
        // The site name picks the backend's shop API for that country, such as Drops-SA or
        // Drops-AE, and a null body makes a bodiless GET.
        val request = Request.Builder().url("${backend.url()}/s/$site/dw/shop/v23_1/$path").header("Authorization", auth)
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            // The response's authorization header is returned beside the body because
            // customers/auth hands back the session token there, not in the JSON.
            return JsonParser.parseString(it.body!!.string()).asJsonObject to it.header("authorization")
        }
    }

    private fun get(site: String, path: String, token: String) = call(site, "GET", path, token).first

    /** Logs in through the login screen; the screen it leads to. */
    private fun logIn(email: String, password: String = "Passw0rd!"): Activity {
        val login = next(launch())
        login.findViewById<EditText>(R.id.email_text_field).setText(email)
        login.findViewById<EditText>(R.id.password_text_field).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        return next(login)
    }

    private fun signIn() = logIn("demo@shop.example") as MainActivity

    /**
     * Standard Basic credentials, email and password joined by a colon and Base64-encoded, as
     * customers/auth expects for type credentials.
     */
    private val demoAuth = "Basic " + Base64.getEncoder().encodeToString("demo@shop.example:Passw0rd!".toByteArray())

    /** The demo customer's own token from the backend, and its basket (the one the app made at login). */
    private fun demoBasket(site: String): Pair<String, JsonObject> {
        // Logs in separately from the app to get a token of its own, then reads the customer's
        // baskets with it.
        val (customer, token) = call(site, "POST", "customers/auth", demoAuth, """{"type":"credentials"}""")
        val baskets = get(site, "customers/${customer["customer_id"].asString}/baskets", token!!)
        // Takes the first basket; an empty list throws here, so the app must already have made
        // one.
        return token to baskets.getAsJsonArray("baskets")[0].asJsonObject
    }

    /** Saves an address in the demo customer's book, as the addresses screen does. */
    private fun addDemoAddress(title: String, type: String, street: String, building: String, locationId: String) {
        // Addresses are always added on the Drops-SA site with Riyadh as the city; only the
        // street, building, type and location id vary.
        val (customer, token) = call("Drops-SA", "POST", "customers/auth", demoAuth, """{"type":"credentials"}""")
        call("Drops-SA", "POST", "customers/${customer["customer_id"].asString}/addresses", token!!, """{"address_id":"$title",
            "title":"$title","first_name":"Demo","last_name":"Shopper","phone":"+966500000000","address1":"$street",
            "city":"Riyadh","c_city":"Riyadh","country_code":"SA","c_houseOrBuildingNumber":"$building",
            "c_locationId":"$locationId","c_addressType":"$type"}""")
    }

    /** From home's header, with no saved address: the location sheet. */
    private fun openLocationSheet(main: MainActivity): View {
        val header = main.findViewById<View>(R.id.address_tv)
        // The header gets its click listener only after home has loaded, and a click before that
        // would do nothing.
        waitUntil("the header's address") { header.hasOnClickListeners() }
        header.performClick()
        waitUntil("the location sheet") {
            main.supportFragmentManager.findFragmentByTag("LocationBottomSheetFragment")?.view != null
        }
        // requireView throws if the sheet was closed between the wait and this line.
        return main.supportFragmentManager.findFragmentByTag("LocationBottomSheetFragment")!!.requireView()
    }

    /** Picks UAE, Dubai, Dubai Marina in the sheet and confirms. */
    private fun switchToDubaiMarina(sheet: View) {
        val countries = sheet.findViewById<RecyclerView>(R.id.rv_countries)
        // Scrolling binds the second card, which is UAE, so its view holder exists before it is
        // tapped.
        countries.scrollToPosition(1)
        waitUntil("the sheet's countries") { countries.findViewHolderForAdapterPosition(1) != null }
        countries.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.mini_country_la).performClick()
        // Position 1 in each spinner is taken as Dubai and then Dubai Marina; the later asserts
        // expect AE-DXB-MRN.
        pick(sheet.findViewById(R.id.governorate_spinner), 1)
        pick(sheet.findViewById(R.id.region_spinner), 1)
        sheet.findViewById<View>(R.id.confirm_button).performClick()
    }

    /** Spinners report a choice with the chosen row's view, as on a device (Robolectric's own shortcut passes none). */
    @Before
    fun realSpinners() {
        // Set before each test and cleared after it, so other test classes in the same run keep
        // Robolectric's default selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun plainSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** The visible texts, prices' no-break spaces read as spaces. */
    private fun shown(activity: Activity) = texts(activity).map { it.replace('\u00a0', ' ') }

    private fun pick(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        // Waits until the row shown by the spinner reads the same as the item at that position,
        // which means the selection was reported.
        waitUntil("${spinner.getItemAtPosition(position)} picked") { (spinner.selectedView as? TextView)?.text == spinner.getItemAtPosition(position) }
    }

    /** A new install goes on as a guest: the location screen. */
    private fun guestOnLocationScreen(): Activity {
        val login = next(launch())
        login.findViewById<View>(R.id.guest_textView).performClick()
        return next(login)
    }

    /** On the location screen: opens the [country]'s card, picks a governorate and a region, confirms; the next screen. */
    private fun choose(location: Activity, country: Int, governorate: Int, region: Int): Activity {
        assertTrue("got ${location.javaClass.simpleName}", location is LocationActivity)
        val countries = location.findViewById<RecyclerView>(R.id.countries_recyclerView)
        // Exactly three country cards are expected, and all are laid out, so any position can be
        // read below without scrolling.
        waitUntil("the countries") { countries.childCount == 3 }
        assertTrue(texts(location).containsAll(listOf("KSA", "UAE", "KWT")))
        val confirm = location.findViewById<View>(R.id.confirm_button)
        val card = countries.findViewHolderForAdapterPosition(country)!!.itemView
        card.findViewById<View>(R.id.country_item).performClick()
        pick(card.findViewById(R.id.governorate_spinner), governorate)
        // Confirm stays disabled with only a governorate, so a region is required before the
        // choice can be confirmed.
        assertFalse("confirm before a region is chosen", confirm.isEnabled)
        pick(card.findViewById(R.id.region_spinner), region)
        confirm.performClick()
        return next(location)
    }

    /** The token and customer id the app holds now, and that customer's baskets on the backend. */
    private fun appsBaskets(main: MainActivity, site: String): JsonObject {
        // ViewModelProvider scoped to main returns the sheet's view model, or creates one, and its
        // memory cache holds the app's current auth token.
        val token = ViewModelProvider(main)[LocationBottomSheetViewModel::class.java].memoryCache.getAuthToken()!!.token
        return get(site, "customers/${main.userMemoryCacheClient.getUser()!!.id}/baskets", token)
    }

    @Test
    fun guestChoosesCountryAndLocationOnFirstStart() {
        val main = choose(guestOnLocationScreen(), 1, 1, 2)   // UAE, Dubai, Jumeirah Lake Towers
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
        val kept = (main as MainActivity).pref.getUserWearHouseInfo()!!
        // The stored warehouse info must name the chosen region, the matching site and the
        // governorate.
        assertEquals(listOf("AE-DXB-JLT", "Drops-AE", "Dubai"), listOf(kept.locationId, kept.site, kept.districtName))
        val baskets = appsBaskets(main, "Drops-AE")
        // Exactly one basket is expected on the UAE site for the guest.
        assertEquals(1, baskets["total"].asInt)
        assertEquals("AE-DXB-JLT", baskets.getAsJsonArray("baskets")[0].asJsonObject["c_locationId"].asString)
    }

    @Test
    fun aDeepLinkWithNoScreenOfItsOwnStillOpensHomeOnceTheBasketExists() {
        val login = next(launch())
        login.findViewById<View>(R.id.guest_textView).performClick()
        var location: android.content.Intent? = null
        // The location screen's intent is taken from the shadow instead of being started, so an
        // extra can be added before starting it.
        waitUntil("the location screen's intent") { shadowOf(login).nextStartedActivity?.also { location = it } != null }
        // as the splash hands it on when a link comes before a location is chosen
        val main = choose(start(location!!.putExtra("deep_link_path", "/unknown/42")), 1, 1, 2)
        // Even with a path no screen handles, confirming the location must still reach home.
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
    }

    @Test
    fun newCustomerChoosesLocationAfterLogin() {
        // An empty Authorization with type guest yields a guest token in the response header, used
        // next to register the customer.
        val guestToken = call("Drops-SA", "POST", "customers/auth", "", """{"type":"guest"}""").second!!
        call("Drops-SA", "POST", "customers", guestToken, """{"password":"Passw0rd!","customer":{"login":"new@shop.example",
            "email":"new@shop.example","first_name":"New","last_name":"Shopper"}}""")
        val main = choose(logIn("new@shop.example"), 0, 1, 2)   // KSA, Riyadh, Al Malqa
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
        assertEquals("SA-RUH-MLQ", (main as MainActivity).pref.getUserWearHouseInfo()!!.locationId)
        assertEquals("SA-RUH-MLQ", appsBaskets(main, "Drops-SA").getAsJsonArray("baskets")[0].asJsonObject["c_locationId"].asString)
    }

    @Test
    fun signedInCustomerSwitchesLocationFromHome() {
        val main = signIn()
        // A SAR price shows that home loaded Riyadh's products before the switch begins.
        waitUntil("home in Riyadh") { shown(main).contains("SAR 12.00") }
        switchToDubaiMarina(openLocationSheet(main))
        waitUntil("the sheet to close") { main.supportFragmentManager.findFragmentByTag("LocationBottomSheetFragment") == null }
        // The header joins governorate and region, and the price turns to AED, once home has
        // reloaded for the new location.
        waitUntil("home in Dubai Marina") { shown(main).containsAll(listOf("Dubai Dubai Marina", "AED 11.50")) }
        assertEquals("AE-DXB-MRN", main.pref.getUserWearHouseInfo()!!.locationId)
        // The demo customer's basket must now sit on the UAE site with the new location id.
        assertEquals("AE-DXB-MRN", demoBasket("Drops-AE").second["c_locationId"].asString)
    }

    @Test
    fun aMigratedCustomerSwitchesLocationRightAfterCompletingTheDetails() {
        // The telephony manager reports the network country as sa before the details form opens.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("sa")
        val form = logIn("migrated@shop.example", "0ldSitePass")
        assertTrue("got ${form.javaClass.simpleName}", form is CompleteUserDetailsActivity)
        for ((field, text) in listOf(R.id.password_editText to "N3wPassw0rd", R.id.confirm_password_editText to "N3wPassw0rd",
                R.id.first_name_editText to "Mona", R.id.last_name_editText to "Haddad", R.id.phone_editText to "0512345678")) {
            form.findViewById<EditText>(field).setText(text)
        }
        form.findViewById<RadioButton>(R.id.femal_radioButton).isChecked = true
        form.findViewById<RadioButton>(R.id.no_radioButton).isChecked = true
        form.findViewById<View>(R.id.submit_profile).performClick()
        // Submitting the completed details leads straight to home, which the cast requires.
        val main = next(form) as MainActivity
        waitUntil("home in Riyadh") { shown(main).contains("SAR 12.00") }

        switchToDubaiMarina(openLocationSheet(main))
        // firstOrNull keeps the wait going while the UAE site has no basket yet, instead of
        // throwing.
        waitUntil("the basket in Dubai Marina") {
            appsBaskets(main, "Drops-AE").getAsJsonArray("baskets").firstOrNull()?.asJsonObject?.get("c_locationId")?.asString == "AE-DXB-MRN"
        }
    }

    @Test
    fun guestSwitchesLocationFromHomeWithANewGuestBasket() {
        val main = choose(guestOnLocationScreen(), 0, 1, 1) as MainActivity   // KSA, Riyadh, Al Olaya
        waitUntil("home in Riyadh") { shown(main).contains("SAR 12.00") }

        switchToDubaiMarina(openLocationSheet(main))
        waitUntil("home in Dubai Marina") { shown(main).containsAll(listOf("Dubai Dubai Marina", "AED 11.50")) }
        assertEquals("AE-DXB-MRN", main.pref.getUserWearHouseInfo()!!.locationId)
        // A guest's basket is read through the app's own token, since there are no credentials to
        // log in with.
        assertEquals("AE-DXB-MRN", appsBaskets(main, "Drops-AE").getAsJsonArray("baskets")[0].asJsonObject["c_locationId"].asString)
    }

    @Test
    fun switchingToALocationThatLacksTheBasketsItemsRaisesTheConflictThatKeepingResolves() {
        val main = signIn()
        waitUntil("home in Riyadh") { shown(main).contains("SAR 12.00") }
        val (token, basket) = demoBasket("Drops-SA")
        val id = basket["basket_id"].asString
        // Forty units are added directly on the backend while the basket is still on the Riyadh
        // location.
        call("Drops-SA", "POST", "baskets/$id/items", token, """[{"product_id":"P1002","quantity":40}]""")

        switchToDubaiMarina(openLocationSheet(main))
        waitUntil("the conflict sheet") { main.supportFragmentManager.findFragmentByTag("BaseBottomSheetFragment")?.view != null }
        val conflict = main.supportFragmentManager.findFragmentByTag("BaseBottomSheetFragment")!!
        waitUntil("the conflicting product") { texts(conflict.requireView()).any { it.contains("Sparkling Water") } }
        // The sheet shows 35 beside the product, the quantity the basket holds after keeping; 40
        // were asked.
        assertTrue(texts(conflict.requireView()).contains("35"))
        val kept = get("Drops-SA", "baskets/$id", token)
        // Before resolving, the Riyadh basket is left untouched: same location and the full 40
        // units.
        assertEquals("SA-RUH-OLY", kept["c_locationId"].asString)
        assertEquals(40, kept.getAsJsonArray("product_items")[0].asJsonObject["quantity"].asInt)

        conflict.requireView().findViewById<View>(R.id.resolve_changes_button).performClick()
        // The wait also requires allAnswered() to be true as well as the basket to have moved.
        waitUntil("the basket in Dubai Marina", 40) {
            allAnswered() && demoBasket("Drops-AE").second["c_locationId"]?.asString == "AE-DXB-MRN"
        }
        val moved = demoBasket("Drops-AE").second
        // After keeping, the moved basket holds 35 of the 40 units.
        assertEquals(35, moved.getAsJsonArray("product_items")[0].asJsonObject["quantity"].asInt)
    }

    @Test
    fun customerPicksTheDeliveryAddressFromHomesHeader() {
        // Two saved addresses on different Riyadh locations let the choice change the location as
        // well as the street.
        addDemoAddress("Home", "home", "Olaya Street", "2929", "SA-RUH-OLY")
        addDemoAddress("Work", "work", "Anas Ibn Malik Road", "3842", "SA-RUH-MLQ")
        val main = signIn()
        val header = main.findViewById<TextView>(R.id.address_tv)
        waitUntil("the header's address") { header.hasOnClickListeners() }
        header.performClick()
        waitUntil("the address sheet") { main.supportFragmentManager.findFragmentByTag("AddressBottomSheetFragment")?.view != null }
        // Before any pick, the header shows the Olaya Street address.
        waitUntil("the preferred address in the header") { header.text.contains("Olaya Street") }
        val list = main.supportFragmentManager.findFragmentByTag("AddressBottomSheetFragment")!!
            .requireView().findViewById<RecyclerView>(R.id.address_list)
        waitUntil("both addresses") { list.childCount == 2 }
        // single throws unless exactly one of the two rows contains Work.
        val work = (0 until 2).map { list.getChildAt(it) }.single { texts(it).contains("Work") }
        work.performClick()
        waitUntil("the sheet to close") { main.supportFragmentManager.findFragmentByTag("AddressBottomSheetFragment") == null }
        waitUntil("the header on the work address") { header.text.contains("Anas Ibn Malik Road") }
        val basket = demoBasket("Drops-SA").second
        // The chosen address must become the first shipment's shipping address on the backend.
        val shipTo = basket.getAsJsonArray("shipments")[0].asJsonObject["shipping_address"].asJsonObject
        assertEquals("Anas Ibn Malik Road", shipTo["address1"].asString)
        assertEquals("SA-RUH-MLQ", basket["c_locationId"].asString)
        // Picking an address also moves the stored location to the address's location id.
        assertEquals("SA-RUH-MLQ", main.pref.getUserWearHouseInfo()!!.locationId)
    }
}
