/*
 * Shows a bottom-sheet form for adding or editing a delivery address, laid out for Saudi Arabia,
 * Kuwait or the UAE according to the view model's current country code. On view creation it loads
 * the governorate list, reads the address being edited, map coordinates and national-address
 * fields from the arguments, fills the form, and wires the spinners, address-type cards and save
 * button. These steps run in a fixed order because later ones read state the earlier ones set,
 * such as currentAddress, locations and _chosenLocationId. Saving reads every field into one
 * view-model call: a save when no address was passed in, an update otherwise. Results come back
 * through view-model LiveData: per-field validation marks input layouts, a form-error flag scrolls
 * to the first flagged field, and a success event dismisses the sheet.
 */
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
import com.bumptech.glide.Glide
import com.belsarix.drops.domain.models.address.KsaNationalAddress
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import android.util.DisplayMetrics
import com.blongho.country_data.World
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belsarix.drops.utilities.setMaxLength
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.domain.models.address.Area
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.utilities.SingleEvent
import android.app.Dialog
import android.text.InputFilter
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.utilities.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Runs as a dialog fragment, using dismiss and a custom onCreateDialog. Its form state lives in
 * the fields below, is written while the view is set up or the user picks options, and is read
 * back at save time.
 */
@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment() {

    /**
     * Inflated in onCreateView, so no other method here may run before the view exists.
     */
    private lateinit var binding: FragmentEditAddressBinding
    /**
     * Scoped to the hosting activity, so this sheet shares one view-model instance, with its
     * LiveData and stored state, with other fragments of the same activity.
     */
    private val addressesViewModel: AddressesViewModel by activityViewModels()
    /**
     * Input layouts whose errors are cleared before each save and searched in insertion order by
     * handleAddressFormError, so the order of adds decides which field the form scrolls to. It is
     * filled once by the country's handleFormArray method.
     */
    private val formArray = ArrayList<TextInputLayout>()
    /**
     * Area id sent as locationId. It is set from a national-address match, from the stored
     * address, or from the region spinner, and reset to null when a new governorate is picked.
     */
    private var _chosenLocationId: String? = null
    /**
     * Address type string sent on save. setSelectedAddressType only ever writes home, work, gift
     * or other, and it starts as home, so a save that never touches the cards sends home.
     */
    private var _chosenAddressType: String? = "home"
    /**
     * View id of the highlighted address-type card, kept so the next selection can reset its
     * styling. It is 0 until the initView method sets it to the home card's id.
     */
    private var _lastSelectedAddressType: Int = 0
    /**
     * Set at the end of each initView method so the set-up, including the formArray adds, runs
     * once per fragment instance.
     */
    private var isInitialized = false
    /**
     * Dialing prefix filled by setCountry and sent to every save and update beside the bare phone
     * number; it stays empty when no string resource matches the country code.
     */
    private var dialingCode = ""
    /**
     * Latitude and longitude read from the arguments; both are null when LAT_INTENT is absent or
     * 0.0, and they are passed unchanged to the view model.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    private var currentRegion: String? = null
    /**
     * Address parcel from the arguments. When it is non-null the form is prefilled from it and the
     * save button runs the update path; when it is null the button creates a new address.
     */
    private var currentAddress: Address? = null
    private var currentRegionIndex: Int = 0
    private lateinit var governorateAdapter: ArrayAdapter<String>
    /**
     * Assigned at the start of each initView method, before loadArgumentsKsa and handleGov read
     * it. Governorate spinner position p maps to locations[p - 1], because position 0 holds the
     * placeholder.
     */
    private lateinit var locations: ArrayList<Location>


    companion object {
        // Same string as the literal key that loadArgumentsKsa and initViews use for the edit
        // address in the arguments bundle.
        const val EDIT_INTENT_KEY = "editAddressIntent"
        const val TAG = "EditAddressFragment"
    }

    /**
     * Copies the picked building type into buildTypeTextField; that text field, not the spinner,
     * is what the save methods read.
     */
    private val buildTypeSpinnerCallback = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            val item = view as CheckedTextView
            // Position 0 holds the build_type placeholder (see handleBuildTypSpinner), so picking
            // it leaves the text field as it was.
            if (item.text != getString(R.string.build_type))
                binding.buildTypeTextField.setText(item.text)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Handles a governorate pick: it shows the district name, clears the field error and rebuilds
     * the region spinner for that governorate.
     */
    private val governoratSpinnerCallback = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {

            val item = view as CheckedTextView
            // The placeholder guard keeps position 0 from reaching locations[position - 1], which
            // would read index -1.
            if (item.text != getString(R.string.governorate)) {
                // The first spinner entry is the placeholder, so locations are offset by one
                binding.governorateTextField.setText(locations[position - 1].districtName)
                binding.govTextInputLayout.isErrorEnabled = false
                binding.govTextInputLayout.error = null
                // Passing 0 selects the region placeholder and nulls _chosenLocationId, so an area
                // from the previous governorate cannot be saved with the new one. For example,
                // picking position 3 shows locations[2].districtName and lists locations[2].areas.
                handleRegionSelector(locations[position - 1].areas, 0)
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Each card forwards taps to its spinner so the dropdown opens from the card. The name says
     * Ksa, but all three countries use it.
     */
    private fun handleSpinnerClickKsa() {
        binding.governorateCrd.setOnClickListener { binding.govSpinner.performClick() }
        binding.regionCrd.setOnClickListener { binding.regionSpinner.performClick() }
        binding.buildTypeCrd.setOnClickListener { binding.buildTypeSpinner.performClick() }
    }

    /**
     * Saudi field order, top to bottom. Block and the gift layouts are not added, so a validation
     * error on them never triggers the scroll in handleAddressFormError.
     */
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

    /**
     * Holds the same ten layouts in the same order as the Saudi list.
     */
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
     * The UAE form leaves out the street and building-number layouts, so errors there are not
     * scrolled to.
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

    /**
     * Builds the building-type list with the placeholder at 0, then apartment at 1, villa at 2 and
     * office at 3. Callers pass currentSelected as one of these positions, so the string order
     * here and the numbers used in the UI methods must stay in step.
     */
    private fun handleBuildTypSpinner(currentSelected: Int) {
        val buildTypes = arrayListOf<String>(
            getString(R.string.build_type_partment),
            getString(R.string.build_type_vila),
            getString(R.string.build_type_office)
        )
        // Inserting the placeholder at index 0 shifts the three types to positions 1 to 3.
        buildTypes.add(
            0, requireContext().getString(
                R.string.build_type
            )
        )
        // Each call replaces the spinner's adapter, so a later call from a UI method overrides the
        // default built with 0 in initView.
        val buildTypeAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_item, buildTypes
        )
        buildTypeAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.buildTypeSpinner.adapter = buildTypeAdapter
        // Passing false to setSelection jumps to the position without animating.
        binding.buildTypeSpinner.setSelection(currentSelected, false)
        binding.buildTypeSpinner.onItemSelectedListener = buildTypeSpinnerCallback
        binding.buildTypeSpinner.gravity = Gravity.CENTER
    }

    /**
     * Moves the highlight to the card matching a stored type string. For an unknown string
     * _lastSelectedAddressType keeps its old id, so the same card is reset and then highlighted
     * again.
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


    /**
     * Returns without filling anything when there are no arguments; a missing isGuest key reads as
     * false, which means not a guest.
     */
    private fun loadUserInfo() {
        val isGuest = arguments?.getBoolean("isGuest") ?: return
        if (!isGuest) {
            // For signed-in users the profile values come from the view model. The UI methods run
            // later in initView and overwrite email and names when an address is being edited.
            binding.addressDescriptionTextInputLayout.show()
            binding.emailTextField.setText(addressesViewModel.loadUserInfo().email)
            binding.firstNameEditText.setText(addressesViewModel.loadUserInfo().firstName)
            binding.lastNameEditText.setText(addressesViewModel.loadUserInfo().lastName)
        } else {
            // Guests get no address-name field, and their contact fields are filled from the
            // passed address, or cleared when there is none.
            binding.addressDescriptionTextInputLayout.hide()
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


    /**
     * Runs for every country, not only Saudi Arabia. It must run after locations is assigned and
     * before loadUserInfo and the UI methods, because those read currentAddress.
     */
    private fun loadArgumentsKsa() {
        arguments?.let { bundle ->
            currentAddress = bundle.getParcelable("editAddressIntent")
            // The street is set from STREET_intent first; a street in the national address below
            // replaces it.
            binding.streetNameTextField.setText(bundle.getString("STREET_intent"))

            // Each non-null national-address field fills its text field; a null field leaves the
            // form as it was.
            val ksaAddress = bundle.getParcelable<KsaNationalAddress>("KSA_ADDRESS")

            ksaAddress?.BuildingNumber?.let { buildingNumber ->
                binding.buildingNumberTextField.setText(buildingNumber)
            }
            ksaAddress?.Street?.let { street ->
                binding.streetNameTextField.setText(street)
            }
            ksaAddress?.PostCode?.let { postCode ->
                binding.postalCodeTextField.setText(postCode)
            }
            ksaAddress?.AdditionalNumber?.let { additionalNumber ->
                binding.secondaryNumberTextField.setText(additionalNumber)
            }
            ksaAddress?.ShortAddress?.let { shortAddress ->
                binding.shortAddressTextField.setText(shortAddress)
            }
            // Matches the city to a district name, ignoring case, and then matches DistrictID to
            // an area id, which sets the region text and _chosenLocationId. A city that matches no
            // district leaves the governorate empty.
            ksaAddress?.City?.let { city ->
                if (locations.isNotEmpty()) {
                    locations.forEach { location ->
                        if (location.districtName.equals(city, ignoreCase = true)) {
                            //match district
                            binding.governorateTextField.setText(location.districtName)
                            //get current region
                            ksaAddress.DistrictID?.let {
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
                    // The toast fires only when a city was given, the list is non-empty and no
                    // area matched; _chosenLocationId is still null at this point on the first
                    // set-up.
                    if(_chosenLocationId==null){
                        (activity as BaseActivity).showToast(getString(R.string.not_supported_ksa_district))
                    }
                }
            }
            // A latitude of exactly 0.0 is treated the same as a missing value, so both
            // coordinates are cleared.
            if (bundle.getDouble("LAT_INTENT", 0.0) != 0.0) {
                lat = bundle.getDouble("LAT_INTENT", 0.0)
                lng = bundle.getDouble("LONG_INTENT", 0.0)

                val displayMetrics = DisplayMetrics()
                (activity as BaseActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)

                // The string is height times two, then width times two: a 1080x2400 screen gives
                // "4800x2160".
                val staticMapSize =
                    "${(displayMetrics.heightPixels * 2)}x${displayMetrics.widthPixels * 2}"

                // Requests a static map image centred on the point, with a marker at zoom 20, and
                // Glide loads it into locationIv.
                val url =
                    "https://maps.google.com/maps/api/staticmap?center=${lat},$lng&zoom=20&markers=$lat,$lng&size=${staticMapSize}&key=YOUR_GOOGLE_MAPS_API_KEY"
                Glide.with(this@EditAddressFragment).load(url).into(binding.locationIv)
            } else {
                lat = null
                lng = null
            }
        }
    }

    /**
     * Saudi layout: sets the hints, overlays the address being edited onto the fields that
     * loadArgumentsKsa and loadUserInfo filled, then shows the Saudi sections.
     */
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
                        // This keeps a street that the map or national address already supplied in
                        // loadArgumentsKsa.
                        streetNameTextField.setText(address.street)
                    buildingNumberTextField.setText(address.buildingNumber)
                    address.extraAddressDetails?.let { deliveryInstructionsTextField.setText(it) }
                    // The stored block goes into the secondary-number field and is passed through
                    // toInt, so it is shown as a whole number.
                    address.block?.let { secondaryNumberTextField.setText(it.toInt().toString()) }
                    address.shortAddress?.let {
                        shortAddressTextField.setText(it)
                    }
                    address.postalCode?.let { postalCodeTextField.setText(it) }
                    addressDescriptionTextField.setText(address.addressName)
                    address.floor?.let { floorTextField.setText(it) }
                    address.apartmentNumber?.let { apartmentNumberTextField.setText(it) }
                    address.phone?.let { phoneTextField.setText(getPhoneNumber(it)) }
                    // These checks compare for exact equality with the plain resource strings;
                    // matches map to spinner positions 2, 1 and 3. Any other value keeps the
                    // placeholder spinner from initView.
                    if (address.cBuildingType == resources.getString(R.string.build_type_vila)) {
                        handleBuildTypSpinner(2)
                    } else if (address.cBuildingType == resources.getString(R.string.build_type_partment)) {
                        handleBuildTypSpinner(1)

                    } else if (address.cBuildingType == resources.getString(R.string.build_type_office)) {
                        handleBuildTypSpinner(3)
                    }
                    // The stored locationId replaces any id found through the national-address
                    // match; handleGov then uses it to preselect governorate and region.
                    _chosenLocationId = address.locationId
                    // handleAddressTypeLoad calls setSelectedAddressType, which sets the gift
                    // section again from the chosen card.
                    giftUI(address.addressType == "gift")
                    address.addressType?.let { addType ->
                        handleAddressTypeLoad(addType)
                    }
                    emailTextField.setText(address.email)
                    firstNameEditText.setText(address.firstName)
                    lastNameEditText.setText(address.lastName)

                }


            }
            // Only the layouts listed here are made visible; any layout not shown keeps its
            // visibility from the layout file.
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


    // Sets the field hints from resources, fills the form from the current address
    // and makes the address sections visible.
    private fun handleKwtUI() {


        binding.govTextInputLayout.hint = resources.getString(R.string.governorate)
        binding.regionTextInputLayout.hint = resources.getString(R.string.area_selector)
        // Kuwait adds block and avenue fields that neither of the other two countries shows.
        binding.blockInputLayout.hint = resources.getString(R.string.block)

        binding.streetNameInputLayout.hint = resources.getString(R.string.street_address)
        binding.avenueInputLayout.hint = resources.getString(R.string.avenue_optional)
        binding.buildingNumberTextInputLayout.hint = resources.getString(R.string.ksa_building_number)
        binding.floorTextInputLayout.hint = resources.getString(R.string.floor)
        binding.apartmentNumberTextInputLayout.hint = resources.getString(R.string.apartment_number_ksa)


        // Each !! below follows this null check on the currentAddress field.
        if(currentAddress!=null) {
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


            // Comparison here is case-sensitive, because equals is called with ignoreCase false,
            // against the plain resource strings. A match maps to spinner position 2, 1 or 3.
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

            // Avenue and block pass through toString before display; null values leave their
            // fields empty.
            if (currentAddress!!.avenue != null) {
                binding.avenueTextField.setText(currentAddress!!.avenue.toString())
            }
            if (currentAddress!!.block != null) {
                binding.blockTextField.setText(currentAddress!!.block.toString())
            }
            // The stored location id is later matched by handleGov to rebuild the region spinner.
            _chosenLocationId = currentAddress!!.locationId

            if(currentAddress!!.addressType!=null){
                handleAddressTypeLoad(currentAddress!!.addressType!!)
            }
            // Contact fields from the edited address overwrite the profile values that
            // loadUserInfo set.
            binding.emailTextField.setText(currentAddress?.email)
            binding.firstNameEditText.setText(currentAddress?.firstName)
            binding.lastNameEditText.setText(currentAddress?.lastName)
        }


        // The Kuwait form shows no building-type card, though initView still attaches a
        // building-type adapter.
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
     * Drops the dialing prefix from a stored number when the number splits on spaces into exactly
     * two parts. For example, "+966 512345678" gives "512345678"; "512345678" and "+966 51 234",
     * which has three parts, are returned unchanged.
     */
    private fun getPhoneNumber(fullPhoneNumber:String) : String{
        val list = fullPhoneNumber.split(" ")
        return if(list.count() == 2){
            list[1]
        }else{
            fullPhoneNumber
        }
    }

    /**
     * UAE layout: sets the hints, overlays the edited address, then shows the UAE sections. The
     * street hint marks that field as optional.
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
            // When addressType is null the equals call returns false, so the gift section stays
            // hidden.
            giftUI(it.addressType.equals("gift", ignoreCase = false))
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

            // UAE matching ignores case and compares against the separate *_compare strings,
            // unlike the Saudi and Kuwait checks.
            if (it.cBuildingType.equals(resources.getString(R.string.build_type_vila_compare), true)) {
                handleBuildTypSpinner(2)
            } else if (it.cBuildingType.equals(resources.getString(R.string.build_type_partment_compare), true)) {
                handleBuildTypSpinner(1)
            } else if (it.cBuildingType.equals(resources.getString(R.string.build_type_office_compare), true)) {
                handleBuildTypSpinner(3)
            }

            // The stored location id lets handleGov preselect the governorate and region after
            // this method.
            _chosenLocationId = it.locationId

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

    /**
     * Shows the flag and looks up a string resource named by the upper-cased code, for example
     * "sa" becomes "SA". getIdentifier returns 0 when there is no such resource, and the dialing
     * code is then left empty.
     */
    private fun setCountry(countryCode: String) {
        binding.flagImage.setImageResource(World.getFlagOf(countryCode))
        val uppercaseCountryCode = countryCode.uppercase()
        val stringResId = resources.getIdentifier(
            uppercaseCountryCode,
            "string",
            requireActivity().packageName
        )
        val telCode = if (stringResId != 0) {
            getString(stringResId)
        } else {
            ""
        }
        dialingCode = telCode
        binding.phoneCodeText.setText(dialingCode)
    }


    /**
     * Creates a Saudi address; nothing is sent when the fragment has no arguments. The arguments
     * are positional, so their order must match the saveAddressKsa parameter list.
     */
    private fun handleSaveAddressKsa() {
        arguments?.let {
            var giftReceiverName: String? = null
            var giftPhone: String? = null
            // Gift name and phone are sent only for gift addresses; every other type sends null
            // for both.
            if (_chosenAddressType == "gift") {
                giftReceiverName = binding.giftNameEditText.text.toString()
                giftPhone = binding.giftPhoneTextField.text.toString()
            }
            addressesViewModel.saveAddressKsa(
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


    /**
     * Creates a UAE address from the current field values with named arguments.
     */
    private fun handleSaveAddressUae() {
        var giftName: String? = null
        var giftPhone: String? = null

        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }

        // Stops without saving when there are no arguments, after the gift fields have already
        // been read.
        val isGuest = arguments?.getBoolean("isGuest") ?: return
        val phoneNumber = binding.phoneTextField.text.toString()
        addressesViewModel.saveAddressUae(
            title = binding.addressDescriptionTextField.text.toString(),
            firstName = binding.firstNameEditText.text.toString(),
            lastName = binding.lastNameEditText.text.toString(),
            dialingCode = dialingCode,
            phone = phoneNumber,
            buildingType = binding.buildTypeTextField.text.toString(),
            floor = binding.floorTextField.text.toString(),
            buildingNumber = binding.buildingNumberTextField.text.toString(),
            apartmentNumber = binding.apartmentNumberTextField.text.toString(),
            extraAddressDetails = binding.deliveryInstructionsTextField.text.toString(),
            email = binding.emailTextField.text.toString(),
            locationId = _chosenLocationId,
            street = binding.streetNameTextField.text.toString(),
            addressType = _chosenAddressType,
            lat = lat,
            lng = lng,
            countryCode = CountryCode.UNITED_ARAB_EMIRATES.value,
            governorate = binding.governorateTextField.text.toString(),
            region = binding.regionTextField.text.toString(),
            giftPhone = giftPhone,
            giteName = giftName,
            isGuest = isGuest
        )
    }


    /**
     * Updates the edited UAE address and does nothing when currentAddress is null. address.id is
     * forced with !!, so an edited address must carry an id.
     */
    private fun handleUpdateAddressUae() {
        var giftName: String? = null
        var giftPhone: String? = null
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }
        currentAddress?.let { address ->
            val isGuest = arguments?.getBoolean("isGuest") ?: false
            val phoneNumber = binding.phoneTextField.text.toString()
            addressesViewModel.updateAddressUae(
                id = address.id!!,
                title = binding.addressDescriptionTextField.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                dialingCode = dialingCode,
                phone = phoneNumber,
                buildingType = binding.buildTypeTextField.text.toString(),
                floor = binding.floorTextField.text.toString(),
                buildingNumber = binding.buildingNumberTextField.text.toString(),
                apartmentNumber = binding.apartmentNumberTextField.text.toString(),
                extraAddressDetails = binding.deliveryInstructionsTextField.text.toString(),
                email = binding.emailTextField.text.toString(),
                locationId = _chosenLocationId,
                street = binding.streetNameTextField.text.toString(),
                addressType = _chosenAddressType,
                lat = lat,
                lng = lng,
                countryCode = CountryCode.UNITED_ARAB_EMIRATES.value,
                governorate = binding.governorateTextField.text.toString(),
                region = binding.regionTextField.text.toString(),
                giftPhone = giftPhone,
                giteName = giftName,
                isGuest = isGuest
            )
        }
    }


    /**
     * Each tap clears the shown errors, so only errors from the new validation remain. It then
     * updates when an address is being edited and creates one otherwise.
     */
    private fun handleSaveActionUae() {
        binding.saveAddressButton.setOnClickListener {
            formArray.map {
                it.error = null
            }
            if (currentAddress != null)
                handleUpdateAddressUae() else
                handleSaveAddressUae()
        }
    }


    /**
     * Updates a Saudi address. Its block value comes from the secondary-number field, the same
     * field handleKsaUI fills from the stored block.
     */
    private fun handleUpdateAddressKsa() {
        var giftName: String? = null
        var giftPhone: String? = null
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }
        currentAddress?.let { address ->
            val isGuest = arguments?.getBoolean("isGuest") ?: false
            addressesViewModel.updateAddressKsa(
                id = address.id!!,
                title = binding.addressDescriptionTextField.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                dialingCode = dialingCode,
                phone = binding.phoneTextField.text.toString(),
                buildingType = binding.buildTypeTextField.text.toString(),
                floor = binding.floorTextField.text.toString(),
                buildingNumber = binding.buildingNumberTextField.text.toString(),
                apartmentNumber = binding.apartmentNumberTextField.text.toString(),
                extraAddressDetails = binding.deliveryInstructionsTextField.text.toString(),
                email = binding.emailTextField.text.toString(),
                locationId = _chosenLocationId,
                street = binding.streetNameTextField.text.toString(),
                addressType = _chosenAddressType,
                giteName = giftName,
                giftePhone = giftPhone,
                isGuest = isGuest,
                block = binding.secondaryNumberTextField.text.toString(),
                shortAddress = binding.shortAddressTextField.text.toString(),
                lat = lat,
                lng = lng,
                countryCode = CountryCode.SAUDI_ARABIA.value,
                governorate = binding.governorateTextField.text.toString(),
                region = binding.regionTextField.text.toString(),
                postalCode = binding.postalCodeTextField.text.toString()
            )
        }
    }


    /**
     * Creates a Kuwait address, with block and avenue taken from their own fields; it stops when
     * there are no arguments.
     */
    private fun handleSaveAddressKwt() {
        var giftName: String? = null
        var giftPhone: String? = null
        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }
        val isGuest = arguments?.getBoolean("isGuest") ?: return
        addressesViewModel.saveAddressKwt(
            block = binding.blockTextField.text.toString(),
            avenue = binding.avenueTextField.text.toString(),
            title = binding.addressDescriptionTextField.text.toString(),
            firstName = binding.firstNameEditText.text.toString(),
            lastName = binding.lastNameEditText.text.toString(),
            dialingCode = dialingCode,
            phone = binding.phoneTextField.text.toString(),
            floor = binding.floorTextField.text.toString(),
            buildingNumber = binding.buildingNumberTextField.text.toString(),
            apartmentNumber = binding.apartmentNumberTextField.text.toString(),
            extraAddressDetails = binding.deliveryInstructionsTextField.text.toString(),
            email = binding.emailTextField.text.toString(),
            locationId = _chosenLocationId,
            street = binding.streetNameTextField.text.toString(),
            addressType = _chosenAddressType,
            lat = lat,
            lng = lng,
            countryCode = CountryCode.KUWAIT.value,
            governorate = binding.governorateTextField.text.toString(),
            region = binding.regionTextField.text.toString(),
            giftPhone = giftPhone,
            giteName = giftName,
            isGuest = isGuest
        )
    }


    /**
     * Updates a Kuwait address; isGuest defaults to false when there are no arguments.
     */
    private fun handleUpdateAddressKwt() {
        var giftPhone: String? = null
        var giftName: String? = null

        if (_chosenAddressType == "gift") {
            giftName = binding.giftNameEditText.text.toString()
            giftPhone = binding.giftPhoneTextField.text.toString()
        }


        val isGuest = arguments?.getBoolean("isGuest", false) ?: false

        // The unnamed arguments here are matched by position, so they must stay at their places in
        // the updateAddressKwt parameter list.
        currentAddress?.let {
            addressesViewModel.updateAddressKwt(
                id = it.id!!,
                title = binding.addressDescriptionTextField.text.toString(),
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                dialingCode = dialingCode,
                phone = binding.phoneTextField.text.toString(),
                floor = binding.floorTextField.text.toString(),
                buildingNumber = binding.buildingNumberTextField.text.toString(),
                apartmentNumber = binding.apartmentNumberTextField.text.toString(),
                extraAddressDetails = binding.deliveryInstructionsTextField.text.toString(),
                email = binding.emailTextField.text.toString(),
                locationId = _chosenLocationId,
                street = binding.streetNameTextField.text.toString(),
                _chosenAddressType,
                lat, lng,
                CountryCode.KUWAIT.value,
                governorate = binding.governorateTextField.text.toString(),
                region = binding.regionTextField.text.toString(),
                block = binding.blockTextField.text.toString(),
                avenue = binding.avenueTextField.text.toString(),
                giftPhone = giftPhone,
                giteName = giftName,
                isGuest

            )
        }
    }


    /**
     * Kuwait save button: it clears errors, then chooses the update or save call the same way the
     * UAE handler does.
     */
    private fun handleSaveActionKwt() {
        binding.saveAddressButton.setOnClickListener {
            formArray.map { it.error = null }
            if (currentAddress != null) {
                handleUpdateAddressKwt()
            } else {
                handleSaveAddressKwt()
            }
        }
    }


    /**
     * Saudi save button: it clears errors, then chooses the update or save call the same way the
     * UAE handler does.
     */
    private fun handleSaveActionKsa() {
        binding.saveAddressButton.setOnClickListener {
            formArray.map { it.error = null }
            if (currentAddress != null) {
                handleUpdateAddressKsa()
            } else {
                handleSaveAddressKsa()
            }
        }
    }


    /**
     * Caps lengths at 9 for apartment, 64 for building number, 9 for floor, 1200 for instructions
     * and 60 for street. The phone cap is set per country in the initView methods.
     */
    private fun handleFieldMaxLength() {
        binding.apartmentNumberTextField.setMaxLength(9)
        binding.buildingNumberTextField.setMaxLength(64)
        binding.floorTextField.setMaxLength(9)
        binding.deliveryInstructionsTextField.setMaxLength(1200)
        binding.streetNameTextField.setMaxLength(60)
        binding.addressDescriptionTextField.setDescriptionFilter()
    }


    /**
     * Each card passes its own view id, which setSelectedAddressType matches against the four card
     * ids.
     */
    private fun handleSwitchAddressType() {
        binding.apply {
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
     * Shows or hides the gift title and the gift name and phone fields together.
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


    /**
     * Saudi set-up. The steps are ordered: locations before loadArgumentsKsa and handleGov,
     * arguments before loadUserInfo and handleKsaUI because they need currentAddress, and the UI
     * before handleGov because it needs _chosenLocationId.
     */
    private fun initViewKsa() {
        if (!isInitialized) {
            with(binding) {
                _lastSelectedAddressType = homeAddressLa.id
                // This must precede loadArgumentsKsa, which reads the lateinit locations list.
                locations = addressesViewModel.getCurrentGovernorate()

                loadArgumentsKsa()
                handleFieldMaxLength()

                phoneTextField.setMaxLength(9)
                // Default spinner with the placeholder selected; handleKsaUI may rebuild it with
                // the stored building type.
                handleBuildTypSpinner(0)
                handleSpinnerClickKsa()
                handleFormArrayKsa()
                loadUserInfo()
                handleSaveActionKsa()
                handleSwitchAddressType()
                handleKsaUI()
                // This runs last so that _chosenLocationId from the arguments or the stored
                // address is already set when the region is preselected.
                handleGov()
                isInitialized = true
            }
        }
    }


    /**
     * UAE set-up: the same order as Saudi Arabia, with the UAE form list, save handler and layout.
     */
    private fun initViewUea() {
        if (!isInitialized) {
            with(binding) {
                _lastSelectedAddressType = homeAddressLa.id
                locations = addressesViewModel.getCurrentGovernorate()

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


    /**
     * Kuwait set-up: the same order, with an 8-character phone cap instead of 9.
     */
    private fun initViewKwt() {
        if (!isInitialized) {
            with(binding) {
                _lastSelectedAddressType = homeAddressLa.id
                locations =
                    addressesViewModel.getCurrentGovernorate()

                loadArgumentsKsa()
                handleFieldMaxLength()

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


    /**
     * Creates the binding that every other method uses.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditAddressBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * Views are set up before observers are attached, so validation results always find their
     * layouts bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModels()


    }

    /**
     * Wires the back and map buttons, then sets up the country flag and the form for the current
     * country. A code other than the three handled leaves the form without initView set-up.
     */
    fun initViews() {
        // Guests only close the sheet. Signed-in users get the map sheet opened with the same edit
        // address, and this sheet stays open.
        binding.ivBack.setOnClickListener {
            val bundle = Bundle()
            arguments?.let {
                bundle.putSerializable(
                    "editAddressIntent",
                    it.getSerializable("editAddressIntent")
                )
                val guestCheckout = it.getBoolean("isGuest")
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
        // Guests get neither the back-to-map button nor the map image.
        arguments?.getBoolean("isGuest").apply {
            if (this == true) {
                binding.backToMap.visibility = View.GONE
                binding.locationIv.visibility = View.GONE
            }
        }
        // Opens the map sheet with the edit address and closes this one; the bundle stays empty
        // when there are no arguments.
        binding.backToMap.setOnClickListener {
            val bundle = Bundle()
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
        val currentCountryCode = addressesViewModel.getCurrentCountryCode()
        setCountry(currentCountryCode)
        if (currentCountryCode == CountryCode.SAUDI_ARABIA.value)
            initViewKsa()
        else if (currentCountryCode == CountryCode.KUWAIT.value)
            initViewKwt()
        else if (currentCountryCode == CountryCode.UNITED_ARAB_EMIRATES.value)
            initViewUea()

    }


    /**
     * A true success event closes the sheet; an event that has already been handled is ignored.
     */
    private fun handleAddressAdd(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let {
            if (it)
                this.dismiss()
        }
    }


    /**
     * Observers are tied to the view lifecycle, so they stop with the view rather than the
     * fragment.
     */
    fun observeViewModels() {
        addressesViewModel.invalidAddressesLiveData.observe(
            viewLifecycleOwner,
            ::handleAddressFormError
        )
        addressesViewModel.newAddressLiveData.observe(
            viewLifecycleOwner,
            ::handleNewOrUpdatedAddress
        )
        addressesViewModel.toastLiveData.observe(
            viewLifecycleOwner,
            ::handleToast
        )
        addressesViewModel.showProgressBarLiveData.observe(
            viewLifecycleOwner,
            ::handleProgressBar
        )
        addressesViewModel.newAddressAddLiveData.observe(
            viewLifecycleOwner,
            ::handleAddressAdd
        )
        // Binds each field validation stream to its input layout.
        validateFileds()
    }


    /**
     * Each validation stream drives one input layout through handleInputLayout. Block and gift
     * layouts are bound here although they are not in formArray.
     */
    private fun validateFileds() {
        observeInputLayout(
            addressesViewModel.blockValidationLiveData,
            binding.blockInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.buildTypeValidationLiveData,
            binding.buildTypeTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.cityValidationLiveData,
            binding.govTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.stateValidationLiveData,
            binding.regionTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.buildingValidationLiveData,
            binding.buildingNumberTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.addressNameValidationLiveData,
            binding.addressDescriptionTextInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.streetValidationLiveData,
            binding.streetNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.phoneValidationLiveData,
            binding.phoneInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.firstNameValidationLiveData,
            binding.firstNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.lastNameValidationLiveData,
            binding.lastNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.emailValidationLiveData,
            binding.emailInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.gifteeNameValidationLiveData,
            binding.giftNameInputLayout,
            ::handleInputLayout
        )
        observeInputLayout(
            addressesViewModel.gifteePhoneValidationLiveData,
            binding.giftPhoneInputLayout,
            ::handleInputLayout
        )
    }


    /**
     * Each message is shown once, because SingleEvent returns the content only on first read.
     */
    fun handleToast(singleEvent: SingleEvent<String>) {
        singleEvent.getContentIfNotHandled()?.let {
            (activity as BaseActivity).showToast(it)
        }
    }


    /**
     * true shows the activity's progress dialog, called with false, and false hides it.
     */
    fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
        singleEvent.getContentIfNotHandled()?.let {
            if (it)
                (activity as BaseActivity).showProgressDialog(false)
            else
                (activity as BaseActivity).hideProgressDialog()
        }
    }


    /**
     * Turns on the error state only when the result is invalid and sets its message, which may be
     * null.
     */
    fun handleInputLayout(inputLayout: TextInputLayout, singleEvent: SingleEvent<UIValidationResult?>) {
        singleEvent.getContentIfNotHandled()?.let {
            inputLayout.isErrorEnabled = !it.isValid
            inputLayout.error = it.message
            if (it.message != null){
                // Every validation message is also reported as an analytics error event with this
                // page type.
                analyticsEventsHelper.errorOccurredEvent(this.pageType, it.message, "5")
            }
        }
    }


    // Scrolls to the first form field that currently shows an error
    private fun handleAddressFormError(isError: Boolean){
        // Relies on the save handlers clearing errors first, so only errors from the latest
        // validation are found.
        if (isError){
            // The first layout in formArray order with an error wins, and nothing scrolls when
            // none has one.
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
     * Builds the region spinner with a placeholder at 0, so currentSelected is 1-based into areas.
     * For example, areas [A, B, C] with 2 shows B and selects spinner position 2.
     */
    private fun handleRegionSelector(areas: ArrayList<Area>, currentSelected: Int) {
        val values = areas.map { it.value }.toCollection(ArrayList())
        values.add(0, requireContext().getString(R.string.region))
        if (currentSelected != 0) {
            binding.regionTextField.setText(areas[currentSelected - 1].value)
            binding.regionTextInputLayout.isErrorEnabled = false
            binding.regionTextInputLayout.error = null
            currentRegion = areas[currentSelected - 1].value
            currentRegionIndex = currentSelected
        } else {
            // Zero means no region yet, so the region, its index and the location id are cleared
            // and the field shows the placeholder.
            currentRegion = null
            currentRegionIndex = currentSelected
            _chosenLocationId = null
            binding.regionTextField.setText(requireContext().getString(R.string.region))
        }
        // Each call builds a new listener over this areas list, so picks always map into the
        // governorate that is currently loaded.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    val view = view as CheckedTextView?
                    binding.regionTextField.setText(view?.text.toString())
                    binding.regionTextInputLayout.isErrorEnabled = false
                    binding.regionTextInputLayout.error = null
                    currentRegion = view?.text.toString()
                    currentRegionIndex = position
                    // The saved location id is the area id at position - 1, matching the
                    // placeholder offset.
                    _chosenLocationId = areas[position - 1].id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The listener is attached after the initial selection is set.
        RegionsAdapter(values, requireContext()).apply {
            setDropDownViewResource(R.layout.spinner_item)
            binding.regionSpinner.adapter = this
            binding.regionSpinner.setSelection(currentSelected, false)
            binding.regionSpinner.onItemSelectedListener = listener
            binding.regionSpinner.gravity = Gravity.CENTER
        }
    }


    /**
     * Builds the governorate list and preselects the region whose area id matches
     * _chosenLocationId. With locations [L1: a1, a2] and [L2: b1, b2, b3] and id b3, areaPos
     * reaches 3, so the region spinner lists L2's areas with b3 selected and the governorate shows
     * L2.
     */
    private fun handleGov() {
        val names = ArrayList<String>()
        names.add(0, requireContext().getString(R.string.governorate))
        names.addAll(locations.map { it.districtName })

        // When no area matches, the region spinner gets no adapter until a governorate is picked.
        locations.forEach {
            // Position in the region spinner; index 0 is the hint item
            var areaPos = 1
            it.areas.forEach { area ->
                if (area.id == _chosenLocationId) {
                    handleRegionSelector(it.areas, areaPos)
                    binding.governorateTextField.setText(it.districtName)
                }
                areaPos++
            }
        }

        // Names follow the order of locations, so spinner position p is locations[p - 1].
        governorateAdapter = ArrayAdapter(requireContext(),
            R.layout.spinner_item,
            names)
        governorateAdapter.setDropDownViewResource(R.layout.spinner_item)
        val mGovSpinner = binding.govSpinner
        mGovSpinner.adapter = governorateAdapter
        // No selection is set, so the spinner itself stays on its placeholder while the text field
        // holds the preselected governorate.
        mGovSpinner.onItemSelectedListener = governoratSpinnerCallback
        mGovSpinner.gravity = Gravity.CENTER
    }


    /**
     * Highlights the tapped card, stores its type string and sets the gift section. It then resets
     * the previous card when the two differ, so tapping the same card twice keeps it highlighted.
     */
    private fun setSelectedAddressType(selectedAddressTypeId: Int) {
        when (selectedAddressTypeId) {
            binding.homeAddressLa.id -> {
                binding.homeAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivHome.setImageResource(R.drawable.ic_home_primary)
                binding.homeTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "home"
                giftUI(false)
            }
            binding.workAddressLa.id -> {
                binding.workAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivWork.setImageResource(R.drawable.ic_work_icon_primary)
                binding.workTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "work"
                giftUI(false)
            }
            binding.giftAddressLa.id -> {
                binding.giftAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivGift.setImageResource(R.drawable.ic_gilf_icon_primary)
                binding.giftTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "gift"
                giftUI(true)
            }
            binding.otherAddressLa.id -> {
                binding.otherAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivOther.setImageResource(R.drawable.ic_location_icon_primary)
                binding.otherTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "other"
                giftUI(false)
            }
        }

        // Skipping the reset when the ids match avoids clearing the highlight that was just set.
        if (_lastSelectedAddressType != selectedAddressTypeId) {
            unSelectedAddressType(_lastSelectedAddressType)
            _lastSelectedAddressType = selectedAddressTypeId
        }

        // The gift hint appears only while the gift card is the selected one.
        if (selectedAddressTypeId == binding.giftAddressLa.id)
            binding.giftHint.show()
        else
            binding.giftHint.hide()
    }


    /**
     * Restores the grey, borderless look of one card; an id matching no card changes nothing.
     */
    private fun unSelectedAddressType(addressId: Int) {
        when (addressId) {
            binding.homeAddressLa.id -> {
                binding.homeAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivHome.setImageResource(R.drawable.ic_home_icon_grey)
                binding.homeTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.workAddressLa.id -> {
                binding.workAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivWork.setImageResource(R.drawable.ic_work_icon_grey)
                binding.workTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.workAddressLa.id -> {
                binding.workAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivWork.setImageResource(R.drawable.ic_work_icon_grey)
                binding.workTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.giftAddressLa.id -> {
                binding.giftAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivGift.setImageResource(R.drawable.ic_gift_icon_grey)
                binding.giftTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.otherAddressLa.id -> {
                binding.otherAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivOther.setImageResource(R.drawable.ic_location_icon_grey)
                binding.otherTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
        }
    }


    /**
     * Appends two filters to the existing ones. Filters run in order, so disallowed characters are
     * stripped before the 32-character cap applies. For example, typing "Home#1!" leaves "Home1".
     */
    private fun EditText.setDescriptionFilter() {
        // The existing filters are kept so that earlier limits still apply.
        val filters = filters
        this.filters = filters + listOf(
            // Removes every character outside the allowed set
            InputFilter { source, _, _, _, _, _ ->
                source.replace(Regex("[^\u0660-\u0669A-Z\u0621-\u064aa-z0-9._ -]"), "")
            },
            InputFilter.LengthFilter(32)
        )
    }


    /**
     * Page name passed with the analytics error events in handleInputLayout.
     */
    override val pageType: String
        get() = "edit_address"


    override val screenName: String
        get() = "Edit Address"


    /**
     * Wraps the sheet in a BottomSheetDialog that, when shown, makes the sheet container
     * transparent, sets its height and opens it fully expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // design_bottom_sheet is the container view the Material bottom-sheet dialog places
            // the content in; when it cannot be found, the dialog keeps its default look.
            parentLayout?.let { view ->
                val behaviour = BottomSheetBehavior.from(view)
                view.setBackgroundResource(android.R.color.transparent)
                // The height helper runs only while the fragment is attached, because
                // requireActivity would throw otherwise.
                if (activity != null) {
                    AppUtils().setupBottomSheetHeight(view, requireActivity())
                }
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }


    private fun handleNewOrUpdatedAddress(res: SingleEvent<CustomerAddress>) {

    }
}
