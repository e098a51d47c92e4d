/*
 * Lets the user pick a delivery region and, on confirm, saves it and sets up a basket before
 * moving to the next screen. The list adapter reports governorate and region taps through
 * LocationClickListener, and a region tap enables confirm and stores the chosen location, id, area
 * and district. Confirm passes those to LocationViewModel.saveUserLocation. The screen then reacts
 * to LiveData: a true getUserCarts event triggers createBasket with the stored id, and a true
 * createBasket event routes to a deep-link target or to MainActivity.
 */
package com.belsarix.drops.presentation.location

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityLocationBinding
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.presentation.base.listener.LocationClickListener
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.adapter.CountriesAdapter
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity(), LocationClickListener,
    CountriesAdapter.OnItemClickListener {

    private lateinit var binding: ActivityLocationBinding
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * These are set only in onRegionClicked; because they are lateinit, reading them earlier, such
     * as confirming before any region was tapped, throws.
     */
    private lateinit var chosenDeliveryLocation: DeliveryLocation
    private lateinit var chosenDiscreteName: String
    private lateinit var chosenLocationId: String
    private lateinit var chosenArea: String
    private lateinit var countryLocationAdapter: CountriesAdapter

    /**
     * Binding and content view are set before super.onCreate so they already exist for anything
     * the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        handleGlobalConfiguration(locationViewModel.globalConfigurationsMutableLiveDouble)
        binding.ivBack.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener {
            locationViewModel.saveUserLocation(
                chosenDeliveryLocation,
                chosenLocationId,
                chosenArea,
                chosenDiscreteName,
                false
            )
        }
    }

    override fun observeViewModels() {
        observe(locationViewModel.createBasketSuccessLiveData, ::handleCreateBasket)
        observe(locationViewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(locationViewModel.toastLiveData, ::handleToast)
        observe(locationViewModel.getUserCartsLiveData, ::handleGetUserCart)
    }

    fun handleGetUserCart(getCart: SingleEvent<Boolean>) {
        // A true cart result starts basket creation for the id stored by the last region tap.
        if (getCart.getContentIfNotHandled() == true) {
            locationViewModel.createBasket(chosenLocationId, false)
        }
    }

    /**
     * Builds the adapter once from the view model's location list, with this activity acting as
     * both click listeners.
     */
    private fun handleGlobalConfiguration(deliveryLocations: List<DeliveryLocation>) {
        countryLocationAdapter =
            CountriesAdapter(this, deliveryLocations as ArrayList<DeliveryLocation>, this, this)
        binding.countriesRecyclerView.adapter = countryLocationAdapter
        binding.countriesRecyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Disables confirm until a region is tapped again; the earlier chosen values stay stored but
     * cannot be submitted while the button is off.
     */
    override fun onGovernorateClicked() {
        binding.confirmButton.isEnabled = false
        binding.confirmButton.background =
            ContextCompat.getDrawable(this, R.drawable.rounded_background_save_opacity)
    }

    override fun onRegionClicked(
        deliveryLocation: DeliveryLocation,
        locationId: String,
        area: String,
        districtName: String
    ) {
        binding.confirmButton.isEnabled = true
        binding.confirmButton.background =
            ContextCompat.getDrawable(this, R.drawable.rounded_background_save)
        chosenDeliveryLocation = deliveryLocation
        chosenArea = area
        chosenLocationId = locationId
        chosenDiscreteName = districtName
    }

    override fun onItemClick(position: Int, adapter: String) {

    }

    /**
     * Acts only when the event yields true. A deep_link_path extra is followed only if a path
     * exists, its second-to-last segment differs from config_path_subcategories, and
     * getDeepLinkIntent returns an intent. For example, "shop/shoes/42" checks "shoes"; if that
     * matches the config path, or no intent is built, the flow falls back to MainActivity.
     */
    fun handleCreateBasket(singleEvent: SingleEvent<Boolean>) {
        if (singleEvent.getContentIfNotHandled() == true) {
            val extras = intent.extras
            var hasDeepLink = false
            if (extras != null && extras.containsKey("deep_link_path")) {
                val url = extras.getString("deep_link_path")
                if (url != null) {
                    val segments = url.split("/")
                    // Takes the second-to-last path segment, e.g. "a/b/c" gives "b"; a path without
                    // "/" gives "".
                    val subCategory = segments.getOrElse(segments.size - 2) { "" }
                    if (subCategory != getString(R.string.config_path_subcategories)) {
                        val intent = getDeepLinkIntent(url)
                        if (intent != null) {
                            hasDeepLink = true
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
            if (!hasDeepLink) {
                // The sign-up analytics event is sent only on this fallback path, never when a
                // deep link is followed.
                analyticsEventsHelper.signUpSuccessEvent(getPageType())
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }


    override fun getScreenName(): String = "Location"
    override fun getPageType(): String = "location"
}
