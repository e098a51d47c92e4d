/*
 * Shows the user's saved addresses in a full-height bottom sheet and loads them 20 at a time from
 * an activity-scoped AddressMainViewModel. When the view is created it requests the cart and the
 * first page, sets up the list and observes the address and basket-conflict LiveData. Each address
 * result is merged into the local list and the adapter. A "reload-Addresses" local broadcast
 * restarts paging at offset 0, and scrolling to the end requests the next page. Tapping a
 * non-default address dismisses the sheet and stores that address, plus an updated warehouse when
 * one applies, in the view model.
 */
package com.belsarix.drops.presentation.location

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belsarix.drops.R
import com.belsarix.drops.databinding.AddressBottomSheetFragmentBinding
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.models.address.Address
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.presentation.checkout.AddressAdapter
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressBottomSheetFragment : Hilt_AddressBottomSheetFragment(), AddressAdapter.OnItemClickListener {

    private lateinit var binding: AddressBottomSheetFragmentBinding
    /**
     * Scoped to the host activity, so the same instance and its data outlive this sheet's
     * dismissal.
     */
    private val addressMainViewModel: AddressMainViewModel by activityViewModels()

    private lateinit var addressAdapter: AddressAdapter
    var hasNext = true

    /**
     * Offset of the page last loaded; the scroll listener adds 20 to it, and each response then
     * overwrites it with the server's offset.
     */
    var start = 0
    /**
     * Server-reported address count, 0 when missing; paging stops once the adapter holds at least
     * this many.
     */
    var total = 0

    private val addressList = ArrayList<Address>()

    companion object {
        const val TAG = "AddressBottomSheetFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        addressMainViewModel.getUserCart()
        addressMainViewModel.getAllAddresses(0, 20)

        initRecyclerView()

        observe(addressMainViewModel.addressLiveData) { handleAddressSuccess(it) }
        observe(addressMainViewModel.basketConflictLiveData) { handleBasketConflict(it) }

        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(addressesReloadBroadcastReceiver, IntentFilter("reload-Addresses"))

        binding.changeCountry.setOnClickListener {
            dismiss()
            (activity as MainActivity).showLocationBottomSheet()
        }

        binding.addAddressTv.setOnClickListener {
            (activity as MainActivity).showAddAddressBottomSheet()
        }
    }

    internal fun handleBasketConflict(singleEvent: SingleEvent<ArrayList<BasketConflict>>) {
        // getContentIfNotHandled consumes the content, so a redelivered event does not forward the
        // conflict again.
        if (!singleEvent.getContentIfNotHandled().isNullOrEmpty()) {
            (requireActivity() as MainActivity).handleBasketConflict(conflictEvent = singleEvent)
        }
    }

    private fun initRecyclerView() {
        addressAdapter = AddressAdapter(
            requireContext(),
            addressList,
            this,
            isCheckout = false
        ).also {
            // Set before the adapter is attached, so the billing address is known when rows first
            // bind.
            it.setBillingAddress(addressMainViewModel.getUserBillingAddress())
        }

        binding
            .addressList
            .adapter = addressAdapter

        binding.addressList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Requests the next page once the list has been scrolled to its end
        binding.addressList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Continues only while fewer items are loaded than total. For example, with total
                // 45 and 40 loaded it goes on; it then requires the list to be scrolled away from
                // the top, at its bottom and idle, so start 20 becomes 40 and offset 40 is
                // requested.
                if (!( total <= AppUtils().getIntOfString(addressAdapter.getList().size.toString()))) {
                    if (recyclerView.canScrollVertically(-1)) {
                        if (!recyclerView.canScrollVertically(1)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                start += 20
                                addressMainViewModel.getAllAddresses(start, 20)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(addressesReloadBroadcastReceiver)
        super.onDestroy()
    }

    internal fun handleAddressSuccess(singleEvent: SingleEvent<Addresses>) {
        // peekContent reads without consuming, so a redelivered event is applied again.
        val data = singleEvent.peekContent()

        hasNext = data.nextItem != null
        start = data.start?.toInt() ?: 0
        total = data.totalItems?.toInt() ?: 0

        data.addressList?.let {
            // A positive offset appends a further page. Offset 0, from the first load or a reload
            // broadcast, replaces the whole list.
            if ((data.start?.toInt() ?: 0) > 0) {
                this.addressList.addAll(it)
            } else {
                this.addressList.clear()
                this.addressList.addAll(it)
            }

            // The adapter receives only the new page together with its offset, not the merged
            // list.
            addressAdapter.submitList(it, data.start?.toInt() ?: 0)
        }

        // After a fresh first page, the view jumps back to the top.
        if (start == 0)
            (binding.addressList.layoutManager as LinearLayoutManager).scrollToPosition(0)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view exists only once the dialog is shown, so sizing happens in the show
        // listener.
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val height = requireActivity().resources.displayMetrics.heightPixels
                val layoutParams = bottomSheet.layoutParams
                // Uses the full display height and opens expanded, so the sheet does not start
                // half-collapsed.
                layoutParams.height = height
                bottomSheet.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    private val addressesReloadBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Restarts from offset 0, which the success handler treats as a full replacement.
            addressMainViewModel.getAllAddresses(0, 20)
        }
    }

    override fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean) {
        // Clicks are ignored unless they come from the address adapter.
        if (adapter == "ADDRESS_ADAPTER") {
            if (!isDefaultClick) {
                dismiss()
            }

            val list = addressAdapter.getList()

            if (!isDefaultClick) {
                val address = list[position]
                // A warehouse copy is built only when the address has a locationId and the view
                // model returns a current warehouse; otherwise the warehouse is left unchanged.
                val userWareHouse = address.locationId?.let {
                    addressMainViewModel.getUserWearHouse()?.copy(locationId = it)
                }

                addressMainViewModel.setAddress(address)
                addressMainViewModel.setAddressFromCustomer(address.id)
                userWareHouse?.let {
                    addressMainViewModel.setNewUserWearHouse(it)
                }

            }
        }
    }

    /**
     * Identifiers that the base class requires for this screen.
     */
    override val pageType: String
        get() = "address_sheet"

    override val screenName: String
        get() = "Address Sheet"
}
