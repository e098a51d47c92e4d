/*
 * Exercises settings from a signed-in session: the About pages and their FAQ page loaded from the
 * backend, an Instagram link, and the language switch. Each language change restarts through
 * SplashScreen into a new MainActivity, and the test checks that the backend keeps the preferred
 * locale and that strings, layout direction and drawer titles all follow the language. The last
 * test switches with the memory cache emptied and then resets Lingver to English, so later tests
 * don't start in Arabic.
 */
package com.belsarix.drops.presentation.settings

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.belsarix.drops.R
import com.belsarix.drops.SignedInTest
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.settings.about.AboutDetailsActivity
import com.belsarix.drops.presentation.settings.about.AboutDropsActivity
import com.belsarix.drops.presentation.settings.language.LanguageActivity
import com.belsarix.drops.presentation.splashscreen.SplashScreen
import com.google.android.material.navigation.NavigationView
import com.yariksoffice.lingver.Lingver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest : SignedInTest() {

    /**
     * Opens the settings fragment on main through open, clicks the entry with the given view id,
     * and returns the screen that click started from main.
     */
    private fun settingsEntry(main: Activity, id: Int): Activity {
        open<Fragment>(main, R.id.settingsFragment).requireView().findViewById<View>(id).performClick()
        return nextScreen(main)
    }

    @Test
    fun aboutPagesShowTheBackendsContentAndTheSocialLinksOpen() {
        val about = settingsEntry(signIn(), R.id.about_drops_settings_infoView)
        assertTrue(about is AboutDropsActivity)

        about.findViewById<View>(R.id.faqs_infoView).performClick()
        val faq = nextScreen(about)
        assertTrue(faq is AboutDetailsActivity)
        // The shadow WebView records the last loadDataWithBaseURL call, which is how the test
        // reads the HTML the page was given.
        val page = shadowOf(faq.findViewById<WebView>(R.id.details_textView))
        // The FAQ content comes from the backend asynchronously, so the test waits until some data
        // has been loaded into the WebView.
        waitUntil("the FAQ page from the backend") { page.lastLoadDataWithBaseURL != null }
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("How fast is delivery?"))
        assertTrue(app.getString(R.string.faqs) in texts(faq))

        about.findViewById<View>(R.id.instagram_button).performClick()
        val link = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The !! fails the test if the Instagram intent carries no data URI.
        assertTrue(link.dataString!!.startsWith("https://www.instagram.com/"))
    }

    @Test
    fun languageSwitchRestartsInArabicKeepsThePreferredLocaleAndSwitchesBack() {
        var main: Activity = signIn()
        // Arabic is switched to first and English second, so the test ends in English; each Triple
        // holds the radio id, the expected R.string.lang value, and the locale the backend should
        // store.
        for ((radio, lang, locale) in listOf(Triple(R.id.arabic_radioButton, "ar", "ar_SA"), Triple(R.id.english_radioButton, "en", "en_SA"))) {
            val language = settingsEntry(main, R.id.language_settings_infoView)
            assertTrue(language is LanguageActivity)
            language.findViewById<View>(radio).performClick()
            // Leaving the language screen is what triggers the restart, which is why the next
            // screen must be SplashScreen.
            language.onBackPressed()
            val splash = nextScreen(language)
            assertTrue(splash is SplashScreen)
            // backendLogin returns a pair whose first element is the customer, and
            // preferred_locale must already carry the new language with the SA region, for example
            // ar_SA.
            assertEquals(locale, backendLogin()!!.first.get("preferred_locale").asString)
            // main is replaced by the restarted activity, so the next pass opens settings from the
            // screen now in the new language.
            main = nextScreen(splash)
            assertTrue(main is MainActivity)
            assertEquals(lang, main.getString(R.string.lang))
            assertEquals(if (lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR,
                main.window.decorView.layoutDirection)
            // the layouts' own labels follow the language too: a home section's "View all"
            waitUntil("the home's sections") { texts(main).contains(if (lang == "ar") "عرض الكل" else "View all") }
            // and so do the drawer's titles
            val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
            // The titles are listed in drawer order, because the comparison below checks the whole
            // list, order included.
            val titles = if (lang == "ar") listOf("الرئيسية", "الفئات", "العلامات التجارية", "السلة", "قوائم الأمنيات", "حسابي", "القسائم", "الإعدادات")
                else listOf("Home", "Categories", "Brands", "Cart", "Wish lists", "My account", "Vouchers", "Settings")
            waitUntil("the drawer's titles") { (0 until drawer.size()).map { drawer.getItem(it).title.toString() } == titles }
        }
    }

    @Test
    fun aLanguageSwitchRestartsEvenWithNoLocationInMemory() {
        // The cast is needed to reach userMemoryCacheClient, which holds the cached location that
        // is removed next.
        val language = settingsEntry(signIn(), R.id.language_settings_infoView) as LanguageActivity
        // as when the process was restored on this screen: the memory cache is empty
        language.userMemoryCacheClient.removeUserWearHouse()
        language.findViewById<View>(R.id.arabic_radioButton).performClick()
        language.onBackPressed()
        assertTrue(nextScreen(language) is SplashScreen)
        // Lingver holds the app locale globally, so it is set back to English after the switch to
        // Arabic.
        Lingver.getInstance().setLocale(app, "en")
    }
}
