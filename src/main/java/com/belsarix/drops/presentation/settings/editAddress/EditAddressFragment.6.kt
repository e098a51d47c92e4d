package com.belsarix.drops.presentation.settings.editAddress

import androidx.fragment.app.DialogFragment
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

// This file shows part of the EditAddressFragment class: the code that gathers form
// values and saves or updates an address for each supported country. The rest of the
// class is declared in other parts. Members used here but declared elsewhere:
//   private fun getAddressesViewModel(): AddressesViewModel
@AndroidEntryPoint
class EditAddressFragment : DialogFragment() {
    private lateinit var binding: FragmentEditAddressBinding

    /**
     * Set when an existing address is being edited. It decides between update and save, and
     * supplies the id for updates.
     */
    private var currentAddress: Address? = null
    private var _chosenLocationId: String? = null
    private var lat: Double? = null
    private var lng: Double? = null
    /**
     * Every input layout whose error text is reset on each save click.
     */
    private var formArray: ArrayList<TextInputLayout> = arrayListOf()
    private var _chosenAddressType: String? = null
    private var dialingCode: String? = null

    private fun handleSaveAddressUae() {
        var giftName: String? = null
        var giftPhone: String? = null

        // Gift recipient name and phone are read only for the "gift" address type. For any other
        // type both are sent as null, even if the gift fields hold text.
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }

        // With no fragment arguments at all, the save is silently skipped. A missing "isGuest" key
        // only yields false from getBoolean, so the save still goes ahead as a non-guest.
        val isGuest = arguments?.getBoolean("isGuest") ?: return
        val phoneNumber = binding.phoneTextField.text.toString()
        // The city comes from the governorate field, and the country code is fixed to the UAE
        // regardless of the selected location id.
        getAddressesViewModel().saveAddressUae(
            nickname = binding.addressDescriptionTextField.text.toString(),
            firstName = binding.firstNameEditText.text.toString(),
            lastName = binding.lastNameEditText.text.toString(),
            phoneCode = dialingCode,
            phone = phoneNumber,
            buildingType = binding.buildTypeTextField.text.toString(),
            floorUnit = binding.floorTextField.text.toString(),
            buildingNumber = binding.buildingNumberTextField.text.toString(),
            apartmentUnit = binding.apartmentNumberTextField.text.toString(),
            deliveryNote = binding.deliveryInstructionsTextField.text.toString(),
            emailAddress = binding.emailTextField.text.toString(),
            countryId = _chosenLocationId,
            streetAddress = binding.streetNameTextField.text.toString(),
            addressType = _chosenAddressType,
            lat = lat,
            lng = lng,
            countryCode = CountryCode.UNITED_ARAB_EMIRATES.value,
            city = binding.governorateTextField.text.toString(),
            region = binding.regionTextField.text.toString(),
            giftPhone = giftPhone,
            giftName = giftName,
            isGuest = isGuest
        )
    }

    private fun handleUpdateAddressUae() {
        var giftName: String? = null
        var giftPhone: String? = null
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }
        // Nothing is sent when no address is being edited. Unlike the save paths, missing
        // arguments here fall back to isGuest = false instead of aborting.
        currentAddress?.let { address ->
            val isGuest = arguments?.getBoolean("isGuest") ?: false
            val phoneNumber = binding.phoneTextField.text.toString()
            // address.id!! throws if the loaded address has no id, so only addresses that already
            // carry an id reach this update.
            getAddressesViewModel().updateAddressUae(
                addressId = address.id!!,
                nickname = binding.addressDescriptionTextField.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                phoneCode = dialingCode,
                phone = phoneNumber,
                buildingType = binding.buildTypeTextField.text.toString(),
                floorUnit = binding.floorTextField.text.toString(),
                buildingNumber = binding.buildingNumberTextField.text.toString(),
                apartmentUnit = binding.apartmentNumberTextField.text.toString(),
                deliveryNote = binding.deliveryInstructionsTextField.text.toString(),
                emailAddress = binding.emailTextField.text.toString(),
                countryId = _chosenLocationId,
                streetAddress = binding.streetNameTextField.text.toString(),
                addressType = _chosenAddressType,
                lat = lat,
                lng = lng,
                countryCode = CountryCode.UNITED_ARAB_EMIRATES.value,
                city = binding.governorateTextField.text.toString(),
                region = binding.regionTextField.text.toString(),
                giftPhone = giftPhone,
                giftName = giftName,
                isGuest = isGuest
            )
        }
    }

    /**
     * Registers the UAE submit handler. Each click reads the form again at that moment.
     */
    private fun handleSaveActionUae() {
        binding.saveAddressButton.setOnClickListener {
            // Old validation errors are cleared from every form field before each submit, so only
            // errors from the latest attempt stay visible.
            formArray.map {
                it.error = null
            }
            // A non-null currentAddress means an existing address is being edited, so the click
            // goes to update. Otherwise it creates a new one.
            if (currentAddress != null)
                handleUpdateAddressUae() else
                handleSaveAddressUae()
        }
    }

    private fun handleUpdateAddressKsa() {
        var giftName: String? = null
        var giftPhone: String? = null
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }
        currentAddress?.let { address ->
            val isGuest = arguments?.getBoolean("isGuest") ?: false
            // The KSA payload extends the UAE one with a secondary phone, short address and postal
            // code. The city is taken from the governorate field.
            getAddressesViewModel().updateAddressKsa(
                addressId = address.id!!,
                nickname = binding.addressDescriptionTextField.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                phoneCode = dialingCode,
                phone = binding.phoneTextField.text.toString(),
                buildingType = binding.buildTypeTextField.text.toString(),
                floorUnit = binding.floorTextField.text.toString(),
                buildingNumber = binding.buildingNumberTextField.text.toString(),
                apartmentUnit = binding.apartmentNumberTextField.text.toString(),
                deliveryNote = binding.deliveryInstructionsTextField.text.toString(),
                emailAddress = binding.emailTextField.text.toString(),
                countryId = _chosenLocationId,
                streetAddress = binding.streetNameTextField.text.toString(),
                addressType = _chosenAddressType,
                giftName = giftName,
                giftPhone = giftPhone,
                isGuest = isGuest,
                secondaryPhone = binding.secondaryNumberTextField.text.toString(),
                shortAddress = binding.shortAddressTextField.text.toString(),
                lat = lat,
                lng = lng,
                countryCode = CountryCode.SAUDI_ARABIA.value,
                city = binding.governorateTextField.text.toString(),
                region = binding.regionTextField.text.toString(),
                postalCode = binding.postalCodeTextField.text.toString()
            )
        }
    }

    private fun handleSaveAddressKwt() {
        var giftName: String? = null
        var giftPhone: String? = null
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }
        // Same rule as the UAE save: null arguments end the call before anything reaches the view
        // model.
        val isGuest = arguments?.getBoolean("isGuest") ?: return
        // The Kuwait payload adds block and avenue and sends no building type.
        getAddressesViewModel().saveAddressKwt(
            block = binding.blockTextField.text.toString(),
            avenue = binding.avenueTextField.text.toString(),
            nickname = binding.addressDescriptionTextField.text.toString(),
            firstName = binding.firstNameEditText.text.toString(),
            lastName = binding.lastNameEditText.text.toString(),
            phoneCode = dialingCode,
            phone = binding.phoneTextField.text.toString(),
            floorUnit = binding.floorTextField.text.toString(),
            buildingNumber = binding.buildingNumberTextField.text.toString(),
            apartmentUnit = binding.apartmentNumberTextField.text.toString(),
            deliveryNote = binding.deliveryInstructionsTextField.text.toString(),
            emailAddress = binding.emailTextField.text.toString(),
            countryId = _chosenLocationId,
            streetAddress = binding.streetNameTextField.text.toString(),
            addressType = _chosenAddressType,
            lat = lat,
            lng = lng,
            countryCode = CountryCode.KUWAIT.value,
            city = binding.governorateTextField.text.toString(),
            region = binding.regionTextField.text.toString(),
            giftPhone = giftPhone,
            giftName = giftName,
            isGuest = isGuest
        )
    }
}
