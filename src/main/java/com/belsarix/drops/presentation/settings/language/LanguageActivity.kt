/*
 * Lets the user pick English or Arabic with two radio buttons, and applies a choice at once
 * through the view model's preference and Lingver. The locale string read when the views are set
 * up is kept in viewModel.initialLanguage. On leaving, an unchanged locale restarts the app from
 * SplashScreen directly. A changed locale first has the view model send the preferred locale, and
 * the restart happens when preferredLocaleResultLiveData answers.
 */
package com.belsarix.drops.presentation.settings.language

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityLanguageBinding
import com.belsarix.drops.presentation.splashscreen.SplashScreen
import com.belsarix.drops.presentation.utils.observe
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {

    private val viewModel: LanguageViewModel by viewModels()
    private lateinit var binder: ActivityLanguageBinding

    companion object {
        const val ARABIC_LANG = "ar"
        const val ENGLISH_LANG = "en"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // binder is set before super.onCreate, so any override the superclass may call from it,
        // such as initViews, finds binder ready.
        binder = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binder.root)

        super.onCreate(savedInstanceState)
    }

    override fun initViews() {

        setSupportActionBar(binder.appToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = null

        // onBackPressed compares this value with a fresh read to detect a language change.
        viewModel.initialLanguage = getString(R.string.locale)

        // Any value other than "en" selects Arabic.
        if (viewModel.initialLanguage == ENGLISH_LANG) {
            enableEnglish()
        } else {
            enableArabic()
        }

        // These listeners are attached after the initial selection, so that first check does not
        // update the language. Unchecking events are ignored, for example when enableArabic
        // unchecks English.
        binder.arabicRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableArabic(true)
            }
        }

        binder.englishRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableEnglish(true)
            }
        }

    }

    private fun enableEnglish(updateLanguage: Boolean = false) {

        binder.englishRadioButton.isChecked = true
        binder.arabicRadioButton.isChecked = false

        if (updateLanguage) updateLanguage(ENGLISH_LANG)

    }

    private fun enableArabic(updateLanguage: Boolean = false) {

        binder.englishRadioButton.isChecked = false
        binder.arabicRadioButton.isChecked = true

        if (updateLanguage) updateLanguage(ARABIC_LANG)

    }

    private fun updateLanguage(lang: String) {
        viewModel.setLanguage(lang)
        Lingver.getInstance().setLocale(this, lang)
    }

    override fun observeViewModels() {
        observe(viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(viewModel.preferredLocaleResultLiveData, ::handlePreferredLocaleResult)
    }

    fun showTitle(title: String) {
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binder.toolbarTitle.isVisible = true
        binder.toolbarTitle.text = title
    }

    override fun onBackPressed() {
        // An unchanged locale restarts at once; otherwise handlePreferredLocaleResult restarts
        // after the view model posts its result.
        if (viewModel.initialLanguage == getString(R.string.locale))
            openHomePage()
        else
            viewModel.setPreferredLocale()
    }


    /**
     * The app restarts whether or not the request succeeded.
     */
    private fun handlePreferredLocaleResult(success: Boolean) {
        openHomePage()
    }

    private fun openHomePage() {
        // The flags clear the whole task, so SplashScreen becomes the root of a fresh task.
        super.onBackPressed()

        val intent = Intent(this, SplashScreen::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar Up button goes through the same locale check as Back.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getPageType(): String = "language"

    override fun getScreenName(): String = "Language"
}
