package com.belsarix.drops.presentation.settings.editAddress

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.KsaNationalAddress
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import android.util.DisplayMetrics

@AndroidEntryPoint
class EditAddressFragment : Fragment() {

    private lateinit var locations: ArrayList<Location>
    private var _chosenLocationId: String? = null
    private lateinit var binding: FragmentEditAddressBinding
    private var currentAddress: Address? = null
    private var lat: Double? = null
    private var lng: Double? = null

    private fun loadUserInfo() {
        // With no arguments nothing is filled in. A bundle without "isGuest" reads as false and
        // takes the signed-in branch.
        val isGuest = arguments?.getBoolean("isGuest") ?: return
        if (!isGuest) {
            binding.addressDescriptionTextInputLayout.show()
            binding.emailTextField.setText(addressesViewModel.loadUserInfo().email)
            binding.firstNameEditText.setText(addressesViewModel.loadUserInfo().firstName)
            binding.lastNameEditText.setText(addressesViewModel.loadUserInfo().lastName)
        } else {
            binding.addressDescriptionTextInputLayout.hide()
            // currentAddress is only assigned in loadArgumentsKsa, so that must run first.
            // Otherwise guest fields are set to null, which leaves them empty.
            if (this.currentAddress != null) {
                binding.streetNameTextField.setText(currentAddress?.street)
                currentAddress?.phone?.let { phone ->
                    binding.phoneTextField.setText(getPhoneNumber(phone))
                }
            }
            binding.emailTextField.setText(currentAddress?.email)
            binding.firstNameEditText.setText(currentAddress?.firstName)
            binding.lastNameEditText.setText(currentAddress?.lastName)
        }

    }

    private fun loadArgumentsKsa() {
        arguments?.let { bundle ->
            currentAddress = bundle.getParcelable("editAddressIntent")
            // Any street in KSA_ADDRESS overwrites this value further down.
            binding.streetNameTextField.setText(bundle.getString("STREET_intent"))

            val ksaAddress = bundle.getParcelable<KsaNationalAddress>("KSA_ADDRESS")

            ksaAddress?.buildingNumber?.let { buildingNumber ->
                binding.buildingNumberTextField.setText(buildingNumber)
            }
            ksaAddress?.street?.let { street ->
                binding.streetNameTextField.setText(street)
            }
            ksaAddress?.postCode?.let { postCode ->
                binding.postalCodeTextField.setText(postCode)
            }
            ksaAddress?.additionalNumber?.let { additionalNumber ->
                binding.secondaryNumberTextField.setText(additionalNumber)
            }
            ksaAddress?.shortAddress?.let { shortAddress ->
                binding.shortAddressTextField.setText(shortAddress)
            }
            // locations is lateinit and must be assigned before a KSA address with a city arrives,
            // or this access throws.
            ksaAddress?.city?.let { city ->
                if (locations.isNotEmpty()) {
                    // The loop does not stop early, so when several districts or areas match, the
                    // last match fills the fields.
                    locations.forEach { location ->
                        if (location.districtName.equals(city, ignoreCase = true)) {
                            //match district
                            binding.governorateTextField.setText(location.districtName)
                            //get current region
                            ksaAddress.districtID?.let {
                                location.areas.forEach { area ->
                                    if (area.id == it) {
                                        //match area
                                        binding.regionTextField.setText(area.value)
                                        _chosenLocationId = area.id
                                    }
                                }
                            }
                        }
                    }
                    // Shown when no area id equals districtID, including when no district name
                    // matches the city.
                    if(_chosenLocationId==null){
                        (activity as BaseActivity).showToast(getString(R.string.not_supported_ksa_district))
                    }
                }
            }
            // A latitude of exactly 0.0 counts as no location. Longitude is read only when the
            // latitude is non-zero.
            if (bundle.getDouble("LAT_INTENT", 0.0) != 0.0) {
                lat = bundle.getDouble("LAT_INTENT", 0.0)
                lng = bundle.getDouble("LONG_INTENT", 0.0)

                val displayMetrics = DisplayMetrics()
                (activity as BaseActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)

                // Height comes first. For example, a 1080×1920 portrait screen gives "3840x2160".
                val staticMapSize =
                    "${(displayMetrics.heightPixels * 2)}x${displayMetrics.widthPixels * 2}"

                val url =
                    "https://maps.google.com/maps/api/staticmap?center=${lat},$lng&zoom=20&markers=$lat,$lng&size=${staticMapSize}&key=YOUR_GOOGLE_MAPS_API_KEY"
                Glide.with(this@EditAddressFragment).load(url).into(binding.locationIv)
            } else {
                // Clears coordinates left from an earlier bundle.
                lat = null
                lng = null
            }
        }
    }

}
