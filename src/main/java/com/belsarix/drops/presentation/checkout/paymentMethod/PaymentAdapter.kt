/*
 * Lists payment methods as radio-style rows, loading each icon with Glide and highlighting the row
 * whose id matches selected. The full list given at construction is kept in mainList.
 * setCashOnDeliveryVisible swaps paymentList between that list and a copy without cash entries,
 * then rebinds. Rows that are disabled, or whose minimum order exceeds the subtotal, are drawn at
 * reduced opacity, and taps on enabled rows go to the listener with the adapter tag. selectPayment
 * only sets the selection field, which takes effect on the next bind.
 */
package com.belsarix.drops.presentation.checkout.paymentMethod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.address.Payment

class PaymentAdapter(
    private val context: Context,
    private var paymentList: List<Payment>,
    private val listener: OnItemClickListener,
    private var subTotalValue: Double
) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    var selected: Payment? = null
    /**
     * True only until the first row is bound; while true, a non-selected row's radio keeps its
     * existing checked state instead of being cleared.
     */
    private var firstLoad: Boolean = true
    /**
     * Holds the constructor list, so filtering always starts from the full set and showing cash
     * again restores every entry.
     */
    private val mainList: List<Payment> = paymentList


    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean)
    }


    inner class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val selectionRadio: RadioButton = itemView.findViewById(R.id.selected_radio)
        val paymentTitle: TextView = itemView.findViewById(R.id.payment_title)
        val paymentImage: ImageView = itemView.findViewById(R.id.payment_img)

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // Reads the entry from the current list, which after filtering is the copy without
                // cash, and gates the tap on its enabled flag alone.
                if (position != RecyclerView.NO_POSITION && paymentList[position].enabled)
                    listener.onItemClick(position, "PAYMENT_ADAPTER", false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_item, parent, false)
        return PaymentViewHolder(view)
    }

    override fun getItemCount() = paymentList.size

    fun getList(): List<Payment> {
        return paymentList
    }

    fun setCashOnDeliveryVisible(isVisible: Boolean) {
        paymentList = if (!isVisible)
            ArrayList(mainList.filter { !it.isCash() })
        else mainList

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val currentItem = paymentList[position]
        holder.paymentTitle.text = currentItem.name
        setPaymentIcon(
            currentItem.id!!,
            currentItem.image,
            holder.paymentImage,
            holder.itemView,
            holder.selectionRadio
        )
        // Full opacity needs the entry enabled and the subtotal at least its minimum. For example,
        // subtotal 20.0 with minimum 25.0 gives 0.4 alpha, and a null minimum never dims.
        if (currentItem.enabled && (currentItem.minimumOrderValue == null || !(subTotalValue < currentItem.minimumOrderValue!!))) {
            holder.paymentTitle.alpha = 1f
            holder.paymentImage.alpha = 1f
        } else {
            holder.paymentTitle.alpha = 0.4f
            holder.paymentImage.alpha = 0.4f
        }
    }

    /**
     * Searches the current, possibly filtered list, so an id hidden by filtering leaves the
     * selection unchanged. When several entries match, the last one wins.
     */
    fun selectPayment(paymentId: String?) {
        if (paymentId == null) {
            selected = null
        } else {
            paymentList.forEach {
                if (it.id == paymentId) {
                    selected = it
                }
            }

        }
    }

    private fun setPaymentIcon(
        paymentId: String,
        iconUrl: String?,
        paymentImage: ImageView,
        holderItemView: View,
        selectionRadio: RadioButton
    ) {
        // Load icon
        Glide.with(context)
            .load(iconUrl)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .fallback(R.drawable.ic_placeholder)
            .into(paymentImage)
        selectionRadio.isEnabled = true

        // Compares ids, not instances, so the highlight survives the list being swapped by
        // setCashOnDeliveryVisible.
        if (selected != null && paymentId == selected?.id) {
            holderItemView.background =
                AppCompatResources.getDrawable(context, R.drawable.rounded_gray_selected_background)
            selectionRadio.isChecked = true
            firstLoad = false
        } else {
            holderItemView.background =
                AppCompatResources.getDrawable(context, R.drawable.rounded_gray_background)
            if (!firstLoad) {
                selectionRadio.isChecked = false
            }
            // Any bind clears firstLoad, so from the second bound row on, every unselected row has
            // its radio unchecked.
            firstLoad = false
        }
    }
}
