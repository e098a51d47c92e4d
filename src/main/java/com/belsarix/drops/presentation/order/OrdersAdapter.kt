/*
 * Shows orders in a RecyclerView, choosing for each row between a full order card and a
 * placeholder layout according to whether the order has a number. Full rows take their fields from
 * the order. Their status badge is picked by matching trackStatus against OrderStatus values. A
 * click on a card reports the row's adapter position, which the listener can map to an order
 * through getList.
 */
package com.belsarix.drops.presentation.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belsarix.drops.R
import com.belsarix.drops.domain.models.address.Order

import java.util.ArrayList

class OrdersAdapter(
    private val context: Context,
    private var ordersList: ArrayList<Order>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and checked in both onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val ORDER_ITEM = 0
        const val ORDER_DUMMY_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than ORDER_DUMMY_ITEM gets the full order layout.
        return if (viewType == ORDER_DUMMY_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.order_dummy_item, parent, false)
            OrderDummyViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.order_item, parent, false)
            OrdersViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return ordersList.size
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it appear only after the
     * adapter is notified.
     */
    fun getList(): ArrayList<Order> {
        return ordersList
    }

    /**
     * Replaces the list reference and redraws every row, as no per-item diff is computed.
     */
    fun setList(list: ArrayList<Order>) {
        ordersList = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val order = ordersList[position]
        // Example: an order whose orderNumber is null or "" becomes a placeholder row, and any
        // non-empty number gives a full card.
        return if (order.orderNumber.isNullOrEmpty()) ORDER_DUMMY_ITEM else ORDER_ITEM
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows are bound with no data, so they show their layout as inflated.
        if (viewHolder.itemViewType == ORDER_ITEM) {
            val holder = viewHolder as OrdersViewHolder
            val order = ordersList[position]
            val orderNumber = order.orderNumber
            holder.orderTitle.text = orderNumber
            holder.noOfProducts.text = order.totalItems
            holder.checkoutPrice.text = order.displayTotalPrice
            holder.orderDate.text = order.orderDate
            val trackStatus = order.trackStatus
            // Every branch sets both the colours and the text because holders are recycled. A
            // DELIVERED row reused for a SUBMITTED order, for instance, is repainted with
            // submitted_text on submitted_bg.
            when (trackStatus) {
                OrderStatus.SUBMITTED.value -> {
                    handleStatusView(holder.orderStatus, R.color.submitted_text, R.color.submitted_bg)
                    holder.orderStatus.text = context.getString(R.string.order_status_submitted)
                }
                OrderStatus.BEING_PREPARED.value -> {
                    handleStatusView(holder.orderStatus, R.color.being_prepared_text, R.color.being_prepared_bg)
                    holder.orderStatus.text = context.getString(R.string.order_status_being_prepared)
                }
                OrderStatus.OUT_FOR_DELIVERY.value -> {
                    handleStatusView(holder.orderStatus, R.color.out_for_delivery_text, R.color.out_for_delivery_bg)
                    holder.orderStatus.text = context.getString(R.string.order_status_out_for_delivery)
                }
                OrderStatus.DELIVERED.value -> {
                    handleStatusView(holder.orderStatus, R.color.delivered_text, R.color.delivered_bg)
                    holder.orderStatus.text = context.getString(R.string.order_status_delivered)
                }
                OrderStatus.CANCELED.value -> {
                    handleStatusView(holder.orderStatus, R.color.canceled_text, R.color.canceled_bg)
                    holder.orderStatus.text = context.getString(R.string.order_status_canceled)
                }
                else -> {
                    // Unmatched trackStatus values get neutral colours and show the order's raw
                    // orderStatus text instead of a localized label.
                    handleStatusView(holder.orderStatus, R.color.title_color, R.color.home_background)
                    holder.orderStatus.text = order.orderStatus
                }
            }
        }
    }

    /**
     * Takes colour resource ids, not colour ints, and resolves them against the adapter's context.
     */
    private fun handleStatusView(
        statusView: TextView,
        textColorId: Int,
        viewBackgroundColor: Int
    ) {
        statusView.setTextColor(ContextCompat.getColor(context, textColorId))
        statusView.setBackgroundColor(ContextCompat.getColor(context, viewBackgroundColor))
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class OrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderTitle: TextView = itemView.findViewById(R.id.order_title)
        /**
         * Only this card is clickable, and its listener is attached once per holder rather than on
         * every bind.
         */
        private val orderItem: CardView = itemView.findViewById(R.id.add_to_wishlist)
        val noOfProducts: TextView = itemView.findViewById(R.id.number_of_products)
        val checkoutPrice: TextView = itemView.findViewById(R.id.checkout_price)
        val orderDate: TextView = itemView.findViewById(R.id.order_date)
        val orderStatus: TextView = itemView.findViewById(R.id.order_status)

        init {
            orderItem.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION when the row was removed or the data changed
                // before layout, so such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(position)
            }
        }
    }

    /**
     * Holds no view references, since placeholder rows bind nothing.
     */
    inner class OrderDummyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
