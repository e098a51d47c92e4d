package com.belsarix.drops.presentation.settings.editAddress

import androidx.fragment.app.Fragment
import com.blongho.country_data.World
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.utilities.show
import dagger.hilt.android.AndroidEntryPoint

// This file is one section of the EditAddressFragment class. It sets up the UAE address form
// hints and fields, selects the country and its dialing code, and gathers the form values to
// save a Saudi address. Members used here but declared in other sections:
//   private fun getAddressesViewModel(): AddressesViewModel
//   private fun handleBuildTypSpinner(selectedPosition: Int)
//   private fun handleAddressTypeLoad(addressType: String)
//   private fun getPhoneNumber(fullPhoneNumber: String): String
//   private fun giftUI(isGift: Boolean)
@AndroidEntryPoint
class EditAddressFragment : Fragment() {
    private var currentAddress: Address? = null
    private var _chosenAddressType: String? = null
    private var _chosenLocationId: String? = null
    private lateinit var binding: FragmentEditAddressBinding
    private var dialingCode: String? = null
    private var lat: Double? = null
    private var lng: Double? = null
    /**
     * Sets the hints first, then fills the fields from currentAddress if there is one, then shows
     * the layouts. With no current address the fields keep whatever they already hold.
     */
    private fun handleUaeUI() {

        binding.apply {
            govTextInputLayout.hint = resources.getString(R.string.city_selector)
            regionTextInputLayout.hint = resources.getString(R.string.district_selector)
            streetNameInputLayout.hint = resources.getString(R.string.street_address_optional)
            buildTypeTextInputLayout.hint = resources.getString(R.string.build_type)
            buildingNumberTextInputLayout.hint =
                resources.getString(R.string.uae_building_number)
            postalCodeLayout.hint = resources.getString(R.string.postal_code_ksa)
            floorTextInputLayout.hint = resources.getString(R.string.floor)
            apartmentNumberTextInputLayout.hint =
                resources.getString(R.string.apartment_number_ksa)
        }

        currentAddress?.let {
            // This match is case-sensitive, so "Gift" or a null addressType turns the gift UI off.
            giftUI(it.addressType.equals("gift", ignoreCase = false))
            // Only an empty street field takes the saved street, so text already in the field is
            // kept.
            if (binding.streetNameTextField.text.isNullOrEmpty()) {
                binding.streetNameTextField.setText(it.street)
            }
            binding.buildingNumberTextField.setText(it.buildingNumber)
            it.extraAddressDetails?.let { instructions ->
                binding.deliveryInstructionsTextField.setText(
                    instructions
                )
            }
            it.postalCode?.let { postalCode ->
                binding.postalCodeTextField.setText(postalCode)
            }

            binding.addressDescriptionTextField.setText(it.addressName)
            it.floor?.let { floor ->
                binding.floorTextField.setText(floor)
            }
            it.apartmentNumber?.let { apartmentNumber ->
                binding.apartmentNumberTextField.setText(apartmentNumber)
            }

            it.phone?.let { phoneNumber ->
                binding.phoneTextField.setText(getPhoneNumber(phoneNumber))
            }

            // The saved building type is matched ignoring case: the villa text selects position 2,
            // apartment 1 and office 3. Any other value leaves the spinner as it is.
            if (it.cBuildingType.equals(resources.getString(R.string.build_type_vila_compare), true)) {
                handleBuildTypSpinner(2)
            } else if (it.cBuildingType.equals(resources.getString(R.string.build_type_partment_compare), true)) {
                handleBuildTypSpinner(1)
            } else if (it.cBuildingType.equals(resources.getString(R.string.build_type_office_compare), true)) {
                handleBuildTypSpinner(3)
            }

            // This location id is sent back unchanged by handleSaveAddressKsa.
            _chosenLocationId = it.locationId

            // The inner `it` here is the address type string, not the Address.
            it.addressType?.let { handleAddressTypeLoad(addressType = it) }
            binding.emailTextField.setText(it.email)
            binding.firstNameEditText.setText(it.firstName)
            binding.lastNameEditText.setText(it.lastName)

        }
        // show the layouts used by the UAE address form
        binding.governorateCrd.show()
        binding.govTextInputLayout.show()
        binding.streetNameInputLayout.show()
        binding.regionTextInputLayout.show()
        binding.regionCrd.show()
        binding.buildingNumberTextInputLayout.show()
        binding.floorTextInputLayout.show()
        binding.apartmentNumberTextInputLayout.show()
        binding.buildTypeCrd.show()
        binding.buildTypeTextInputLayout.show()
    }
    private fun setCountry(countryCode: String) {
        binding.flagImage.setImageResource(World.getFlagOf(countryCode))
        val uppercaseCountryCode = countryCode.uppercase()
        // The string resource is looked up by the uppercased code, so "sa" is looked up as "SA".
        val stringResId = resources.getIdentifier(
            uppercaseCountryCode,
            "string",
            requireActivity().packageName
        )
        // getIdentifier returns 0 when no such resource exists, and the dialing code then becomes
        // an empty string.
        val telCode = if (stringResId != 0) {
            getString(stringResId)
        } else {
            ""
        }
        dialingCode = telCode
        binding.phoneCodeText.setText(dialingCode)
    }

    private fun handleSaveAddressKsa() {
        // Nothing is saved when the fragment has no arguments. A missing "isGuest" key reads as
        // false.
        arguments?.let {
            var giftReceiverName: String? = null
            var giftPhone: String? = null
            // The gift name and phone are sent only when the chosen type is exactly "gift".
            // Otherwise both stay null.
            if (_chosenAddressType == "gift") {
                giftReceiverName = binding.giftNameEditText.text.toString()
                giftPhone = binding.giftPhoneTextField.text.toString()
            }
            // The arguments are positional and mostly Strings, so a swapped pair still compiles
            // and saves the wrong fields.
            getAddressesViewModel().saveAddressKsa(
                binding.addressDescriptionTextField.text.toString(),
                binding.firstNameEditText.text.toString(),
                binding.lastNameEditText.text.toString(),
                dialingCode,
                binding.phoneTextField.text.toString(),
                binding.buildTypeTextField.text.toString(),
                binding.floorTextField.text.toString(),
                binding.buildingNumberTextField.text.toString(),
                binding.apartmentNumberTextField.text.toString(),
                binding.deliveryInstructionsTextField.text.toString(),
                binding.emailTextField.text.toString(),
                _chosenLocationId,
                binding.streetNameTextField.text.toString(),
                _chosenAddressType,
                binding.postalCodeTextField.text.toString(),
                lat,
                lng,
                CountryCode.SAUDI_ARABIA.value,
                binding.governorateTextField.text.toString(),
                binding.regionTextField.text.toString(),
                giftPhone,
                giftReceiverName,
                it.getBoolean("isGuest"),
                binding.secondaryNumberTextField.text.toString(),
                binding.shortAddressTextField.text.toString()
            )
        }
    }

}
