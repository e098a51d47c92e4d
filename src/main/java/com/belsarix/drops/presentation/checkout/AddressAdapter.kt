/*
 * Shows saved addresses as RecyclerView rows and tracks which one is checked, either a chosen
 * address or, when none is chosen, the billing address. Each row displays a name, a formatted
 * city/address/building line and a type icon. A row tap only reports the position to
 * OnItemClickListener and stores a pending address; the pending choice becomes the checked one
 * when selectLastAddress runs, and then every row is rebound. setAddress, resetCheckedItems and
 * setBillingAddress change the checked state, and submitList replaces or extends the list one page
 * at a time.
 */
package com.belsarix.drops.presentation.checkout

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.responses.checkout.order.BillingAddress
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.google.android.material.radiobutton.MaterialRadioButton

class AddressAdapter(
    private val context: Context,
    private val _addressList: ArrayList<Address>,
    private val listener: OnItemClickListener,
    private val isCheckout: Boolean
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * This is the same list object that was passed in, not a copy, so submitList changes are also
     * what selectAddress searches through _addressList.
     */
    private val addressList: ArrayList<Address> = _addressList
    /**
     * The checked address, matched to rows by id; while it is non-null it overrides
     * billingAddress.
     */
    private var selected: Address? = null
    /**
     * Set by a row tap and moved into selected by selectLastAddress, which then clears it back to
     * null.
     */
    private var lastSelectedAddress: Address? = null
    /**
     * Stored without a rebind, so it only shows up on the next bind, such as the one started by
     * setAddress or submitList.
     */
    private var billingAddress: BillingAddress? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.address_item_checkout, parent, false)
        return AddressViewHolder(itemView)
    }

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val currentAddress: Address = addressList[position]

        // The tap reports isDefaultClick false and does not check the row; the caller decides
        // whether to confirm it through selectLastAddress.
        holder.itemView.setOnClickListener {
            listener.onItemClick(position, "ADDRESS_ADAPTER", false)
            lastSelectedAddress = addressList[position]
        }

        // The last row hides its separator, so with 3 addresses only position 2 has none.
        if (position == addressList.size - 1) holder.separator.hide() else holder.separator.show()

        val city = String.format(
            context.getString(R.string.sub_address),
            currentAddress.city,
            currentAddress.address,
            currentAddress.buildingNumber
        )
        val address = currentAddress.addressName ?: context.getString(R.string.address)
        holder.address.text = address
        holder.city.text = city
        // Checked state is shown through checkedAddress, not through the radio button, and row
        // taps go to the itemView listener.
        holder.addressRadio.isClickable = false
        // Any other addressType matches no branch, so the icon keeps whatever image the reused
        // view already had.
        when (currentAddress.addressType) {
            "home" -> holder.addressIcon.setImageResource(R.drawable.ic_home_primary)
            "work" -> holder.addressIcon.setImageResource(R.drawable.ic_work_icon_primary)
            "gift" -> holder.addressIcon.setImageResource(R.drawable.ic_gilf_icon_primary)
            "other" -> holder.addressIcon.setImageResource(R.drawable.ic_location_icon_primary)
        }

        // A row counts as checked when its id equals selected's id, or, when selected is null,
        // when it equals the billing address's c_addressId.
        if (selected != null && selected?.id == currentAddress.id) {
            // The listener is called with isDefaultClick true only if the check mark is GONE
            // before it is shown, which happens when a row changes from unchecked to checked.
            if (holder.checkedAddress.visibility == View.GONE) listener.onItemClick(
                position,
                "ADDRESS_ADAPTER",
                true
            )
            holder.checkedAddress.show()
            // In checkout mode a checked icon is tinted white on circl_gray; outside checkout it
            // keeps the primary tint on circl either way.
            if (isCheckout) {
                holder.addressIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                holder.addressIcon.background =
                    AppCompatResources.getDrawable(context, R.drawable.circl_gray)
            } else {
                holder.addressIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.primary),
                    PorterDuff.Mode.SRC_IN
                )
                holder.addressIcon.background =
                    AppCompatResources.getDrawable(context, R.drawable.circl)
            }

        } else if (billingAddress != null && billingAddress?.c_addressId == currentAddress.id && selected == null) {
            // The same handling as a selected row, applied to the billing-address match.
            if (holder.checkedAddress.visibility == View.GONE) listener.onItemClick(
                position,
                "ADDRESS_ADAPTER",
                true
            )
            holder.checkedAddress.show()
            if (isCheckout) {
                holder.addressIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                holder.addressIcon.background =
                    AppCompatResources.getDrawable(context, R.drawable.circl_gray)
            } else {
                holder.addressIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.primary),
                    PorterDuff.Mode.SRC_IN
                )
                holder.addressIcon.background =
                    AppCompatResources.getDrawable(context, R.drawable.circl)
            }
        } else {
            // An unchecked row in checkout mode gets a black tint on circl_light_gray, which sets
            // it apart from the white-on-gray checked look.
            if (isCheckout) {
                holder.addressIcon.background =
                    AppCompatResources.getDrawable(context, R.drawable.circl_light_gray)
                holder.addressIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.black),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                holder.addressIcon.background =
                    AppCompatResources.getDrawable(context, R.drawable.circl)
                holder.addressIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.primary),
                    PorterDuff.Mode.SRC_IN
                )
            }
            holder.checkedAddress.hide()
        }
    }

    /**
     * Has no effect unless a row was tapped since the last call, so calling it twice applies the
     * tap only once.
     */
    fun selectLastAddress() {
        if (lastSelectedAddress != null) {
            selected = lastSelectedAddress
            notifyDataSetChanged()
            lastSelectedAddress = null
        }
    }

    fun getList(): ArrayList<Address> = addressList

    fun getSelectedAddress(): Address? {
        return selected
    }

    /**
     * Finds the position with equals(), so a missing address passes -1 to the listener; selected
     * itself stays unchanged.
     */
    fun selectAddress(address: Address) {
        val index = _addressList.indexOf(address)
        listener.onItemClick(position = index, adapter = "ADDRESS_ADAPTER", isDefaultClick = true)
    }

    /**
     * After this the billing address, if one is set, becomes the checked row again.
     */
    fun resetCheckedItems() {
        selected = null
        notifyDataSetChanged()
    }

    fun setAddress(address: Address) {
        selected = address
        notifyDataSetChanged()
    }

    fun setBillingAddress(billingAddress: BillingAddress?) {
        this.billingAddress = billingAddress
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addressRadio: MaterialRadioButton = itemView.findViewById(R.id.address_radio)
        val addressIcon: ImageView = itemView.findViewById(R.id.iv_address)
        val checkedAddress: ImageView = itemView.findViewById(R.id.checked_address)
        val address: TextView = itemView.findViewById(R.id.address_title)
        val city: TextView = itemView.findViewById(R.id.city)
        val separator: View = itemView.findViewById(R.id.separator)
    }

    /**
     * A page above zero appends and page 0 or below replaces; for example, 5 items on page 0 and 5
     * on page 1 leave 10 rows.
     */
    fun submitList(
        addresses: List<Address>,
        page: Int
    ) {
        if (page > 0) {
            addressList.addAll(addresses)
            notifyDataSetChanged()
        } else {
            addressList.clear()
            addressList.addAll(addresses)
            notifyDataSetChanged()
        }
    }

    interface OnEditClicked {
        fun onEditClicked(address: Address)
    }

    /**
     * adapter is always "ADDRESS_ADAPTER" here; isDefaultClick tells a user tap (false) apart from
     * a selection made in code (true).
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean)
    }
}
