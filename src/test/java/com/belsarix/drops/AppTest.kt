package com.belsarix.drops

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.data.remote.BackendUrl
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubbackend.BackendServer
import java.time.Duration

/**
 * The app as Android starts it, under Robolectric, on a fresh stub backend for each test.
 */
abstract class AppTest {

    protected lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        backend = BackendServer.start(0)
        System.setProperty(BackendUrl.PROPERTY, backend.url())
        okhttpLog.addHandler(httpRecorder)
    }

    @After
    fun stopBackend() {
        okhttpLog.removeHandler(httpRecorder)
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    protected val app get() = RuntimeEnvironment.getApplication()

    /** Every line OkHttp's logging interceptor wrote: requests ("--> POST http://…"), headers, bodies, answers. */
    protected val httpLog: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    private val okhttpLog = java.util.logging.Logger.getLogger("okhttp3")
    private val httpRecorder = object : java.util.logging.Handler() {
        override fun publish(record: java.util.logging.LogRecord) { record.message?.let { httpLog.add(it) } }
        override fun flush() {}
        override fun close() {}
    }

    /** The requests the app sent so far, as "METHOD url". */
    protected fun requests(): List<String> =
        httpLog.filter { it.startsWith("--> ") && !it.startsWith("--> END") }.map { it.removePrefix("--> ") }

    /** Whether every request sent so far has had its answer (or failed). */
    protected fun allAnswered() = requests().size == httpLog.count { it.startsWith("<-- ") && !it.startsWith("<-- END") }

    /** Runs the main looper (and its clock) until [done] holds: network answers arrive on other threads. */
    protected fun waitUntil(what: String, seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the manifest's launcher activity. */
    protected fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    protected fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits for [from] to start another activity, and starts that one. */
    protected fun next(from: Activity, seconds: Long = 20): Activity {
        var intent: Intent? = null
        waitUntil("an activity after ${from.javaClass.simpleName}", seconds) {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return start(intent!!)
    }

    /** On the login screen: continue as a guest, pick the first area of Saudi Arabia and confirm; answers the location screen. */
    protected fun guestInSaudiArabia(login: Activity): Activity {
        login.findViewById<View>(R.id.guest_textView).performClick()
        val location = next(login)
        val countries = location.findViewById<RecyclerView>(R.id.countries_recyclerView)
        waitUntil("the countries") { countries.childCount == 3 }
        val ksa = countries.findViewHolderForAdapterPosition(0)!!.itemView
        ksa.findViewById<View>(R.id.country_item).performClick()
        for (spinner in listOf(R.id.governorate_spinner, R.id.region_spinner)) {
            ksa.findViewById<Spinner>(spinner).setSelection(1)
            waitUntil("an area picked") { ksa.findViewById<Spinner>(spinner).selectedItemPosition == 1 }
        }
        location.findViewById<View>(R.id.confirm_button).performClick()
        return location
    }

    /** Every visible text on the activity's screen. */
    protected fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    protected fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        return listOfNotNull(own) + (children ?: emptyList())
    }
}
