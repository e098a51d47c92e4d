/*
 * Shows the delivery countries as compact chips with a name and a flag, and highlights the chip at
 * chosenPosition. Tapping a chip reports its position through
 * CountriesAdapter.OnItemClickListener, tagged MINI_COUNTRY_ADAPTER. The tap then moves
 * chosenPosition and rebinds every row, so the highlight moves to the tapped chip.
 */
package com.belsarix.drops.presentation.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.address.DeliveryLocation

/**
 * chosenPosition is the initially highlighted index. A value outside 0 until the list size
 * highlights no chip.
 */
class MiniCountryAdapter(
    private val context: Context,
    private val deliveryLocations: ArrayList<DeliveryLocation>,
    private val listener: CountriesAdapter.OnItemClickListener,
    private var chosenPosition: Int
): RecyclerView.Adapter<MiniCountryAdapter.MiniViewHolder>() {


    inner class MiniViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val countryName = itemView.findViewById<TextView>(R.id.country_name_tv)
        val miniCountryLa = itemView.findViewById<ConstraintLayout>(R.id.mini_country_la)
        val flagIv = itemView.findViewById<ImageView>(R.id.iv_flag)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniCountryAdapter.MiniViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mini_country_item, parent, false)
        return MiniViewHolder(view)
    }

    override fun getItemCount(): Int {
        return deliveryLocations.size
    }

    fun getList(): ArrayList<DeliveryLocation> {
        return deliveryLocations
    }

    override fun onBindViewHolder(holder: MiniCountryAdapter.MiniViewHolder, position: Int) {
        val current = deliveryLocations[position]
        // Both branches set the text color and the background, so a recycled view never keeps a
        // previous row's highlight.
        if (chosenPosition == position) {
            holder.countryName.setTextColor(context.getColor(R.color.toolbar_title_color))
            holder.miniCountryLa.background = AppCompatResources.getDrawable(context, R.drawable.no_border_bg_primary_4dp_corner)
        }else {
            holder.countryName.setTextColor(context.getColor(R.color.un_selected_country_name))
            holder.miniCountryLa.background = AppCompatResources.getDrawable(context, R.drawable.no_border_bg_4dp_no_pading)

        }
        holder.miniCountryLa.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                // The listener is called before chosenPosition changes. notifyDataSetChanged then
                // rebinds every row, because both the old and the new highlighted chips must
                // redraw.
                listener.onItemClick(position, MINI_COUNTRIES_ADAPTER)
                chosenPosition = position
                notifyDataSetChanged()
            }
        }

        holder.countryName.text = current.country
        // Glide loads the flag from countryFlag into the view, which also covers recycled views
        // getting a new image.
        Glide
            .with(context)
            .load(current.countryFlag)
            .into(holder.flagIv)
    }


    companion object {
        /**
         * Value passed to onItemClick to mark clicks from this adapter.
         */
        private const val MINI_COUNTRIES_ADAPTER = "MINI_COUNTRY_ADAPTER"
    }

}
