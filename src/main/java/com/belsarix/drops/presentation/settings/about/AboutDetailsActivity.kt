/*
 * Shows one of four text pages (privacy policy, terms, about us, FAQs) in a WebView, chosen by an
 * int extra under ABOUT_DETAILS_INTENT_KEY. initViews turns that int into a toolbar title and a
 * content id, then asks the view model to fetch the content. observeViewModels sends the view
 * model's content, progress and toast LiveData to their handlers. When content arrives, its HTML
 * body is loaded into the WebView.
 */
package com.belsarix.drops.presentation.settings.about

import android.os.Bundle
import android.webkit.WebSettings

import androidx.activity.viewModels

import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityAboutDetailsBinding
import com.belsarix.drops.domain.about.Content

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutDetailsActivity : Hilt_AboutDetailsActivity() {

    private lateinit var binder: ActivityAboutDetailsBinding
    private val viewModel: AboutDropsViewModel by viewModels()

    companion object{
        // The extra's values 1 to 4 are both the when branches and the keys of getContentIds, so a
        // new page type needs an entry in both places.
        const val ABOUT_DETAILS_INTENT_KEY = "about_details_intent"
        const val PRIVACY_POLICY = 1
        const val TERMS_AND_CONDITIONS = 2
        const val ABOUT_DROPS = 3
        const val FAQS = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as content before super.onCreate, and the overrides below
        // rely on binder being ready.
        binder = ActivityAboutDetailsBinding.inflate(layoutInflater)
        setContentView(binder.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setSupportActionBar(binder.appToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Cleared because the title is drawn in the separate toolbarTitle view through showTitle.
        supportActionBar?.title = null
        setupWebView()
        // A missing extra falls back to PRIVACY_POLICY. For example, an extra of 3 gives the
        // about_us title and the content id "aboutUs".
        val type = intent.getIntExtra(ABOUT_DETAILS_INTENT_KEY, PRIVACY_POLICY)
        when(type){
            PRIVACY_POLICY ->{
                showTitle(getString(R.string.privacy_policy), binder.toolbarTitle)
            }
            TERMS_AND_CONDITIONS ->{
                showTitle(getString(R.string.terms_amp_conditions), binder.toolbarTitle)
            }
            ABOUT_DROPS ->{
                showTitle(getString(R.string.about_us), binder.toolbarTitle)
            }
            FAQS ->{
                showTitle(getString(R.string.faqs), binder.toolbarTitle)
            }
        }
        binder.detailsTextView.settings.javaScriptEnabled = true

        // An unknown type such as 7 matches no title branch and finds no id here, so nothing is
        // requested and the page stays blank.
        val docId = getContentIds()[type]
        if (docId != null) {
            viewModel.getContentDrops(docId)
        }
    }

    override fun observeViewModels() {
        // Observed with this activity as lifecycle owner, so updates reach the handlers only while
        // it is active.
        viewModel.contentLiveData.observe(this, ::handleContent)
        viewModel.showProgressBarLiveData.observe(this, ::handleProgressBar)
        viewModel.toastLiveData.observe(this, ::handleToast)
    }

    private fun setupWebView() {
        binder.detailsTextView.settings.loadsImagesAutomatically = true
        binder.detailsTextView.settings.javaScriptEnabled = true
        // Together with useWideViewPort and loadWithOverviewMode, the page opens zoomed out to fit
        // its width; built-in and on-screen zoom controls are turned off below.
        binder.detailsTextView.setInitialScale(1)
        binder.detailsTextView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        binder.detailsTextView.settings.loadWithOverviewMode = true
        binder.detailsTextView.settings.useWideViewPort = true
        binder.detailsTextView.settings.builtInZoomControls = false
        binder.detailsTextView.settings.displayZoomControls = false
        binder.detailsTextView.settings.domStorageEnabled = true
        binder.detailsTextView.settings.allowFileAccess = true

    }

    private fun handleContent(content: Content){
       // A null body is skipped, which keeps whatever the WebView already shows.
       content.cBody?.also {
           // The string is loaded as UTF-8 HTML with no base or history URL.
           binder.detailsTextView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
       }
    }

    /**
     * Rebuilt on each call; initViews looks up a single id from it.
     */
    private fun getContentIds(): Map<Int, String>{
        return mapOf(
            PRIVACY_POLICY to "privacyPolicy",
            TERMS_AND_CONDITIONS to "termsAndConditions",
            ABOUT_DROPS to "aboutUs",
            FAQS to "FAQ"
        )
    }

    /**
     * Fixed page labels returned to the base class.
     */
    override fun getPageType(): String {
        return "about_details"
    }

    override fun getScreenName(): String {
        return "About Details"
    }
}
