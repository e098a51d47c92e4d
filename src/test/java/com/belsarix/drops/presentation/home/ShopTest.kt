package com.belsarix.drops.presentation.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.SignedInTest
import com.belsarix.drops.R
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.login.LoginActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Reaching the shop's home the way a user does, and looking at the backend afterwards. */
abstract class ShopTest : SignedInTest() {

    /** Continues as a guest and picks Riyadh / Al Olaya on the location screen. */
    protected fun asGuest(): MainActivity {
        val login = next(launch())
        assertTrue(login is LoginActivity)
        login.findViewById<View>(R.id.guest_textView).performClick()
        val location = next(login)
        assertTrue("got ${location.javaClass.simpleName}", location is LocationActivity)
        val countries = location.findViewById<RecyclerView>(R.id.countries_recyclerView)
        waitUntil("the countries") { countries.childCount > 0 }
        val saudi = countries.getChildAt(0)
        saudi.findViewById<View>(R.id.country_item).performClick()
        pick(saudi.findViewById(R.id.governorate_spinner), "Riyadh")
        pick(saudi.findViewById(R.id.region_spinner), "Al Olaya")
        val confirm = location.findViewById<View>(R.id.confirm_button)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        return home(next(location))
    }

    private fun pick(spinner: Spinner, value: String) {
        waitUntil("$value in the list") { (0 until spinner.count).any { spinner.getItemAtPosition(it) == value } }
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value })
        waitUntil("$value chosen") { (spinner.selectedView as? TextView)?.text == value }
    }

    private fun home(activity: Activity): MainActivity {
        assertTrue("got ${activity.javaClass.simpleName}", activity is MainActivity)
        return activity as MainActivity
    }

    /** Opens the drawer with the toolbar's menu button, taps [item] in it and waits for the drawer to close. */
    protected fun openTab(main: MainActivity, item: String) {
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        val frame = Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888))
        val toolbar = main.findViewById<Toolbar>(R.id.app_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // the drawer slides as frames are drawn
        waitUntil("the drawer open") { main.window.decorView.draw(frame); drawer.isDrawerOpen(Gravity.START) }
        tap(main.findViewById(R.id.nav_view), item)
        waitUntil("the drawer closed") { main.window.decorView.draw(frame); !drawer.isDrawerVisible(Gravity.START) }
    }

    /** Waits for [from] to start a [T] (other starts, such as permission requests, are passed over) and starts it. */
    protected inline fun <reified T : Activity> opened(from: Activity): T {
        var intent: Intent? = null
        waitUntil("${T::class.java.simpleName} started") {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
            intent != null
        }
        return start(intent!!) as T
    }

    /** The activities [from] started so far. */
    protected fun started(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /** The visible texts, with the no-break spaces of formatted prices as plain spaces. */
    protected fun shown(view: View): List<String> = texts(view).map { it.replace('\u00a0', ' ') }

    protected fun shown(activity: Activity): List<String> = shown(activity.window.decorView)

    /** The shown view whose text is [text], or null. */
    protected fun find(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown text [text]: the click goes to the nearest clickable view that holds it. */
    protected fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: throw AssertionError("no '$text' on screen: ${texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** The backend's answer to a GET (or, with [patch], a PATCH) made as the demo customer. */
    protected fun asDemo(path: String, patch: String? = null): JsonObject =
        api(if (patch == null) "GET" else "PATCH", path.replace("{customer}", "{cid}"), patch)

}
