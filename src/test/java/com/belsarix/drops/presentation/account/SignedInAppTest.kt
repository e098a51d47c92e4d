package com.belsarix.drops.presentation.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** The demo customer signed in through the login screen, and the backend read over HTTP as the app's API serves it. */
abstract class SignedInAppTest : AppTest() {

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

    /** Picks an entry of the drawer menu and returns the fragment it shows. */
    protected fun open(main: Activity, item: Int): Fragment {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        waitUntil("the screen of the menu entry") { shown(main)?.view != null }
        return shown(main)!!
    }

    protected fun shown(main: Activity): Fragment? {
        val host = (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return host.childFragmentManager.primaryNavigationFragment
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

    private fun call(method: String, path: String, body: String?, auth: String): HttpURLConnection {
        val c = URL("${backend.url()}/s/Drops-SA/dw/shop/v23_1/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", auth)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c
    }
}
