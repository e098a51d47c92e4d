package com.belsarix.drops

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/**
 * Tests that start as a customer (the demo one unless a test says otherwise) signed in through the login screen, and
 * read what the backend keeps through its HTTP API as the app's API serves it.
 */
abstract class SignedInTest : AppTest() {

    protected var email = "demo@shop.example"
    protected var password = "Passw0rd!"

    protected fun signIn(): MainActivity {
        val main = signInTo()
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
        return main as MainActivity
    }

    /** Logs in from the launcher and returns the screen the login leads to. */
    protected fun signInTo(): Activity {
        val login = next(launch())
        login.findViewById<EditText>(R.id.email_text_field).setText(email)
        login.findViewById<EditText>(R.id.password_text_field).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        return next(login)
    }

    /** Like next(), passing over the intents that start no screen of the app (permission requests, links). */
    protected fun nextScreen(from: Activity): Activity {
        var intent: Intent? = null
        waitUntil("a screen after ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            intent?.component?.packageName == app.packageName
        }
        return start(intent!!)
    }

    /** Taps an entry of the drawer's menu and returns the screen it shows. */
    protected inline fun <reified F : Fragment> open(main: Activity, item: Int): F {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return showing(main)
    }

    /** Waits for the main activity to show a fragment of type [F], and returns it. */
    protected inline fun <reified F : Fragment> showing(main: Activity): F {
        waitUntil("${F::class.java.simpleName} in the main activity") { current(main) is F && current(main)?.view != null }
        return current(main) as F
    }

    /** The fragment the main activity shows now. */
    fun current(main: Activity): Fragment? =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment

    /** A product link opens the home screen with the product's sheet on it. */
    protected fun productSheet(product: String): ProductDetailsBottomSheetFragment {
        val main = start(Intent(app, MainActivity::class.java).putExtra("deeplink", true).putExtra("productId", product)) as MainActivity
        var details: ProductDetailsBottomSheetFragment? = null
        waitUntil("the product sheet") {
            details = main.supportFragmentManager.fragments.filterIsInstance<ProductDetailsBottomSheetFragment>().firstOrNull()
            details?.view?.findViewById<View>(R.id.add_to_wishlist)?.isShown == true
        }
        return details!!
    }

    /** Picks [position] of an address form's spinner and waits for its field to show [text]. */
    protected fun pick(form: View, spinner: Int, position: Int, shows: Int, text: String) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            form.findViewById<Spinner>(spinner).setSelection(position)
            waitUntil("$text picked") { form.findViewById<EditText>(shows).text.toString() == text }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** Fills the Saudi address form with an office in Al Olaya: all but the street. */
    protected fun fillOfficeAddress(form: View) {
        form.findViewById<EditText>(R.id.address_description_text_field).setText("Office")
        pick(form, R.id.gov_spinner, 1, R.id.governorate_text_field, "Riyadh")
        pick(form, R.id.region_spinner, 1, R.id.region_text_field, "Al Olaya")
        pick(form, R.id.build_type_spinner, 3, R.id.build_type_text_field, app.getString(R.string.build_type_office))
        form.findViewById<EditText>(R.id.building_number_text_field).setText("2929")
        form.findViewById<EditText>(R.id.secondary_number_text_field).setText("7766")
        form.findViewById<EditText>(R.id.postal_code_text_field).setText("12214")
        form.findViewById<EditText>(R.id.short_address_text_field).setText("RRRD2929")
        form.findViewById<EditText>(R.id.phone_text_field).setText("501234567")
    }

    private var session: Pair<String, String>? = null

    /** A call to the shop API as this test's customer (or with the token [auth]); `{cid}` stands for its id. */
    protected fun api(method: String, path: String, body: String? = null, auth: String? = null): JsonObject {
        val (id, token) = session ?: backendLogin()!!.let { it.first["customer_id"].asString to it.second }.also { session = it }
        val c = call(method, path.replace("{cid}", id), body, auth ?: token)
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text.ifEmpty { "{}" }).asJsonObject
    }

    /** The customer's wallet balance, as the payment methods of its basket give it. */
    protected fun wallet(): Double {
        val basket = api("GET", "customers/{cid}/baskets").getAsJsonArray("baskets")[0].asJsonObject["basket_id"].asString
        return api("GET", "baskets/$basket/payment_methods").getAsJsonArray("applicable_payment_methods")
            .map { it.asJsonObject }.single { it["id"].asString == "DIGITAL_WALLET" }["c_dwalletBalance"].asDouble
    }

    /** POST customers/auth with HTTP Basic: the customer record and the token, or null when the backend refuses. */
    protected fun backendLogin(login: String = email, pass: String = password): Pair<JsonObject, String>? {
        val c = call("POST", "customers/auth", """{"type":"credentials"}""",
            "Basic " + Base64.getEncoder().encodeToString("$login:$pass".toByteArray()))
        if (c.responseCode != 200) return null
        val body = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        return body to c.getHeaderField("authorization")
    }

    /** Registers a customer the way the sign-up screen does: a guest token, then POST customers. */
    protected fun backendRegister(body: String) {
        val guest = call("POST", "customers/auth", """{"type":"guest"}""", "").getHeaderField("authorization")
        val c = call("POST", "customers", body, guest)
        check(c.responseCode == 200) { c.errorStream.bufferedReader().readText() }
    }

    protected fun backendGet(path: String, token: String): JsonObject {
        val c = call("GET", path, null, token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** HttpURLConnection has no PATCH: it goes as a POST with the method named in the query, which the backend takes. */
    private fun call(method: String, path: String, body: String?, auth: String): HttpURLConnection {
        val override = if (method == "PATCH") (if ('?' in path) "&" else "?") + "method=PATCH" else ""
        val c = URL("${backend.url()}/s/Drops-SA/dw/shop/v23_1/$path$override").openConnection() as HttpURLConnection
        c.requestMethod = if (method == "PATCH") "POST" else method
        c.setRequestProperty("Authorization", auth)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c
    }
}
