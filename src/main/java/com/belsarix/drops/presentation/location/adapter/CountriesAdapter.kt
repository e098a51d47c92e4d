/*
 * Binds a list of DeliveryLocation entries to expandable country cards. Tapping a collapsed card
 * expands and disables it, then fills two linked spinners: governorate, built from the country's
 * locations, and region, built from the areas of the chosen governorate. Every bound holder is
 * kept in holders, so setChosenPosition can collapse the previously chosen card and switch the
 * gradient overlay on each row without a notify call. Governorate and region picks are reported to
 * locationClickListener. The last governorate text is shared by all cards and preselects the
 * governorate spinner when another card is opened.
 */
package com.belsarix.drops.presentation.location.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.address.Area
import com.belsarix.drops.domain.models.address.DeliveryLocation
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.presentation.base.listener.LocationClickListener
import com.belsarix.drops.presentation.customView.ExpandableLocationCardView
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show

class CountriesAdapter(
    private val context: Context,
    private val deliveryLocations: ArrayList<DeliveryLocation>,
    private val listener: OnItemClickListener,
    private val locationClickListener: LocationClickListener
) :
    RecyclerView.Adapter<CountriesAdapter.LocationViewHolder>() {
    private var chosenLocationId: String? = null
    /**
     * Only ever cleared here and in handleSelectors; no shown code reads or sets it otherwise.
     */
    private var chosenSite: String? = null
    /**
     * Text of the last picked governorate. It is not cleared when a different card opens, so a
     * district name can carry over between countries.
     */
    private var currentGovernorate:String?=null
    private var currentRegion:String?=null
    /**
     * -1 means no card has been chosen yet. It is compared against adapterPosition in
     * setChosenPosition and against the bind position in onBindViewHolder.
     */
    private var lastPositionChosen = -1
    /**
     * Each distinct holder instance that has ever been bound, added once because of the contains
     * check. It is how setChosenPosition reaches rows that are currently on screen.
     */
    private val holders = ArrayList<LocationViewHolder>()
    interface OnItemClickListener {
        // adapter is a tag string, so one listener can tell which adapter sent the click.
        fun onItemClick(position: Int, adapter: String)
    }

    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val countryItem: ExpandableLocationCardView = itemView.findViewById(R.id.country_item)
        val governorateSpinner:Spinner = countryItem.findViewById(R.id.governorate_spinner)
        val regionSpinner: Spinner =  countryItem.findViewById(R.id.region_spinner)
        val governorateCardView: ConstraintLayout = countryItem.findViewById(R.id.governorate_crd)
        val gradiantView: TextView = countryItem.findViewById(R.id.gradiant_view)
        override fun onClick(p0: View?) {
            // adapterPosition is NO_POSITION while the holder is not bound to a row; such clicks
            // are dropped.
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos, CATEGORY_ADAPTER)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.country_item, parent, false)
        return LocationViewHolder(view)
    }

    override fun getItemCount(): Int {
      return deliveryLocations.size
    }


    /**
     * Collapses and re-enables the previously chosen card, hides the gradient on the new one and
     * shows it on all others. Rows are matched by adapterPosition.
     */
    private fun setChosenPosition(position: Int) {
        holders.forEach {
            val idx = it.adapterPosition
            // Example: lastPositionChosen 2 and new position 5. Row 2 collapses, is re-enabled and
            // shows its gradient, row 5 hides its gradient, and all other rows show theirs.
            if (lastPositionChosen == idx && idx != position){
                it.countryItem.collapse()
                it.countryItem.setViewDisabled(false)
                it.gradiantView.show()
            }else if (idx == position) {
                it.gradiantView.hide()
            } else it.gradiantView.show()
        }

        // Recorded so the next call and onBindViewHolder know which row may stay expanded.
        lastPositionChosen = position
    }

    fun getList(): ArrayList<DeliveryLocation> {
      return deliveryLocations
    }
    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val currentItem = deliveryLocations[position]
        if (!holders.contains(holder)) holders.add(holder)
        // A recycled holder that was expanded for another row is reset here, so the expansion does
        // not follow the view to a different country.
        if (position != lastPositionChosen && holder.countryItem.isExpanded) {
            holder.countryItem.collapse()
            holder.countryItem.setViewDisabled(false)
            holder.gradiantView.show()
        }
        holder.countryItem.setCountryName(currentItem.country)
        holder.countryItem.setCountryImage(currentItem.countryFlag)
        // The same callback also fires after each real governorate pick, in the spinner listener
        // below.
        holder.governorateCardView.setOnClickListener {
            locationClickListener.onGovernorateClicked()
        }

        holder.countryItem.setOnClickListener {
            // An expanded card ignores taps; it is collapsed when another card is chosen or when
            // its holder is bound to another country.
            if (!holder.countryItem.isExpanded ){
                // Spinners are rebuilt for this country each time the card opens.
                // holder.adapterPosition is used rather than the captured position because it
                // stays current if rows move after binding.
                handleSelectors(currentItem, holder)
                holder.countryItem.setViewDisabled(true)
                holder.countryItem.expand()
                setChosenPosition(holder.adapterPosition)

            }
        }
    }

    /**
     * Clears the chosen location id, rebuilds the governorate spinner for currentItem and resets
     * the region spinner to only its hint.
     */
    private fun handleSelectors(currentItem: DeliveryLocation, holder: LocationViewHolder) {
        chosenLocationId = null
        chosenSite = null


        val items = ArrayList(currentItem.locations.map { it.districtName })
        // Example: districts "A" and "B" give the items hint, "A", "B".
        items.add(0,context.getString(R.string.governorate))
        var governPosition = 0
        currentGovernorate?.let { item ->
            // +1 because the first spinner item is the Governorate hint
            governPosition = currentItem.locations.indexOfFirst { location: Location -> location.districtName == item } + 1
        }

        // The hint row is drawn black in the dropdown and cannot be picked, because isEnabled is
        // false for it.
        val adapter = object : ArrayAdapter<String>(context, R.layout.spinner_item, items) {

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    v.setTextColor(Color.BLACK)
                }
                return v
            }

            override fun isEnabled(position: Int): Boolean {
                // Disable the first item from Spinner, which is Hint
                return position != 0
            }
        }
        adapter.apply {
            setDropDownViewResource(R.layout.spinner_item)
        }

        val governoratListener = object :  AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Position 0 is the hint and is ignored. Any other position p2 maps to
                // locations[p2 - 1], whose areas feed the region spinner.
                if (p2 != 0) {
                    val v = (p1 as CheckedTextView?)
                   currentGovernorate = v?.text.toString()
                    // -1 because the first one is for Governorate
                    val idx = p2 -1
                    handleRegionSelector(holder, currentItem.locations[idx].areas , currentItem)
                    locationClickListener.onGovernorateClicked()
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        holder.governorateSpinner.apply {
            this.adapter = adapter
            // Shows either the remembered governorate or the hint. The animate flag is false.
            setSelection(governPosition, false)
            onItemSelectedListener = governoratListener
            gravity = Gravity.CENTER
        }

        // Starts the region spinner with only its disabled hint, so no region can be picked until
        // a governorate has been picked.
        handleRegionSelector(holder, arrayListOf(), currentItem)

    }


    /**
     * Replaces the region spinner's items with the hint followed by each area value, and wires a
     * listener that reports the picked area.
     */
    private fun handleRegionSelector(
        holder: LocationViewHolder,
        areas: ArrayList<Area>,
        currentItem: DeliveryLocation
    ) {
        val items = ArrayList(areas.map { it.value })
        items.add(0,context.getString(R.string.region))
        val regionListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
              val v = (p1 as CheckedTextView?)
                // A non-hint row exists only after the governorate listener has passed real areas.
                // That listener sets currentGovernorate first, which is what the !! below depends
                // on.
                if (p2 != 0) {
                   currentRegion = v?.text.toString()
                    // Example: with areas [x, y], picking spinner position 2 uses areas[1], which
                    // is y.
                    chosenLocationId = areas[p2 -1].id
                    locationClickListener.onRegionClicked(currentItem, chosenLocationId!! , areas[p2 -1].value, currentGovernorate!!)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
        val adapter = object : ArrayAdapter<String>(context, R.layout.spinner_item, items) {

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    v.setTextColor(Color.BLACK)
                }
                return v
            }

            override fun isEnabled(position: Int): Boolean {
                // Disable the first item from Spinner, which is Hint
                return position != 0
            }
        }

        adapter.apply {
            setDropDownViewResource(R.layout.spinner_item)
        }

        holder.regionSpinner.apply {
            // Replacing the adapter drops any earlier region choice when a new governorate is
            // picked.
            setAdapter(adapter)
            onItemSelectedListener = regionListener
            gravity = Gravity.CENTER
        }

    }

    companion object {
        /**
         * Passed to onItemClick so the listener can tell clicks from this adapter apart from
         * MiniCountryAdapter's.
         */
        private const val CATEGORY_ADAPTER = "CATEGORY_ADAPTER"
    }


}
