/*
 * Fills a RecyclerView with the order's checkout adjustments, one row per entry, each showing the
 * adjustment name and its price text. The list is held by reference, not copied. Prices are
 * formatted again on every bind, using the app language and the country of the user's cached
 * warehouse.
 */
package com.belsarix.drops.presentation.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belsarix.drops.R
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.models.address.OrderAdjustment
import com.belsarix.drops.utilities.AppUtils

class CheckoutSummaryAdapter(
    private val context: Context,
    private val checkoutAdjustments: ArrayList<OrderAdjustment>,
    private val userMemoryCacheClient: UserMemoryCacheClient
) :
    RecyclerView.Adapter<CheckoutSummaryAdapter.CheckoutSummaryViewHolder>() {

    /**
     * Caches the title and value views of one checkout_details_item row, so binding does not look
     * them up again.
     */
    inner class CheckoutSummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.checkout_item_title)
        val itemValue: TextView = itemView.findViewById(R.id.checkout_item_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutSummaryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.checkout_details_item, parent, false)
        return CheckoutSummaryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return checkoutAdjustments.size
    }

    /**
     * Returns the same list the adapter displays, so edits made through it show only after the
     * caller notifies the adapter.
     */
    fun getList(): ArrayList<OrderAdjustment> {
        return this.checkoutAdjustments
    }

    override fun onBindViewHolder(holder: CheckoutSummaryViewHolder, position: Int) {
        val adjustment = checkoutAdjustments[position]
        holder.itemTitle.text = adjustment.name
        // The country code is null when the user has no cached warehouse, and the language string
        // comes from the R.string.lang resource of the adapter's context.
        holder.itemValue.text =
            AppUtils().fastDisplayPrice(
                adjustment.price,
                null,
                context.getString(R.string.lang),
                userMemoryCacheClient.getUserWearHouse()?.countryCode
            )
    }
}
