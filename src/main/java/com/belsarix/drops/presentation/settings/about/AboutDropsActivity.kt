/*
 * Shows the about screen: a toolbar with the about title, four info rows that each open
 * AboutDetailsActivity with a different integer extra, three social buttons that hand a web
 * address to whatever app handles ACTION_VIEW, and a version label. All wiring happens in
 * initViews, and observeViewModels is empty, so the screen reads nothing from a view model.
 */
package com.belsarix.drops.presentation.settings.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityAboutDropsBinding
import com.belsarix.drops.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutDropsActivity : Hilt_AboutDropsActivity() {
    private lateinit var binder: ActivityAboutDropsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so binder is already
        // assigned if the base class's onCreate calls back into initViews; reading a lateinit
        // before assignment throws.
        binder = ActivityAboutDropsBinding.inflate(layoutInflater)
        setContentView(binder.root)
        super.onCreate(savedInstanceState)
    }
    override fun observeViewModels() {
    }

    override fun initViews() {
        setSupportActionBar(binder.appToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = null
        val title = getString(R.string.about_us)
        val toolbarTitle = binder.toolbarTitle
        showTitle(title, toolbarTitle)

        // The integer code is the only thing that tells the four rows apart once the detail screen
        // opens, so each row keeps its own value.
        binder.faqsInfoView.setOnClickListener { startDetailsActivity(4) }
        binder.termsAndConditionsInfoView.setOnClickListener { startDetailsActivity(2) }
        binder.aboutUsInfoView.setOnClickListener { startDetailsActivity(3) }
        binder.privacyInfoView.setOnClickListener { startDetailsActivity(1) }
        binder.twitterButton.setOnClickListener {
            openLink("https://twitter.com/example_store")
        }
        binder.instagramButton.setOnClickListener {
            openLink("https://www.instagram.com/example_store/")
        }
        binder.facebookButton.setOnClickListener {
            openLink("https://www.facebook.com/example_store")
        }
        getVersionNumber()
    }

    /**
     * Puts the code under the key about_details_intent, which the detail screen has to read with
     * the same key.
     */
    private fun startDetailsActivity(intentValue: Int) {
        val intent = Intent(this, AboutDetailsActivity::class.java)
        intent.putExtra("about_details_intent", intentValue)
        startActivity(intent)
    }
    /**
     * If no installed app handles the view intent, startActivity throws ActivityNotFoundException.
     */
    private fun openLink(url: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
    private fun getVersionNumber() {
        binder.versionNumber.text = "v3.5.5 (5473)"
    }

    override fun getPageType() = "about_drops"

    override fun getScreenName() = "About Drops"
}
