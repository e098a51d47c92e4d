package com.belsarix.drops.presentation.wishList

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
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
 * Tests that start as the demo customer (the launcher, the login screen, the home screen), and read
 * what the backend keeps through its HTTP API as the same customer.
 */
abstract class SignedInTest : AppTest() {

    private val email = "demo@shop.example"
    private val password = "Passw0rd!"

    protected fun signIn(): MainActivity {
        val login = next(launch())
        login.findViewById<EditText>(R.id.email_text_field).setText(email)
        login.findViewById<EditText>(R.id.password_text_field).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        val main = next(login)
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
        return main as MainActivity
    }

    /** Taps an entry of the drawer's menu and returns the screen it shows. */
    protected inline fun <reified F : Fragment> open(main: MainActivity, item: Int): F {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return shown(main)
    }

    protected inline fun <reified F : Fragment> shown(main: FragmentActivity): F {
        var fragment: Fragment? = null
        waitUntil("${F::class.java.simpleName} in the main activity") {
            fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment
            fragment is F && fragment?.view != null
        }
        return fragment as F
    }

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

    /** The next screen [from] starts, past the system's own requests (the location permission). */
    protected fun nextScreen(from: Activity): Activity {
        var intent: Intent? = null
        waitUntil("a screen after ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            while (intent != null && intent!!.component == null) intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return start(intent!!)
    }

    private var session: Pair<String, String>? = null

    /** The demo customer's id and a token of its own, from the backend's login. */
    private fun customer(): Pair<String, String> = session ?: run {
        val basic = Base64.getEncoder().encodeToString("$email:$password".toByteArray())
        val c = http("POST", "customers/auth", """{"type":"credentials"}""", "Basic $basic")
        (c.first.get("customer_id").asString to c.second!!).also { session = it }
    }

    /** A call to the shop API as the demo customer; `{cid}` stands for its id. */
    protected fun api(method: String, path: String, body: String? = null): JsonObject {
        val (id, token) = customer()
        return http(method, path.replace("{cid}", id), body, token).first
    }

    /** The customer's wallet balance, as the payment methods of its basket give it. */
    protected fun wallet(): Double {
        val basket = api("GET", "customers/{cid}/baskets").getAsJsonArray("baskets")[0].asJsonObject["basket_id"].asString
        return api("GET", "baskets/$basket/payment_methods").getAsJsonArray("applicable_payment_methods")
            .map { it.asJsonObject }.single { it["id"].asString == "DIGITAL_WALLET" }["c_dwalletBalance"].asDouble
    }

    private fun http(method: String, path: String, body: String?, auth: String): Pair<JsonObject, String?> {
        val override = if (method == "PATCH") (if ('?' in path) "&" else "?") + "method=PATCH" else ""
        val c = URL(backend.url() + "/s/Drops-SA/dw/shop/v23_1/" + path + override).openConnection() as HttpURLConnection
        c.requestMethod = if (method == "PATCH") "POST" else method
        c.setRequestProperty("Authorization", auth)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).asJsonObject to c.getHeaderField("authorization")
    }
}
