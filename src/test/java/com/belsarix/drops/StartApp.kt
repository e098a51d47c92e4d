/*
 * Walks the app from its launcher screen as far as it goes on its own, against the stub backend
 * that AppTest starts. Each screen is first recorded by show(). The loop then waits up to ten
 * seconds for that activity to start another. A timeout ends the walk; otherwise the started
 * intent is launched and becomes the current screen. Screens are numbered in the order they are
 * reached, and that number prefixes both the printed header and the PNG file name.
 */
package com.belsarix.drops

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Pstart`): the stub backend up, the launcher activity started, and each
 * screen it reaches printed (activity and visible texts) and saved as a PNG in target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp-xhdpi")
class StartApp : AppTest() {

    /**
     * The screens.dir system property overrides the output folder, which mkdirs creates if it is
     * missing.
     */
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        println("Stub backend at ${backend.url()}")
        var activity = launch()
        while (true) {
            show(activity)
            val intent = try {
                var started: android.content.Intent? = null
                // waitUntil throws AssertionError when the ten seconds pass, and the catch below
                // takes that as the normal end of the walk.
                waitUntil("the next screen", 10) { started = shadowOf(activity).nextStartedActivity; started != null }
                started!!
            } catch (e: AssertionError) {
                break
            }
            activity = start(intent)
        }
    }

    private fun show(activity: Activity) {
        val name = activity.javaClass.simpleName
        // A condition that never holds runs the main looper for the full two seconds, so pending
        // answers and layout land before the texts and screenshot are taken; runCatching swallows
        // the timeout.
        runCatching { waitUntil("$name to settle", 2) { false } }
        println("== Screen ${++count}: $name")
        texts(activity).forEach { println("   $it") }
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a decor view with zero width or
        // height.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // For example, a third screen named LoginActivity is saved as 03-LoginActivity.png.
        val file = File(dir, "%02d-%s.png".format(count, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (screenshot: $file)")
    }
}
