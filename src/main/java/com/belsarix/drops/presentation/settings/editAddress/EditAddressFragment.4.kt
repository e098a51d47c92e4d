package com.belsarix.drops.presentation.settings.editAddress

import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.utilities.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {


    /**
     * While null, the form keeps only its hints and visibility and no field is filled.
     */
    private var currentAddress:Address? = null

    private lateinit var binding: FragmentEditAddressBinding


    private var _chosenLocationId: String? = null


    // Sets the field hints from resources, fills the form from the current address
    // and makes the address sections visible.
    private fun handleKwtUI() {




        binding.govTextInputLayout.hint = resources.getString(R.string.governorate)
        binding.regionTextInputLayout.hint = resources.getString(R.string.area_selector)
        binding.blockInputLayout.hint = resources.getString(R.string.block)

        binding.streetNameInputLayout.hint = resources.getString(R.string.street_address)
        binding.avenueInputLayout.hint = resources.getString(R.string.avenue_optional)
        binding.buildingNumberTextInputLayout.hint = resources.getString(R.string.ksa_building_number)
        binding.floorTextInputLayout.hint = resources.getString(R.string.floor)
        binding.apartmentNumberTextInputLayout.hint = resources.getString(R.string.apartment_number_ksa)


        if(currentAddress!=null) {
            // A street already in the field is never overwritten by the saved one.
            if (binding.streetNameTextField.text.isNullOrEmpty()) {
                binding.streetNameTextField.setText(currentAddress!!.street)
            }
            binding.buildingNumberTextField.setText(currentAddress!!.buildingNumber)
            if (currentAddress!!.extraAddressDetails != null) {
                binding.deliveryInstructionsTextField.setText(currentAddress!!.extraAddressDetails)
            }

            binding.addressDescriptionTextField.setText(currentAddress!!.addressName)


            if (currentAddress!!.floor != null) {
                binding.floorTextField.setText(currentAddress!!.floor)
            }
            if (currentAddress!!.apartmentNumber != null) {
                binding.apartmentNumberTextField.setText(currentAddress!!.apartmentNumber)
            }
            if (currentAddress!!.phone != null) {
                binding.phoneTextField.setText(getPhoneNumber(currentAddress!!.phone!!))
            }


            // Matching is case-sensitive against the localized strings. The spinner index is 2 for
            // villa, 1 for apartment and 3 for office. A null or unmatched type leaves the spinner
            // as it is.
            if (currentAddress!!.cBuildingType?.equals(
                    resources.getString(R.string.build_type_vila),
                    false
            ) == true) {
                handleBuildTypSpinner(2)
            } else if (currentAddress!!.cBuildingType?.equals(
                    resources.getString(R.string.build_type_partment),
                    false
            ) == true) {
                handleBuildTypSpinner(1)
            } else if (currentAddress!!.cBuildingType?.equals(
                    resources.getString(R.string.build_type_office),
                    false
            ) == true) {
                handleBuildTypSpinner(3)
            }

            if (currentAddress!!.avenue != null) {
                binding.avenueTextField.setText(currentAddress!!.avenue.toString())
            }
            if (currentAddress!!.block != null) {
                binding.blockTextField.setText(currentAddress!!.block.toString())
            }
            // This replaces any earlier chosen location, even with null.
            _chosenLocationId = currentAddress!!.locationId

            if(currentAddress!!.addressType!=null){
                handleAddressTypeLoad(currentAddress!!.addressType!!)
            }
            // These are set even when the value is null, which leaves the field empty.
            binding.emailTextField.setText(currentAddress?.email)
            binding.firstNameEditText.setText(currentAddress?.firstName)
            binding.lastNameEditText.setText(currentAddress?.lastName)
        }



        // The sections are shown whether or not an address was loaded.
        binding.governorateCrd.show()
        binding.govTextInputLayout.show()
        binding.streetNameInputLayout.show()
        binding.regionTextInputLayout.show()
        binding.regionCrd.show()
        binding.buildingNumberTextInputLayout.show()
        binding.floorTextInputLayout.show()
        binding.apartmentNumberTextInputLayout.show()
        binding.avenueInputLayout.show()
        binding.blockInputLayout.show()

    }




    /**
     * Returns the part after the space only when the number splits into exactly two parts. For
     * example, "+965 12345678" gives "12345678", while "12345678" or "+965 1234 5678" comes back
     * unchanged.
     */
    private fun getPhoneNumber(fullPhoneNumber:String) : String{
        val list = fullPhoneNumber.split(" ")
        return if(list.count() == 2){
            list[1]
        }else{
            fullPhoneNumber
        }
    }



}
