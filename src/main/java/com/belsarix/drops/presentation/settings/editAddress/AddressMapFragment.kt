/*
 * Shows a bottom-sheet map where the user positions a pin, resolves the pin's address, and hands
 * the chosen location to EditAddressFragment. Once the map is ready it requests fine-location
 * permission, moves the camera to the device's last known location and drops a marker there. From
 * then on the marker follows the camera centre, and each time the camera settles the fragment
 * reverse-geocodes the centre into a street string and asks AddressMapViewModel for the national
 * address at that point. For the "SA" country code, a short-address field also lets the user jump
 * the map to an address; the isShortAddressForced and isLocationForced flags stop the two
 * directions from triggering each other repeatedly. Saving packs the street, coordinates and last
 * national address into a bundle, opens EditAddressFragment and dismisses this sheet.
 */
package com.belsarix.drops.presentation.settings.editAddress

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.databinding.AddressMapBottomSheetFragmentBinding
import com.belsarix.drops.domain.models.address.KsaNationalAddress
import com.belsarix.drops.domain.models.address.LatLong
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

// Used to identify the location.
const val LAT_INTENT = "LAT_INTENT"
/**
 * These bundle keys are written as string literals in the save handler, so any change here must be
 * matched there.
 */
const val LONG_INTENT = "LONG_INTENT"
const val KSA_ADDRESS = "KSA_ADDRESS"
const val STREET_INTENT = "STREET_intent"
/**
 * Saved-state keys; onCreateView and onSaveInstanceState use the same string values as literals.
 */
private const val KEY_CAMERA_POSITION = "camera_position"
private const val KEY_LOCATION = "location"

// Default map zoom level.
private const val DEFAULT_ZOOM = 15

/**
 * Implementing OnMapReadyCallback means getMapAsync in initViews delivers the map to onMapReady.
 * The fragment is a dialog: it calls dismiss and builds its own BottomSheetDialog.
 */
@AndroidEntryPoint
class AddressMapFragment : Hilt_AddressMapFragment(), OnMapReadyCallback {
    private lateinit var autocompleteFragment: AutocompleteSupportFragment
    private lateinit var placesClient: PlacesClient
    private lateinit var sharedPreferences: SharedPreferences
    private val addressMapViewModel: AddressMapViewModel by viewModels()
    private lateinit var binding: AddressMapBottomSheetFragmentBinding
    /**
     * Holds the last street string derived by the camera-idle geocoder. It stays empty until a
     * reverse geocode returns an address line, and it is sent on save as it is.
     */
    private var street: String = ""
    /**
     * Holds the most recent national address from the view model, forwarded on save. It stays null
     * until a coordinate lookup succeeds.
     */
    private var lastAddress: KsaNationalAddress? = null
    /**
     * Makes initViews a one-time setup for this instance.
     */
    private var isInitialized = false
    /**
     * Ensures onResume calls updateLocationUI only the first time location services are found on;
     * later resumes leave the camera alone.
     */
    private var isLocationUpdated = false
    /**
     * Set when a short-address lookup moves the camera, so the next camera-idle pass keeps the
     * short-address text instead of clearing it. That pass resets the flag.
     */
    private var isLocationForced = false

    private var map: GoogleMap? = null
    private var cameraPosition: CameraPosition? = null

    // The entry point to the Fused Location Provider.
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // Default location used when the device location is unavailable.
    private val defaultLocation = LatLng(29.378586, 47.990341)
    /**
     * Filled from the fused provider's last location or restored from saved state. Place selection
     * edits it only if it already exists; it is never created there.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Created only when a last location is found. Until then every marker?.setPosition call does
     * nothing, and save sends only the street.
     */
    private var marker: Marker? = null
    /**
     * Used as the marker title. The marker is created before getCurrentPlace runs for that fix, so
     * the title is the name from any earlier lookup, or empty.
     */
    private var pinPlace = ""

    companion object {
        const val TAG = "AddressMapFragment"
    }

    private var editAddressFragmentEditable = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressMapBottomSheetFragmentBinding.inflate(layoutInflater, container, false)

        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            // These keys are written in onSaveInstanceState only when the map existed, so either
            // value can come back null.
            lastKnownLocation = savedInstanceState.getParcelable("location")
            cameraPosition = savedInstanceState.getParcelable("camera_position")
        }
        arguments?.let {
            editAddressFragmentEditable = it.getBoolean("Editable")
        }
        // This preferences file also holds the flag recording an earlier permission refusal, which
        // decides whether a later refusal opens the app settings.
        sharedPreferences = requireActivity().getSharedPreferences(
            "MY_SHARED_PREFERENCES",
            Activity.MODE_PRIVATE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModels()
    }

    /**
     * Requires the layout to contain the map and autocomplete child fragments; the !! on the map
     * fragment throws if the map fragment is absent.
     */
    fun initViews() {
        if (!isInitialized) {
            // Build the map.
            val mapFragment = childFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment!!.getMapAsync(this)

            // Construct a FusedLocationProviderClient.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )

            // Initialize the SDK
            Places.initialize(
                requireActivity().applicationContext,
                getString(R.string.maps_key)
            )

            // Tapping addressParent closes the sheet without saving.
            binding.addressParent.setOnClickListener { dismiss() }
            // Create a new PlacesClient instance
            placesClient = Places.createClient(requireContext())
            initPlaces()
            // Builds the hand-off bundle. editAddressIntent and isGuest pass through from this
            // fragment's arguments, and the coordinates plus the national address are added only
            // when a marker exists. Example: with the marker at 24.7, 46.7 the bundle carries
            // LAT_INTENT 24.7 and LONG_INTENT 46.7; without a marker it carries only the street.
            binding.saveAddress.setOnClickListener {
                val bundle = Bundle()

                arguments?.let {
                    bundle.putSerializable("editAddressIntent", it.getSerializable("editAddressIntent"))
                    bundle.putBoolean("isGuest",it.getBoolean("isGuest"))
                }
                if (marker != null) {
                    val lat = marker!!.position.latitude
                    val long = marker!!.position.longitude

                    bundle.apply {
                        putString("STREET_intent", street)
                        putDouble("LONG_INTENT", long)
                        putDouble("LAT_INTENT", lat)
                        putParcelable("KSA_ADDRESS",lastAddress)
                    }
                } else bundle.putString("STREET_intent", street)
                // The next sheet always opens as non-editable.
                bundle.putBoolean("Editable", false)
                val editAddressFragment = EditAddressFragment().apply {
                    arguments = bundle
                }
                // The next sheet is shown through the activity's fragment manager rather than
                // childFragmentManager, so it is not tied to this sheet, which is dismissed on the
                // next line.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    editAddressFragment.show(fragmentManager, "EditAddressFragment")
                }
                dismiss()
            }
            isInitialized = true

            // The short-address field is shown only when the cached warehouse country code equals
            // SAUDI_ARABIA's value; for other countries no short-code lookup can start.
            binding.shortAddressEditText.visibility = if (addressMapViewModel.getCurrentCountryCode() == CountryCode.SAUDI_ARABIA.value) View.VISIBLE else View.GONE
            binding.shortAddressEditText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // A lookup starts only when exactly 8 characters are present and the text
                        // was typed rather than set by handleKsaNationalAddress. The flag is
                        // cleared on every change, so only that one programmatic setText is
                        // skipped. Example: typing the eighth character calls
                        // getAddressDetails(code), while setting a returned short address does
                        // not.
                        if (s.length==8 && !isShortAddressForced) addressMapViewModel.getAddressDetails(s.toString())
                        isShortAddressForced = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }


    /**
     * Set just before a programmatic setText so that onTextChanged ignores that one change.
     */
    private var isShortAddressForced: Boolean = false
    fun observeViewModels(){
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        addressMapViewModel.ksaNationalAddressLiveData.observe(viewLifecycleOwner,::handleKsaNationalAddress)
        addressMapViewModel.ksaLocationLiveData.observe(viewLifecycleOwner,::handleKsaLocation)
    }

    /**
     * Handles the result of a short-address lookup. It moves the camera to the returned point at
     * zoom 15 and snaps the marker there. It also marks the move as forced, so the camera-idle
     * handler keeps the short address that produced the move.
     */
    private fun handleKsaLocation(it: SingleEvent<LatLong>?) {
        it?.getContentIfNotHandled()?.let {
            isLocationForced = true
            val target = LatLng(it.latitude, it.longitude)
            map?.cameraPosition?.let { map?.cameraPosition?.target }
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15f))
            marker?.setPosition(map?.cameraPosition?.target!!)
        }
    }

    /**
     * Stores the address for saving. Its ShortAddress is copied into the field only when it is
     * non-empty and differs from the current text, and the write is flagged so it does not start a
     * new short-code lookup.
     */
    private fun handleKsaNationalAddress(it: SingleEvent<KsaNationalAddress>?) {
        it?.getContentIfNotHandled()?.let { ksaNationalAddress ->
            lastAddress = ksaNationalAddress
            ksaNationalAddress.ShortAddress?.let { shortAddress ->
                if (shortAddress.isNotEmpty() && shortAddress != binding.shortAddressEditText.text.toString()){
                    isShortAddressForced = true
                    binding.shortAddressEditText.setText(shortAddress)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the location settings checks the state again.
        locationEnabledCheck()
    }

    /**
     * If location services are off, shows a non-cancelable prompt: cancel closes the whole sheet,
     * and confirm opens the system location settings. If they are on, updateLocationUI runs only
     * the first time.
     */
    private fun locationEnabledCheck() {
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGps: Boolean = LocationManagerCompat.isLocationEnabled(lm)
        if (!isGps) {

            val sd = SweetAlertDialog(context)
            sd.setContentText(getString(R.string.closed_location_alert_message))
                .showCancelButton(true)
                .setCancelButton(
                    getString(R.string.cancel)
                ) {
                    sd.dismissWithAnimation()
                    dismiss()
                }
                .setConfirmButton(
                    getString(R.string.open_settings)
                ) {
                    sd.dismissWithAnimation()
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setCancelable(false)
            sd.show()
        } else {
            if (!isLocationUpdated) {
                isLocationUpdated = true
                updateLocationUI()
            }
        }
    }

    /**
     * Sets the autocomplete widget to return id, name, coordinates and address. Picking a place
     * moves the camera there at zoom 15 and snaps the marker to it, and the following camera-idle
     * event refreshes the street and national address.
     */
    private fun initPlaces() {
        // Initialize the SDK
        Places.initialize(requireActivity().applicationContext, getString(R.string.maps_key))

        // Create a new PlacesClient instance
        placesClient = Places.createClient(requireContext())

        // Initialize the AutocompleteSupportFragment.
        autocompleteFragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,Place.Field.ADDRESS))

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {

                place.latLng?.let {
                    val latitude = it.latitude
                    val longitude = it.longitude
                    // These assignments do nothing while lastKnownLocation is null.
                    lastKnownLocation?.latitude = latitude
                    lastKnownLocation?.longitude = longitude
                    map?.cameraPosition?.target?.let { place.latLng }
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
                    marker?.setPosition(map?.cameraPosition?.target!!)
                }

            }

            override fun onError(status: Status) {
            }
        })

    }

    /**
     * Called after getMapAsync. It stores the map, starts the permission flow, and installs the
     * camera and touch listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Prompt the user for permission.
        checkLocationPermission()
        // Runs each time the camera stops moving and reverse-geocodes the centre to one result.
        // The first address line is split on commas, or on hyphens if it has no commas. Up to
        // three parts keeps only the first; more keeps the first two rejoined with a comma.
        // Example: "A, B, C, D" has four parts and gives "A, B", where the second part keeps its
        // leading space; "A-B" has no comma and gives "A".
        map?.setOnCameraIdleListener {


            // A geocoder IOException skips the rest of this block, so no national-address request
            // is made for that idle event.
            try {
                val geocoder = Geocoder(activity!!.applicationContext)

                val loc = geocoder.getFromLocation(
                    map?.cameraPosition?.target?.latitude!!,
                    map?.cameraPosition?.target?.longitude!!, 1
                )
                // The street keeps its previous value when the geocoder returns no usable line.
                if (loc != null && loc.isNotEmpty() && loc[0].maxAddressLineIndex >= 0) {


                     var array = loc[0].getAddressLine(0)
                     var StreetList = array.split(',')
                     if (StreetList.size == 1) {
                           StreetList = array.split('-')
                     }
                    val StreetString = if (StreetList.size <= 3) {
                           StreetList[0]

                   } else
                        StreetList[0] + "," + StreetList[1]

                   street = StreetString

                }
                // A manual pan clears the short-address field because the old code no longer
                // matches the pin, while a forced move from a short-code lookup keeps it. The flag
                // is consumed here in both cases.
                if (!isLocationForced) binding.shortAddressEditText.setText("")
                isLocationForced = false

                val lat = map?.cameraPosition?.target?.latitude!!
                val long = map?.cameraPosition?.target?.longitude!!
                // The national address for the settled centre comes back through
                // handleKsaNationalAddress.
                addressMapViewModel.getAddressDetails(lat,long)
            } catch (e: IOException) {
            }
        }
        // Stops the parent from intercepting touches once the camera starts moving, so a drag pans
        // the map instead of the bottom sheet.
        map?.setOnCameraMoveStartedListener {
            //disable bottom sheet dialog behavior
            binding.map.parent.requestDisallowInterceptTouchEvent(true)
        }
        map?.setOnMapClickListener {
            //disable bottom sheet dialog behavior
             binding.map.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Keeps the marker on the camera centre during moves, which is why the saved coordinates
        // are the map centre.
        map?.setOnCameraMoveListener {
            marker?.setPosition(map?.cameraPosition?.target!!)
        }
    }

    /**
     * Saves only when the map exists; otherwise the restore in onCreateView finds nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        map?.also {
            outState.apply {
                putParcelable("camera_position", it.cameraPosition)
                putParcelable("location", lastKnownLocation)
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Handles request code 1 from checkLocationPermission. A grant goes straight to
     * updateLocationUI. The first refusal asks again and records the refusal in shared
     * preferences; any later refusal shows a dialog offering the app's settings page instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {

            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                updateLocationUI()


            } else {
                if (sharedPreferences.getBoolean(
                        "USER_ASKED_LOCATION_PERMISSION_BEFORE",
                        false
                    )
                ) {
                    //The user has refused to grant permission before so instead of requesting the user to allow
                    // The permission we will open setting page
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("Permission needed")
                    builder.setMessage("Location Permission is needed for opening the map")
                    builder.setPositiveButton("Open Setting") { _, _ ->
                        val intent = Intent()

                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package URI built from this app's package name opens this app's own
                        // details page.
                        val uri = Uri.fromParts(
                            "package",
                            requireContext().packageName,
                            null
                        )

                        intent.data = uri
                        startActivity(intent)
                    }
                    builder.setNegativeButton("Cancel") { _, _ ->
                        Log.d("TAG", "onClick: Cancelling")

                    }

                    val dialog = builder.create()
                    dialog.show()
                } else {
                    checkLocationPermission()
                    // Save a boolean value in SharedPreferences to tell the app that the user has refused to allow the permission already
                    val editor = sharedPreferences.edit()
                    editor.putBoolean(
                        "USER_ASKED_LOCATION_PERMISSION_BEFORE",
                        true
                    )
                    editor.apply()
                }


            }


        }
    }

    /**
     * With fine-location permission, updateLocationUI runs now; otherwise it runs from
     * onRequestPermissionsResult once the user grants it.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {

            // Permission is previously granted, proceed to the desired action
            updateLocationUI()
        } else {

            // Permission was not granted or was revoked, so request it; the result comes back to
            // this fragment's onRequestPermissionsResult.
            requestPermissions(
                arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    /**
     * Turns off the map's location layer and button, then fetches the device location.
     */
    @SuppressLint("MissingPermission")
    private fun updateLocationUI() {
        // Returns until onMapReady has stored the map; a call from onResume that comes too early
        // is covered by the permission check in onMapReady.
        map ?: return
        try {
            // Turn off  Location Layer of the map.
            map?.isMyLocationEnabled = false
            // The built-in location layer and button are turned off; the marker placed from the
            // last location is used instead.
            map?.uiSettings?.isMyLocationButtonEnabled = false
            getDeviceLocation()
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {
        try {
            // The cached last location can be null even when the task succeeds; in that case no
            // marker is created.
            val locationResult = fusedLocationProviderClient.lastLocation
            locationResult.addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    // Set the map's camera position to the current location of the device.
                    lastKnownLocation = task.result

                    if (lastKnownLocation != null) {
                        map?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    lastKnownLocation!!.latitude,
                                    lastKnownLocation!!.longitude
                                ), 15f
                            )
                        )
                        marker = map?.addMarker(
                            MarkerOptions()
                                .position(
                                    map?.cameraPosition?.target!!
                                )
                                .title(pinPlace)
                                .draggable(true)
                                .visible(true)
                        )

                    }
                    // Runs for every successful task, including one with a null location.
                    getCurrentPlace()
                } else {
                    Log.d("TAG", "Current location is null. Using defaults.")
                    Log.e("TAG", "Exception: %s", task.exception)
                    // On failure the camera goes to defaultLocation at zoom 15, with no marker.
                    map?.moveCamera(
                        CameraUpdateFactory
                            .newLatLngZoom(defaultLocation, 15f)
                    )
                    map?.uiSettings?.isMyLocationButtonEnabled = false

                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }


    /**
     * Asks Places for the likely places at the device's position. The loop overwrites pinPlace for
     * each entry, so it ends with the name of the last place in the list, or empty if that place
     * has no name; an empty list leaves it unchanged. The request runs only when fine location is
     * granted, and only ApiException failures are logged.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentPlace() {
        // Use fields to define the data types to return.
        val placeFields = listOf(Place.Field.NAME)

        // Create a FindCurrentPlaceRequest.
        val request =
            FindCurrentPlaceRequest.newInstance(placeFields)

        // Get the likely places - that is, the businesses and other points of interest that
        // are the best match for the device's current location.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            val placeResult = placesClient.findCurrentPlace(request)
            placeResult.addOnCompleteListener { task: Task<FindCurrentPlaceResponse?> ->
                if (task.isSuccessful) {
                    val likelyPlaces = task.result?.placeLikelihoods ?: emptyList()

                    for (placeLikelihood in likelyPlaces) {
                        Log.i(
                            "TAG",
                            "Place '" + placeLikelihood.place.name + "' has likelihood: " + placeLikelihood.likelihood
                        )

                        pinPlace = if (placeLikelihood.place.name != null)
                            placeLikelihood.place.name!!
                        else {
                            ""
                        }
                    }
                } else {
                    val exception = task.exception
                    if (exception is ApiException) {
                        val apiException = exception
                        Log.e("TAG", "Place not found: " + apiException.statusCode)
                    }
                }
            }
        }
    }

    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                it.setBackgroundResource(android.R.color.transparent)
                AppUtils().setupBottomSheetHeight(it, requireActivity())
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
                behavior.isDraggable = true
                behavior.halfExpandedRatio = 0.0001f
            }
        }
        return dialog
    }

    /**
     * Identifiers this screen supplies to its base class.
     */
    override val pageType: String
       get() = "address_map"
    override val screenName: String get() = "Address Map"

}
