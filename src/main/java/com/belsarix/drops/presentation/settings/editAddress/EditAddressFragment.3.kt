package com.belsarix.drops.presentation.settings.editAddress

import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.utilities.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    private var _chosenLocationId: String? = null

    private var currentAddress: Address? = null

    private lateinit var binding: FragmentEditAddressBinding
    private fun handleKsaUI() {
        // initialize_UI ksa
        binding.apply {

            govTextInputLayout.hint = resources.getString(R.string.city_selector)
            regionTextInputLayout.hint = resources.getString(R.string.district_selector)
            streetNameInputLayout.hint = resources.getString(R.string.street_address)

            buildTypeTextInputLayout.hint = resources.getString(R.string.build_type)
            buildingNumberTextInputLayout.hint = resources.getString(R.string.ksa_building_number)
            secondaryNumberLayout.hint = resources.getString(R.string.ksa_secondary_number)
            shortAddressLayout.hint = resources.getString(R.string.ksa_short_address)
            postalCodeLayout.hint = resources.getString(R.string.postal_code_ksa)
            floorTextInputLayout.hint = resources.getString(R.string.floor)
            apartmentNumberTextInputLayout.hint =
                resources.getString(R.string.apartment_number_ksa)

            if (currentAddress != null) {
                currentAddress?.let { address ->

                    // Keep a street that is already filled in; only fill it when empty
                    if (streetNameTextField.text.isNullOrEmpty())
                        streetNameTextField.setText(address.street)
                    // Unlike the street, this field and the name, email and description fields are
                    // always overwritten. The nullable fields below are set only when present, so
                    // their current text stays on null.
                    buildingNumberTextField.setText(address.buildingNumber)
                    address.extraAddressDetails?.let { deliveryInstructionsTextField.setText(it) }
                    // The block is shown after passing through toInt(), not as stored.
                    address.block?.let { secondaryNumberTextField.setText(it.toInt().toString()) }
                    address.shortAddress?.let {
                        shortAddressTextField.setText(it)
                    }
                    address.postalCode?.let { postalCodeTextField.setText(it) }
                    addressDescriptionTextField.setText(address.addressName)
                    address.floor?.let { floorTextField.setText(it) }
                    address.apartmentNumber?.let { apartmentNumberTextField.setText(it) }
                    address.phone?.let { phoneTextField.setText(getPhoneNumber(it)) }
                    // Building types are matched against localized string resources, so a stored
                    // value only matches when it equals the text for the current locale. Villa
                    // selects spinner position 2, apartment 1 and office 3; any other value leaves
                    // the spinner unchanged.
                    if (address.cBuildingType == resources.getString(R.string.build_type_vila)) {
                        handleBuildTypSpinner(2)
                    } else if (address.cBuildingType == resources.getString(R.string.build_type_partment)) {
                        handleBuildTypSpinner(1)

                    } else if (address.cBuildingType == resources.getString(R.string.build_type_office)) {
                        handleBuildTypSpinner(3)
                    }
                    // This replaces any earlier choice, even with null.
                    _chosenLocationId = address.locationId
                    // Only the exact value "gift" turns the gift UI on; a null type turns it off.
                    giftUI(address.addressType == "gift")
                    address.addressType?.let { addType ->
                        handleAddressTypeLoad(addType)
                    }
                    emailTextField.setText(address.email)
                    firstNameEditText.setText(address.firstName)
                    lastNameEditText.setText(address.lastName)

                }


            }
            // These fields are shown whether or not an address was loaded.
            governorateCrd.show()
            govTextInputLayout.show()
            streetNameInputLayout.show()
            regionTextInputLayout.show()
            regionCrd.show()
            buildingNumberTextInputLayout.show()
            secondaryNumberLayout.show()
            shortAddressLayout.show()
            postalCodeLayout.show()

            floorTextInputLayout.show()
            apartmentNumberTextInputLayout.show()
            buildTypeCrd.show()
            buildTypeTextInputLayout.show()


        }

    }

}
