/*
 * Checks app start on a fresh install: the splash screen comes first and leads to the login
 * screen. It also checks that a browsable shop product link resolves to SplashScreen.
 */
package com.belsarix.drops.presentation.splashscreen

import android.content.Intent
import android.net.Uri
import com.belsarix.drops.AppTest
import com.belsarix.drops.presentation.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun newInstallReachesTheLoginScreen() {
        val splash = launch()
        assertTrue(splash is SplashScreen)
        val next = next(splash)
        assertTrue("got ${next.javaClass.simpleName}", next is LoginActivity)
    }

    @Test
    fun aSharedProductLinkOpensTheApp() {
        // The BROWSABLE category is added because links opened from a browser carry it, and the
        // app's intent filter must match it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example.com/products/P1001")).addCategory(Intent.CATEGORY_BROWSABLE)
        // If nothing resolves the link, the safe calls give null and the assertion fails.
        assertEquals(SplashScreen::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
    }
}
