/*
 * Lists saved addresses in a RecyclerView, drawing entries whose id is null with a placeholder
 * layout and the rest with a bound address card. Tapping a card opens
 * EditOptionBottomSheetFragment with the row's position and address, passing this adapter as its
 * OptionsCallBacks. The sheet's edit and remove choices come back through editAddress and
 * removeAddress and are forwarded to listeners set on the adapter. Callers fill the public
 * addresses list directly and notify the adapter themselves. A hidden radio button per row tracks
 * a single checked position in lastCheckedPosition.
 */
package com.belsarix.drops.presentation.settings.addresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.AddressItemBinding
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.presentation.base.EditableAdapter
import com.belsarix.drops.presentation.base.listener.OnItemChecked
import com.belsarix.drops.presentation.base.listener.OnItemClickListener
import com.belsarix.drops.presentation.location.EditOptionBottomSheetFragment
import com.belsarix.drops.presentation.location.OptionsCallBacks

class AccountAddressAdapter(private val activity: AppCompatActivity) :
    EditableAdapter<RecyclerView.ViewHolder>(), OptionsCallBacks {

    var onEditClicked: OnEditClicked? = null
    var listener: OnItemClickListener? = null
    private var onItemChecked: OnItemChecked? = null
    val addresses: ArrayList<Address> = ArrayList()
    /**
     * -1 means no row is checked; bind compares it with each holder's adapterPosition.
     */
    var lastCheckedPosition = -1

    interface OnEditClicked {
        fun onEditClicked(address: Address?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so a null-id address always gets the placeholder
        // layout.
        return if (viewType == ADDRESS_DUMMY_ITEM)
            AddressDummyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.address_dummy_item,
                    parent,
                    false
                )
            )
        else
            AddressViewHolder(
                AddressItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    override fun getItemViewType(position: Int): Int {
        // An address with a null id maps to ADDRESS_DUMMY_ITEM (1), and any non-null id maps to
        // ADDRESS_ITEM (0).
        return if (addresses[position].id == null) ADDRESS_DUMMY_ITEM else ADDRESS_ITEM
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders use a fixed layout and are never bound.
        if (viewHolder.itemViewType == ADDRESS_ITEM) {
            val holder = viewHolder as AddressViewHolder
            val address = addresses[position]
            holder.bind(address)
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    inner class AddressViewHolder(private val binder: AddressItemBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(address: Address) {
            // Each label fills a one-placeholder string resource with one address field.
            val city = String.format(
                itemView.context.getString(R.string.city_with_comma),
                address.city
            )
            val street = String.format(
                itemView.context.getString(R.string.street),
                address.address
            )
            val building = String.format(
                itemView.context.getString(R.string.building_no),
                address.buildingNumber
            )
            // The radio is hidden from the user, but its checked state is still kept in step with
            // lastCheckedPosition below.
            binder.addressRadio.visibility = View.GONE

            binder.addressTitle.text =
                address.addressName ?: itemView.context.getString(R.string.address)
            binder.city.text = city
            binder.street.text = street
            binder.building.text = building

            binder.addressRadio.isChecked = adapterPosition == lastCheckedPosition

            // The old position is copied first so both rows can be redrawn. For example, with
            // lastCheckedPosition 1 and a tap on row 3, the copy is 1, lastCheckedPosition becomes
            // 3, the listener gets 3, and rows 1 and 3 rebind so that 1 unchecks and 3 checks.
            binder.addressRadio.setOnClickListener {
                val copyOfLastCheckedPosition = lastCheckedPosition
                lastCheckedPosition = adapterPosition
                onItemChecked?.onItemChecked(lastCheckedPosition)
                notifyItemChanged(copyOfLastCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
            }

            binder.addressItem.setOnClickListener {
                // adapterPosition is read at click time, so the sheet reports where the row was
                // when it was tapped.
                val bottomSheetDialog = EditOptionBottomSheetFragment(
                    adapterPosition,
                    address,
                    this@AccountAddressAdapter
                )
                bottomSheetDialog.show(
                    activity.supportFragmentManager,
                    "EditOptionBottomSheetFragment"
                )
            }

            // Any other type clears the icon, so a recycled holder does not keep the last
            // address's icon.
            when (address.addressType) {
                "gift" -> binder.ivAddress.setImageResource(R.drawable.ic_gift_dark)
                "home" -> binder.ivAddress.setImageResource(R.drawable.ic_home_dark)
                "work" -> binder.ivAddress.setImageResource(R.drawable.ic_work_icon_dark)
                "other" -> binder.ivAddress.setImageResource(R.drawable.ic_location_dark)
                else -> binder.ivAddress.setImageDrawable(null)
            }
        }
    }

    /**
     * Called back by the bottom sheet. It forwards the position to onRemoveClickListener and does
     * nothing if that listener is null. The row is not removed from addresses here.
     */
    override fun removeAddress(position: Int) {
        onRemoveClickListener?.onRemoveClicked(position)
    }

    /**
     * Forwards the chosen address to onEditClicked and drops it if no listener is set.
     */
    override fun editAddress(address: Address) {
        onEditClicked?.onEditClicked(address)
    }

    inner class AddressDummyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val ADDRESS_ITEM = 0
        const val ADDRESS_DUMMY_ITEM = 1
    }
}
