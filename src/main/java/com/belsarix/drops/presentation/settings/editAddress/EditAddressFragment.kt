package com.belsarix.drops.presentation.settings.editAddress

import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.fragment.app.activityViewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    private lateinit var binding: FragmentEditAddressBinding
    private val addressesViewModel: AddressesViewModel by activityViewModels()
    private val formArray = ArrayList<TextInputLayout>()
    private var _chosenLocationId: String? = null
    private var _chosenAddressType: String? = "home"
    /**
     * This holds a view id, not a list position. 0 means no type has been chosen yet.
     */
    private var _lastSelectedAddressType: Int = 0
    private var isInitialized = false
    private var dialingCode = ""
    private var lat: Double? = null
    private var lng: Double? = null
    private var currentRegion: String? = null
    private var currentAddress: Address? = null
    private var currentRegionIndex: Int = 0
    private var governorateAdapter: ArrayAdapter<String>? = null
    private lateinit var locations: ArrayList<Location>


    companion object {
        const val EDIT_INTENT_KEY = "editAddressIntent"
        const val TAG = "EditAddressFragment"
    }

    private val buildTypeSpinnerCallback = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            // This cast relies on the root view of R.layout.spinner_item being a CheckedTextView.
            val item = view as CheckedTextView
            // The first entry is the placeholder hint, so choosing it leaves the text field as it
            // is.
            if (item.text != getString(R.string.build_type))
                binding.buildTypeTextField.setText(item.text)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * The locations list must be set before the spinner can report a selection, or reading it
     * throws.
     */
    private val governoratSpinnerCallback = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {

            val item = view as CheckedTextView
            // The placeholder check keeps position at 1 or more, so position - 1 below never goes
            // negative.
            if (item.text != getString(R.string.governorate)) {
                // The first spinner entry is the placeholder, so locations are offset by one
                binding.governorateTextField.setText(locations[position - 1].districtName)
                binding.govTextInputLayout.isErrorEnabled = false
                binding.govTextInputLayout.error = null
                // A new governorate resets the region list to its first entry.
                handleRegionSelector(locations[position - 1].areas, 0)
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun handleSpinnerClickKsa() {
        // The whole card opens the spinner dropdown, not only the arrow.
        binding.governorateCrd.setOnClickListener { binding.govSpinner.performClick() }
        binding.regionCrd.setOnClickListener { binding.regionSpinner.performClick() }
        binding.buildTypeCrd.setOnClickListener { binding.buildTypeSpinner.performClick() }
    }

    private fun handleFormArrayKsa() {
        formArray.add(binding.govTextInputLayout)
        formArray.add(binding.regionTextInputLayout)
        formArray.add(binding.streetNameInputLayout)
        formArray.add(binding.buildTypeTextInputLayout)
        formArray.add(binding.buildingNumberTextInputLayout)
        formArray.add(binding.firstNameInputLayout)
        formArray.add(binding.lastNameInputLayout)
        formArray.add(binding.emailInputLayout)
        formArray.add(binding.phoneInputLayout)
        formArray.add(binding.addressDescriptionTextInputLayout)
    }

    private fun handleFormArrayKwt() {
        formArray.add(binding.govTextInputLayout)
        formArray.add(binding.regionTextInputLayout)
        formArray.add(binding.streetNameInputLayout)
        formArray.add(binding.buildTypeTextInputLayout)
        formArray.add(binding.buildingNumberTextInputLayout)
        formArray.add(binding.firstNameInputLayout)
        formArray.add(binding.lastNameInputLayout)
        formArray.add(binding.emailInputLayout)
        formArray.add(binding.phoneInputLayout)
        formArray.add(binding.addressDescriptionTextInputLayout)
    }

    /**
     * Unlike KSA and KWT, this list has no street name or building number fields.
     */
    private fun handleFormArrayUae() {
        formArray.add(binding.govTextInputLayout)
        formArray.add(binding.regionTextInputLayout)
        formArray.add(binding.buildTypeTextInputLayout)
        formArray.add(binding.firstNameInputLayout)
        formArray.add(binding.lastNameInputLayout)
        formArray.add(binding.emailInputLayout)
        formArray.add(binding.phoneInputLayout)
        formArray.add(binding.addressDescriptionTextInputLayout)
    }

    private fun handleBuildTypSpinner(currentSelected: Int) {
        val buildTypes = arrayListOf<String>(
            getString(R.string.build_type_partment),
            getString(R.string.build_type_vila),
            getString(R.string.build_type_office)
        )
        // The placeholder sits at index 0, so index 1 is the first real build type.
        // currentSelected must fall within 0..3.
        buildTypes.add(
            0, requireContext().getString(
                R.string.build_type
            )
        )
        val buildTypeAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_item, buildTypes
        )
        buildTypeAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.buildTypeSpinner.adapter = buildTypeAdapter
        // The selection is set before the listener is attached, and the listener only changes the
        // text field for non-placeholder entries.
        binding.buildTypeSpinner.setSelection(currentSelected, false)
        binding.buildTypeSpinner.onItemSelectedListener = buildTypeSpinnerCallback
        binding.buildTypeSpinner.gravity = Gravity.CENTER
    }

    /**
     * The old option is cleared first. An addressType outside the four keys keeps the old id, so
     * the previous option is selected again.
     */
    private fun handleAddressTypeLoad(addressType: String) {
        unSelectedAddressType(_lastSelectedAddressType)
        when (addressType) {
            "gift" -> _lastSelectedAddressType = binding.giftAddressLa.id
            "home" -> _lastSelectedAddressType = binding.homeAddressLa.id
            "work" -> _lastSelectedAddressType = binding.workAddressLa.id
            "other" -> _lastSelectedAddressType = binding.otherAddressLa.id
        }
        setSelectedAddressType(_lastSelectedAddressType)
    }

}
