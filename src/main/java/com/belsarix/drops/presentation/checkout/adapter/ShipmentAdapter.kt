/*
 * Lists the shipment options as selectable cards and tracks one selected Shipment. A tap reports
 * the position to the OnItemClickListener, then records that shipment as selected and redraws
 * every row; selectShipment does the same from code. On each bind, setPaymentIcon picks a schedule
 * or express icon from sScheduledMethod and highlights the card whose id matches the selected one.
 */
package com.belsarix.drops.presentation.checkout.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belsarix.drops.R
import com.belsarix.drops.domain.models.address.Shipment
import com.google.android.material.card.MaterialCardView

@SuppressLint("NotifyDataSetChanged")
class ShipmentAdapter(
    private val context: Context,
    private val addressList: ArrayList<Shipment>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<ShipmentAdapter.ShipmentViewHolder>() {

    /**
     * Null until a card is tapped or selectShipment finds a match; rows are highlighted by
     * comparing their ids with this one's.
     */
    var selected: Shipment? = null

    fun getList(): ArrayList<Shipment> {
        return this.addressList
    }

    /**
     * Precondition: a shipment must already be selected, otherwise the !! throws
     * NullPointerException.
     */
    fun getSelectedShipment(): Shipment {
        return selected!!
    }

    inner class ShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shipmentCard: MaterialCardView = itemView as MaterialCardView
        val shipmentTitle: TextView = itemView.findViewById(R.id.payment_title)
        val shipmentImage: ImageView = itemView.findViewById(R.id.payment_img)

        init {
            // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
            // out, so such taps are ignored.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The listener runs before selected changes, so inside onItemClick
                    // getSelectedShipment still returns the previous choice, or throws on the
                    // first tap.
                    listener.onItemClick(
                        position,
                        "SHIPMENT_ADAPTER",
                        false
                    )
                    selected = addressList[position]
                    // A full redraw is needed because the previously highlighted row must also be
                    // bound again to lose its primary stroke.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShipmentAdapter.ShipmentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.shipment_item, parent, false)
        return ShipmentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }


    override fun onBindViewHolder(holder: ShipmentAdapter.ShipmentViewHolder, position: Int) {
        val shipment = addressList[position]
        holder.shipmentTitle.text = shipment.name
        // Requires a non-null shipment id; a null id throws here.
        setPaymentIcon(
            shipment.id!!,
            shipment.sScheduledMethod,
            holder.shipmentImage,
            holder.shipmentTitle,
            holder.shipmentCard
        )
    }

    @Suppress("unused")
    fun selectShipment(shipment: Shipment) {
        this.selected = shipment
        this.notifyDataSetChanged()
    }

    /**
     * Selects the first shipment whose id equals shipmentId and returns it. With no match it
     * returns null and leaves the current selection and rows unchanged.
     */
    fun selectShipment(shipmentId: String): Shipment? {
        for (shipment in addressList) {
            if (shipment.id == shipmentId) {
                this.selected = shipment
                this.notifyDataSetChanged()
                return shipment
            }
        }
        return null
    }

    private fun setPaymentIcon(
        id: String,
        isScheduled: Boolean?,
        paymentImage: ImageView,
        paymentTitle: TextView,
        paymentCard: MaterialCardView
    ) {

        // A null sScheduledMethod counts as not scheduled and gets the express icon. For example,
        // if the selected id is "2", row "2" gets the primary title color and stroke, while rows
        // "1" and "3" get product_name_color and a white stroke.
        if (isScheduled == true) {
            paymentImage.setImageResource(R.drawable.ic_schedule)
            paymentCard.isEnabled = true
            if (selected != null && (id == selected!!.id)) {
                paymentTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
                paymentCard.setStrokeColor(context.getColorStateList(R.color.primary))
            } else {
                paymentTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.product_name_color
                    )
                )
                paymentCard.setStrokeColor(context.getColorStateList(R.color.white))
            }
        } else {
            paymentImage.setImageResource(R.drawable.ic_express)
            if (selected != null && (id == selected!!.id)) {
                paymentTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
                paymentCard.setStrokeColor(context.getColorStateList(R.color.primary))
            } else {
                paymentTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.product_name_color
                    )
                )
                paymentCard.setStrokeColor(context.getColorStateList(R.color.white))
            }
        }
    }

    /**
     * Implemented by the host. Taps always pass the tag SHIPMENT_ADAPTER and isDefaultClick false.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean)
    }
}
