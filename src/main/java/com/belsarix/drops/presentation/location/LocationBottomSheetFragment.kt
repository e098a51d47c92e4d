/*
 * Shows a bottom-sheet dialog where the user picks a country, a governorate or city, and a region
 * or area, and then saves that choice as their delivery location. On creation it reads the country
 * list once from an activity-scoped view model and preselects the entries that match the stored
 * user warehouse. Spinner listeners fill the selection fields in order: country, then governorate,
 * then region. The confirm button passes those fields to the view model. Follow-up results arrive
 * through observed events that update the basket or cart, refresh the toolbar, dismiss the sheet
 * and navigate home.
 */
package com.belsarix.drops.presentation.location

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.belsarix.drops.R
import com.belsarix.drops.databinding.LocationBottomSheetFragmentBinding
import com.belsarix.drops.domain.models.address.Area
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.adapter.CountriesAdapter
import com.belsarix.drops.presentation.location.adapter.MiniCountryAdapter
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationBottomSheetFragment : Hilt_LocationBottomSheetFragment(), CountriesAdapter.OnItemClickListener {

    private lateinit var binding: LocationBottomSheetFragmentBinding
    /**
     * Scoped to the activity, so the same view model instance and its cached configuration are
     * shared with anything else in that activity.
     */
    private val locationSheetViewModel: LocationBottomSheetViewModel by activityViewModels()
    private lateinit var miniCountryAdapter: MiniCountryAdapter
    /**
     * Set only when a region is picked; together with the chosen id, region and governorate, it
     * must be non-null before confirm will save.
     */
    private var currentLocation: DeliveryLocation? = null
    private var currentRegion: String? = null
    private var currentGovernorate: String? = null
    private var currentRegionIndex: Int = 0
    private var currentGovernorateIndex: Int = 0
    private var _chosenLocationId: String? = null
    private var chosenSite: String? = null
    /**
     * Lets close and basket events dismiss the sheet only after the user confirmed during this
     * attachment; onDetach clears it.
     */
    private var isConfirmClicked: Boolean = false
    private var _areaPosition: String? = null
    /**
     * Assigned only when a warehouse area matches in handleGlobalConfiguration, and used later by
     * onItemClick to scroll the country list.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        const val TAG = "LocationBottomSheetFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = LocationBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {


        // The list is read once here and not observed, so later changes to it do not rebuild the
        // selectors.
        locationSheetViewModel.globalConfigurationsMutableLiveDouble.also { handleGlobalConfiguration(it) }

        observe(locationSheetViewModel.getCreateBasketSuccessLiveData(), ::handleCreateBasket)
        observe(locationSheetViewModel.getGetUserCartsLiveData(), ::handleGetUserCart)
        observe(locationSheetViewModel.getUpdateCartLocationLiveData(), ::handleUpdateCart)
        // Observed directly with the view lifecycle, so events stop once the view is destroyed.
        locationSheetViewModel.getCloseLocationLiveData().observe(viewLifecycleOwner, ::handleCloseLocation)


        binding.confirmButton.setOnClickListener {
            // Every field is needed because the spinners fill them at different times: picking a
            // governorate alone leaves the location id null until a region is chosen.
            if (currentLocation != null && _chosenLocationId != null && currentRegion != null && currentGovernorate != null) {
                locationSheetViewModel.saveUserLocation(
                    currentLocation!!, _chosenLocationId!!, currentRegion!!, currentGovernorate!!, true
                )
                isConfirmClicked = true
            }
        }
    }

    override fun onDetach() {
        isConfirmClicked = false
        super.onDetach()
    }


    private fun handleCloseLocation(actionData: SingleEvent<Boolean>) {
        actionData.getContentIfNotHandled()?.let {

            // The event is consumed even when no confirm happened, so a close event seen before
            // confirming is dropped rather than replayed.
            if (isConfirmClicked) dismiss()
        }
    }

    /**
     * Routes on the flag: true asks the view model to update the existing basket, and false sets
     * the new location instead.
     */
    fun handleUpdateCart(boolean: Boolean) {

        if (boolean) {

            locationSheetViewModel.updateBasket()
        } else {

            locationSheetViewModel.setUserNewLocation()
        }
    }

    fun handleGetUserCart(boolean: SingleEvent<Boolean>) {
        if (boolean.getContentIfNotHandled() == true) {

            locationSheetViewModel.getUserCart()
        }
    }

    fun handleCreateBasket(actionData: SingleEvent<Boolean>) {

        val content = actionData.getContentIfNotHandled()
        // Only a true, not-yet-consumed event acts; a repeated delivery of the same event returns
        // null and is ignored.
        if (content != null && content == true) {

            (activity as MainActivity).updateAddressToolbar()

            if (isConfirmClicked) dismiss()

            (activity as MainActivity).let {
                // Navigation goes through the fragment in the activity's container, so it does
                // nothing if that container is empty.
                it.supportFragmentManager.findFragmentById(R.id.fragment_container).let {

                    it?.let {

                        it.findNavController().navigate(R.id.homeFragment)
                    }
                }

            }
        }

    }

    /**
     * Scans every country, district and area for the area whose id equals the stored warehouse
     * location id, and on a match builds the country list and preselects both spinners. If nothing
     * matches, or no warehouse is stored, no adapter or layout manager is set.
     */
    private fun handleGlobalConfiguration(dataList: List<DeliveryLocation>) {

        val userWareHouse = locationSheetViewModel.memoryCache.getUserWearHouse()
        val userWareHouseId = userWareHouse?.locationId


        dataList.forEachIndexed { index, deliveryLocation ->

            deliveryLocation.locations.forEachIndexed { index2, location ->

                location.areas.forEachIndexed { index3, area ->

                    if (area.id == userWareHouseId) {

                        miniCountryAdapter =
                            MiniCountryAdapter(requireContext(), dataList as ArrayList<DeliveryLocation>, this, index)

                        // Spinner positions are one more than list indices because a placeholder
                        // sits at position 0: a district at index 2 is selected as position 3.
                        currentGovernorate = deliveryLocation.locations[index2].districtName
                        currentGovernorateIndex = index2
                        currentRegionIndex = index3

                        handleSelectors(deliveryLocation, index2 + 1)
                        handleRegionSelector(location.areas, deliveryLocation, currentRegionIndex + 1)
                        // Read after handleRegionSelector because the region spinner listener may
                        // also overwrite currentRegion with the displayed text.
                        currentRegion = location.areas[currentRegionIndex].value

                        // The smooth scroll waits 500 ms so the list has laid out before it
                        // animates to the matched country.
                        binding.rvCountries.postDelayed({
                            binding.rvCountries.smoothScrollToPosition(index)
                        }, 500)

                        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                        // Set before the manager is attached; the list is placed with the matched
                        // country 200 pixels from the start at the next layout.
                        linearLayoutManager.scrollToPositionWithOffset(index, 200)

                        binding.rvCountries.adapter = miniCountryAdapter
                        binding.rvCountries.layoutManager = linearLayoutManager
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet's container view exists only once the dialog is shown, so sizing happens in
        // the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { setupFullHeight(it) }
        }
        return dialog
    }

    /**
     * Makes the sheet as tall as the screen but caps peek and max height at half of it: for a
     * screen 2000 pixels high, both become 1000 and the sheet opens collapsed at that height.
     */
    private fun setupFullHeight(bottomSheet: View) {

        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        val layoutParams = bottomSheet.layoutParams

        bottomSheet.setBackgroundResource(android.R.color.transparent)

        layoutParams.height = screenHeight
        bottomSheet.layoutParams = layoutParams

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        var peekHeightForBehavior = screenHeight.toDouble()

        peekHeightForBehavior *= 0.5

        bottomSheetBehavior.peekHeight = peekHeightForBehavior.toInt()

        bottomSheetBehavior.maxHeight = bottomSheetBehavior.peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Rebuilds the governorate spinner for a country and clears any previously chosen location id,
     * so confirm cannot save a region from the former selection.
     */
    private fun handleSelectors(currentItem: DeliveryLocation, currentSelected: Int) {
        _chosenLocationId = null
        chosenSite = null

        val items = currentItem.locations.map {
            it.districtName
        }.toMutableList()

        // The placeholder text depends on the country code; for any other code no placeholder is
        // added.
        when (currentItem.countryCode) {
            "AE" -> {
                items.add(0, requireContext().getString(R.string.city_selector))
            }

            "SA" -> {
                items.add(0, requireContext().getString(R.string.city_selector))
            }

            "KW" -> {
                items.add(0, requireContext().getString(R.string.governorate))

            }
        }

        val adapter = object : ArrayAdapter<String>(requireContext(), R.layout.spinner_item, items) {
            // Position 0 is the placeholder, so it is shown but cannot be picked from the
            // drop-down.
            override fun isEnabled(position: Int): Boolean {
                // Disable the first item (index 0) from being selectable
                return position != 0
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    // Set the color for the placeholder text
                    view.setTextColor(Color.BLACK)
                }
                return view
            }
        }

        adapter.setDropDownViewResource(R.layout.spinner_item)

        binding.governorateSpinner.apply {


            this.adapter = adapter
            // Passing false skips the selection animation; position 0 shows the placeholder.
            setSelection(currentSelected, false)


            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {

                    // Picking a governorate disables confirm and dims its background until a
                    // region is chosen in the rebuilt region spinner.
                    if (position != 0) {
                        val selectedItem = view as CheckedTextView?

                        binding.confirmButton.isClickable = false
                        binding.confirmButton.background =
                            requireActivity().getDrawable(R.drawable.rounded_background_save_opacity)


                        currentGovernorate = selectedItem?.text.toString()
                        currentGovernorateIndex = position

                        // Position minus one skips the placeholder to reach the matching district,
                        // and the region spinner restarts at its own placeholder.
                        handleRegionSelector(currentItem.locations[position - 1].areas, currentItem, 0)

                        // Change text color to black when an item is selected
                        (view as TextView).setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            // Set text color to black by default
            (selectedView as TextView).setTextColor(Color.BLACK)

            // Center text horizontally and vertically
            gravity = android.view.Gravity.CENTER
        }

    }

    /**
     * Builds the region spinner for one district's areas. Its listener records the chosen area's
     * id, text and country, then enables confirm. An empty list gives a spinner holding only the
     * placeholder.
     */
    private fun handleRegionSelector(regions: ArrayList<Area>, currentItem: DeliveryLocation, currentSelected: Int) {

        val items = regions.map {
            it.value
        }.toMutableList()

        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                val selectedItem = view as CheckedTextView?
                if (position != 0) {

                    binding.confirmButton.isClickable = true
                    binding.confirmButton.background = requireActivity().getDrawable(R.drawable.rounded_background_save)

                    currentRegion = selectedItem?.text.toString()
                    currentRegionIndex = position

                    // The area at position minus one is used because the placeholder occupies
                    // position 0.
                    _chosenLocationId = regions[position - 1].id

                    currentLocation = currentItem


                    // Stores the area's value text, not a numeric position.
                    _areaPosition = regions[position - 1].value

                    // Change text color to black when an item is selected
                    (view as TextView).setTextColor(Color.BLACK)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        when (currentItem.countryCode) {
            "AE" -> {
                items.add(0, requireContext().getString(R.string.district_selector))
            }

            "SA" -> {
                items.add(0, requireContext().getString(R.string.area_selector))
            }

            "KW" -> {
                items.add(0, requireContext().getString(R.string.area_selector))

            }

        }

        val adapter = object : ArrayAdapter<String>(requireContext(), R.layout.spinner_item, items) {
            override fun isEnabled(position: Int): Boolean {
                // Disable the first item (index 0) from being selectable
                return position != 0
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    // Set the color for the placeholder text
                    view.setTextColor(Color.BLACK)
                } else {
                    // In the region drop-down the real areas are grey and only the placeholder is
                    // black, unlike the governorate drop-down.
                    view.setTextColor(Color.GRAY)

                }
                return view
            }
        }

        adapter.setDropDownViewResource(R.layout.spinner_item)

        binding.regionSpinner.apply {
            this.adapter = adapter
            setSelection(currentSelected, false)
            onItemSelectedListener = listener
            (selectedView as TextView).setTextColor(Color.BLACK)

            // Center the text horizontally and vertically
            gravity = android.view.Gravity.CENTER
        }
    }

    /**
     * Tapping a country resets both spinners to their placeholders, with no regions until a
     * governorate is picked, then scrolls the country list so the tapped entry sits 200 pixels
     * from the start.
     */
    override fun onItemClick(position: Int, adapter: String) {
        val item = locationSheetViewModel.globalConfigurationsMutableLiveDouble[position]
        handleSelectors(item, 0)
        handleRegionSelector(arrayListOf(), item, 0)
        linearLayoutManager.scrollToPositionWithOffset(position, 200)
    }

    override val pageType: String
        get() = "location_sheet"

    override val screenName: String
        get() = "Location Sheet"

}
