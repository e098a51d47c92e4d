package com.belsarix.drops.presentation.settings.editAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.setMaxLength
import com.belsarix.drops.utilities.show
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    private lateinit var binding: FragmentEditAddressBinding

    private val formArray = ArrayList<TextInputLayout>()

    private var isInitialized = false

    private var locations: ArrayList<Location>? = null

    private var lat: Double? = null
    private var lng: Double? = null
    private var _chosenAddressType: String? = null
    private var _chosenLocationId: String? = null
    private var _lastSelectedAddressType = 0

    private var currentAddress: Address? = null

    private var dialingCode: String? = null

    private fun handleUpdateAddressKwt() {
        var giftPhone: String? = null
        var giftName: String? = null

        // Gift name and phone are read only for the "gift" type; any other type sends them as
        // null.
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }


        // Defaults to false when there are no arguments or the key is absent.
        val isGuest = arguments?.getBoolean("isGuest", false) ?: false

        // Nothing is sent when no address is being edited. id!! throws if the current address has
        // no id.
        currentAddress?.let {
            getAddressesViewModel().updateAddressKwt(
                id = it.id!!,
                description = binding.addressDescriptionTextField.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                _dialCode = dialingCode,
                _phoneNumber = binding.phoneTextField.text.toString(),
                _floorNumber = binding.floorTextField.text.toString(),
                _buildingNumber = binding.buildingNumberTextField.text.toString(),
                _apartmentNumber = binding.apartmentNumberTextField.text.toString(),
                _deliveryInstruction = binding.deliveryInstructionsTextField.text.toString(),
                _email = binding.emailTextField.text.toString(),
                _locationId = _chosenLocationId,
                _addressLine = binding.streetNameTextField.text.toString(),
                _chosenAddressType,
                lat, lng,
                CountryCode.KUWAIT.value,
                governorate = binding.governorateTextField.text.toString(),
                region = binding.regionTextField.text.toString(),
                _block = binding.blockTextField.text.toString(),
                _avenue = binding.avenueTextField.text.toString(),
                giftPhone = giftPhone,
                giftName = giftName,
                isGuest

            )
        }
    }

    private fun handleSaveActionKwt() {
        binding.saveAddressButton.setOnClickListener {
            // Clears the errors on every form field before each submit, so errors from an earlier
            // attempt do not linger.
            formArray.map { it.error = null }
            // A loaded address means this is an edit and gets updated; otherwise a new address is
            // saved.
            if (currentAddress != null) {
                handleUpdateAddressKwt()
            } else {
                handleSaveAddressKwt()
            }
        }
    }

    private fun handleSaveActionKsa() {
        binding.saveAddressButton.setOnClickListener {
            // Clears the errors on every form field before each submit, so errors from an earlier
            // attempt do not linger.
            formArray.map { it.error = null }
            if (currentAddress != null) {
                handleUpdateAddressKsa()
            } else {
                handleSaveAddressKsa()
            }
        }
    }

    /**
     * These limits apply to every country setup; the description field uses its own filter instead
     * of a plain length.
     */
    private fun handleFieldMaxLength() {
        binding.apartmentNumberTextField.setMaxLength(9)
        binding.buildingNumberTextField.setMaxLength(64)
        binding.floorTextField.setMaxLength(9)
        binding.deliveryInstructionsTextField.setMaxLength(1200)
        binding.streetNameTextField.setMaxLength(60)
        binding.addressDescriptionTextField.setDescriptionFilter()
    }

    private fun handleSwitchAddressType() {
        binding.apply {
            // All four type options share one handler keyed by the clicked view's id.
            homeAddressLa.setOnClickListener {
                setSelectedAddressType(it.id)
            }
            workAddressLa.setOnClickListener {
                setSelectedAddressType(it.id)
            }
            giftAddressLa.setOnClickListener {
                setSelectedAddressType(it.id)
            }
            otherAddressLa.setOnClickListener {
                setSelectedAddressType(it.id)
            }
        }
    }

    /**
     * Shows the gift title and the gift name and phone inputs only when isGift is true; otherwise
     * they are hidden.
     */
    private fun giftUI(isGift: Boolean) {
        binding.apply {
            if (isGift) {
                tvGiftInfoTitle.show()
                giftNameInputLayout.show()
                giftPhoneInputLayout.show()

            } else {
                tvGiftInfoTitle.hide()
                giftNameInputLayout.hide()
                giftPhoneInputLayout.hide()

            }
        }
    }


    private fun initViewKsa() {
        // Setup runs at most once while isInitialized stays true, so listeners and limits are not
        // attached twice.
        if (!isInitialized) {
            with(binding) {
                // Home is the default selected type, set before the arguments are loaded.
                _lastSelectedAddressType = homeAddressLa.id
                locations = getAddressesViewModel().currentGovernorate

                loadArgumentsKsa()
                handleFieldMaxLength()

                // The phone length limit is 9 here; the Kuwait setup uses 8.
                phoneTextField.setMaxLength(9)
                handleBuildTypSpinner(0)
                handleSpinnerClickKsa()
                handleFormArrayKsa()
                loadUserInfo()
                handleSaveActionKsa()
                handleSwitchAddressType()
                handleKsaUI()
                handleGov()
                isInitialized = true
            }
        }
    }

    private fun initViewUea() {
        if (!isInitialized) {
            with(binding) {
                _lastSelectedAddressType = homeAddressLa.id
                locations = getAddressesViewModel().currentGovernorate

                // The UAE setup reuses the KSA argument loading and spinner handling but has its
                // own form, save and UI steps.
                loadArgumentsKsa()
                handleFieldMaxLength()

                phoneTextField.setMaxLength(9)
                handleBuildTypSpinner(0)
                handleSpinnerClickKsa()
                handleFormArrayUae()
                loadUserInfo()
                handleSaveActionUae()
                handleSwitchAddressType()
                handleUaeUI()
                handleGov()
                isInitialized = true
            }
        }
    }

    private fun initViewKwt() {
        if (!isInitialized) {
            with(binding) {
                _lastSelectedAddressType = homeAddressLa.id
                locations =
                    getAddressesViewModel().currentGovernorate

                loadArgumentsKsa()
                handleFieldMaxLength()

                // Kuwait phone numbers are limited to 8 characters, unlike the 9 used by the other
                // setups.
                phoneTextField.setMaxLength(8)
                handleBuildTypSpinner(0)
                handleSpinnerClickKsa()
                handleFormArrayKwt()
                loadUserInfo()
                handleSaveActionKwt()
                handleSwitchAddressType()
                handleKwtUI()
                handleGov()
                isInitialized = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditAddressBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the view models are observed.
        initViews()
        observeViewModels()


    }

}
