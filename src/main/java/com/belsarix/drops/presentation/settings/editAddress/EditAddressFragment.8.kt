package com.belsarix.drops.presentation.settings.editAddress

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Area
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    private var _chosenLocationId: String? = null
    private lateinit var binding: FragmentEditAddressBinding
    private var formArray = ArrayList<TextInputLayout>()
    private var currentRegion: String? = null
    private var currentRegionIndex: Int = 0
    fun initViews() {
        binding.ivBack.setOnClickListener {
            val bundle = Bundle()
            arguments?.let {
                bundle.putSerializable(
                    "editAddressIntent",
                    it.getSerializable("editAddressIntent")
                )
                val guestCheckout = it.getBoolean("isGuest")
                // Guests have no map step, so back just closes this dialog. Everyone else gets the
                // map reopened with the same "editAddressIntent" payload.
                if (guestCheckout)
                    this.dismiss()
                else {
                    val addressMapFragment = AddressMapFragment()
                    addressMapFragment.arguments = bundle
                    activity?.supportFragmentManager?.let { it1 ->
                        addressMapFragment.show(
                            it1, "AddressMapFragment"
                        )
                    }
                }
            }
        }
        // arguments may be null, which makes this a Boolean?. "== true" treats a missing flag the
        // same as a non-guest.
        arguments?.getBoolean("isGuest").apply {
            if (this == true) {
                binding.backToMap.visibility = View.GONE
                binding.locationIv.visibility = View.GONE
            }
        }
        binding.backToMap.setOnClickListener {
            val bundle = Bundle()
            // Without arguments the map opens with an empty bundle.
            arguments?.let {
                bundle.putSerializable(
                    "editAddressIntent",
                    it.getSerializable("editAddressIntent")
                )
            }
            val addressMapFragment = AddressMapFragment()
            addressMapFragment.arguments = bundle
            activity?.supportFragmentManager?.let { it1 ->
                addressMapFragment.show(
                    it1, "AddressMapFragment"
                )
            }
            this.dismiss()
        }
        // The country code selects which country-specific view setup runs. Any other code gets
        // none of them.
        val currentCountryCode = getAddressesViewModel().getCurrentCountryCode()
        setCountry(currentCountryCode)
        if (currentCountryCode == CountryCode.SAUDI_ARABIA.value)
            initViewKsa()
        else if (currentCountryCode == CountryCode.KUWAIT.value)
            initViewKwt()
        else if (currentCountryCode == CountryCode.UNITED_ARAB_EMIRATES.value)
            initViewUea()

    }

    private fun handleAddressAdd(singleEvent: SingleEvent<Boolean>) {
        // Content that was already handled yields null and is skipped, so a redelivered event does
        // not dismiss the dialog again.
        singleEvent.getContentIfNotHandled()?.let {
            if (it)
                this.dismiss()
        }
    }

    fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed rather than when the fragment is.
        getAddressesViewModel().invalidAddressesLiveData.observe(
            viewLifecycleOwner,
            ::handleAddressFormError
        )
        getAddressesViewModel().newAddressLiveData.observe(
            viewLifecycleOwner,
            ::handleNewOrUpdatedAddress
        )
        getAddressesViewModel().toastLiveData.observe(
            viewLifecycleOwner,
            ::handleToast
        )
        getAddressesViewModel().showProgressBarLiveData.observe(
            viewLifecycleOwner,
            ::handleProgressBar
        )
        getAddressesViewModel().newAddressAddLiveData.observe(
            viewLifecycleOwner,
            ::handleAddressAdd
        )
        validateFileds()
    }

    private fun validateFileds() {
        observeInputLayout(
            this,
            getAddressesViewModel().blockValidationLiveData,
            binding.blockInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().buildTypeValidationLiveData,
            binding.buildTypeTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().cityValidationLiveData,
            binding.govTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().stateValidationLiveData,
            binding.regionTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().buildingValidationLiveData,
            binding.buildingNumberTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().addressNameValidationLiveData,
            binding.addressDescriptionTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().streetValidationLiveData,
            binding.streetNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().phoneValidationLiveData,
            binding.phoneInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().firstNameValidationLiveData,
            binding.firstNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().lastNameValidationLiveData,
            binding.lastNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().emailValidationLiveData,
            binding.emailInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().gifteeNameValidationLiveData,
            binding.giftNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            this,
            getAddressesViewModel().gifteePhoneValidationLiveData,
            binding.giftPhoneInputLayout,
            ::handleInputLayout
        )
    }

    fun handleToast(singleEvent: SingleEvent<String>) {
        // The host must be a BaseActivity, or this cast throws.
        singleEvent.getContentIfNotHandled()?.let {
            (activity as BaseActivity).showToast(it)
        }
    }

    fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let {
            // true shows the progress dialog and false hides it.
            if (it)
                (activity as BaseActivity).showProgressDialog(false)
            else
                (activity as BaseActivity).hideProgressDialog()
        }
    }


    fun handleInputLayout(inputLayout: TextInputLayout, singleEvent: SingleEvent<UIValidationResult>) {
        singleEvent.getContentIfNotHandled()?.let {
            // The error slot is enabled only while the result is invalid. A valid result also
            // clears the message.
            inputLayout.isErrorEnabled = !it.isValid
            inputLayout.error = it.message
            // The analytics event fires only for results that carry a message.
            if (it.message != null){
                analyticsEventsHelper.errorOccurredEvent(this.pageType, it.message, "5")
            }
        }
    }

    // Scrolls to the first form field that currently shows an error
    private fun handleAddressFormError(isError: Boolean){
        if (isError){
            // formArray order decides which field counts as the first error.
            formArray.find { it.error != null }?.let { inputLayout ->
                binding.addressScrollView.post {
                    binding.addressScrollView.smoothScrollTo(
                        0,
                        inputLayout.top
                    )
                }
            }
        }
    }

    /**
     * Spinner position p maps to areas[p - 1] because index 0 holds the "region" placeholder. With
     * areas [A, B], values are [placeholder, A, B], and currentSelected 2 selects B. A
     * currentSelected of 0 means no region is chosen.
     */
    private fun handleRegionSelector(areas: ArrayList<Area>, currentSelected: Int) {
        val values = areas.map { it.value }.toMutableList()
        values.add(0, requireContext().getString(R.string.region))
        if (currentSelected != 0) {
            binding.regionTextField.setText(areas[currentSelected - 1].value)
            binding.regionTextInputLayout.isErrorEnabled = false
            binding.regionTextInputLayout.error = null
            currentRegion = areas[currentSelected - 1].value
            currentRegionIndex = currentSelected
        } else {
            currentRegion = null
            currentRegionIndex = currentSelected
            binding.regionTextField.setText(requireContext().getString(R.string.region))
        }
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Picking the placeholder is ignored, so it never clears a region that was already
                // chosen.
                if (position != 0) {
                    val view = view as CheckedTextView?
                    binding.regionTextField.setText(view?.text.toString())
                    binding.regionTextInputLayout.isErrorEnabled = false
                    binding.regionTextInputLayout.error = null
                    currentRegion = view?.text.toString()
                    currentRegionIndex = position
                    // The location id is only set by a user pick here. The preselected branch
                    // above leaves it unchanged.
                    _chosenLocationId = areas[position - 1].id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        RegionsAdapter(values, requireContext()).apply {
            setDropDownViewResource(R.layout.spinner_item)
            binding.regionSpinner.adapter = this
            // The preset selection is applied before the listener is attached. Region state for it
            // was already written above instead of through the listener.
            binding.regionSpinner.setSelection(currentSelected, false)
            binding.regionSpinner.onItemSelectedListener = listener
            binding.regionSpinner.gravity = Gravity.CENTER
        }
    }

}
