/*
 * Hosts the contact form: it reads the subject and complaint fields when the send button is tapped
 * and hands them to ContactUsViewModel. It then reacts to that view model's LiveData. A result
 * closes the screen with a toast on success or shows an alert on failure. Progress state and
 * per-field validation results are routed to the progress handler and to the matching input
 * containers.
 */
package com.belsarix.drops.presentation.settings.contactus

import android.os.Bundle
import androidx.activity.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityContactUsBinding
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.utils.observeInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity() {
    private val contactUsViewModel: ContactUsViewModel by viewModels()
    private lateinit var _binding: ActivityContactUsBinding

    /**
     * The layout is inflated and set as content before super.onCreate, so _binding is already
     * initialized for any override of this class reached from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Clearing the title leaves only the up/home affordance on the toolbar.
        supportActionBar!!.title = null

        // The raw, untrimmed text is forwarded on every tap; empty or blank fields are not
        // filtered here.
        _binding.sendComplainButton.setOnClickListener {
            val subject = _binding.subjectTextField.text.toString()
            val description = _binding.complainTextField.text.toString()
            contactUsViewModel.sendContactUs(subject, description)
        }
    }

    override fun observeViewModels() {
        observe(contactUsViewModel.contactUsLiveData, ::handleContactUs)
        observe(contactUsViewModel.showProgressBarLiveData, ::handleProgressBar)

        // Each validation stream is bound to its own container, so a missing subject and a missing
        // description are flagged on separate fields.
        observeInputLayout(
            contactUsViewModel.subjectValidationLiveData,
            _binding.subjectTextContainer,
            ::handleInputLayout
        )
        observeInputLayout(
            contactUsViewModel.descriptionValidationLiveData,
            _binding.complainTextContainer,
            ::handleInputLayout
        )
    }

    /**
     * On true the activity finishes and the toast still appears; on false the form stays open with
     * its input intact.
     */
    fun handleContactUs(sent: Boolean) {
        if (sent) {
            finish()
            showToast(getString(R.string.case_sent))
        } else showAlert(getString(R.string.case_failed))
    }

    override fun getScreenName(): String = "Contact Us"

    override fun getPageType(): String = "contact_us"
}
