/*
 * Checks that a request made with a session token the backend has since dropped still succeeds:
 * the app logs in again with the credentials it kept and sends the request with the new token. The
 * test signs in through the UI and lets the start's requests settle. It then deletes the session
 * directly on the backend and opens the wishlist. Finally it reads OkHttp's log from a mark onward
 * to check the order of the re-login and the lists' answer.
 */
package com.belsarix.drops.data.remote.interceptors

import android.view.View
import android.widget.EditText
import com.belsarix.drops.AppTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.home.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest : AppTest() {

    /**
     * Answer lines of OkHttp's log, such as "<-- 200 …", whose text contains path.
     */
    private fun answers(path: String) = httpLog.filter { it.startsWith("<-- ") && it.contains(path) }

    /** The last session token the backend handed out, as the login answer's header carries it. */
    private fun sessionToken() = httpLog.last { it.startsWith("authorization: Bearer ", true) }.substringAfter(": ")

    @Test
    fun aTokenTheBackendDroppedIsRenewedWithTheKeptCredentialsAndTheRequestGoesThrough() {
        val login = next(launch())
        login.findViewById<EditText>(R.id.email_text_field).setText("demo@shop.example")
        login.findViewById<EditText>(R.id.password_text_field).setText("Passw0rd!")
        login.findViewById<View>(R.id.login_button).performClick()
        val main = next(login)
        assertTrue("got ${main.javaClass.simpleName}", main is MainActivity)
        waitUntil("the lists of the start") { answers("/product_lists").isNotEmpty() }
        // Waiting for every answer keeps a late request of the start from meeting the dropped
        // token and mixing into what the tap below sets off.
        waitUntil("every request of the start answered") { allAnswered() }

        val token = sessionToken()
        // A DELETE on customers/auth with the current token drops that session on the stub
        // backend, so the app's next call with it is refused.
        val drop = URL("${backend.url()}/s/Drops/dw/shop/v23_1/customers/auth").openConnection() as HttpURLConnection
        drop.requestMethod = "DELETE"
        drop.setRequestProperty("Authorization", token)
        assertEquals(200, drop.responseCode)

        // Both are taken before the tap: listAnswers tells when a new lists answer has come, and
        // mark cuts the log down to what the tap set off.
        val listAnswers = answers("/product_lists").size
        val mark = httpLog.size
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.wishlistFragment, 0)
        waitUntil("the lists after the renewal") { answers("/product_lists").size > listAnswers }

        // The re-login (set off by the first request that met the 401) comes before the lists' final answer.
        val log = httpLog.drop(mark)
        val relogin = log.indexOfFirst { it.startsWith("--> POST") && it.contains("/customers/auth") }
        val answered = log.indexOfFirst { it.startsWith("<-- ") && it.contains("/product_lists") }
        // relogin must be found (not -1) and come before the first lists answer; if no lists
        // answer is in the cut log, answered is -1, the range is empty and this fails as well.
        assertTrue("got $log", relogin in 0 until answered)
        assertTrue(log[answered].startsWith("<-- 200"))
        // sessionToken reads the last authorization header logged, which is now the one the
        // re-login brought.
        assertTrue(sessionToken() != token)
    }
}
