/*
 * Shows the user's promo-code vouchers in a vertical RecyclerView, or a "no vouchers" text in its
 * place. Once the view exists, the fragment asks the view model to load vouchers and then
 * subscribes to its LiveData streams, all tied to the view lifecycle. A new list replaces the
 * adapter's contents. A redeem tap goes back to the view model, and the redeemed voucher number it
 * emits is handed to the adapter. Toast and progress-bar events are passed on to the hosting
 * MainActivity.
 */
package com.belsarix.drops.presentation.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.databinding.FragmentVouchersBinding
import com.belsarix.drops.domain.account.PromoCode
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VouchersFragment : Hilt_VouchersFragment() {
    private lateinit var binder: FragmentVouchersBinding

    private val viewModel: VoucherViewModel by viewModels()

    val adapter = VouchersAdapter()

    override val screenName: String get() = "Vouchers"

    override val pageType: String get() = "vouchers"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binder is lateinit, so every handler below depends on this assignment having run first.
        binder = FragmentVouchersBinding.inflate(layoutInflater, container, false)
        return binder.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The load is requested before the observers are attached. LiveData gives the latest value
        // to an observer once it becomes active, so a result set in between is still delivered.
        viewModel.getVouchers()
        observeViewModels()
    }

    private fun initViews() {
        val manager = LinearLayoutManager(context)
        binder.vouchersRecyclerView.layoutManager = manager
        binder.vouchersRecyclerView.adapter = adapter
    }

    fun observeViewModels() {
        viewModel.showNoPromoCodesLiveData.observe(viewLifecycleOwner, this::handleNoPromoCodes)
        viewModel.showPromoCodesLiveData.observe(viewLifecycleOwner, this::handlePromoCodes)
        viewModel.redeemCodeLiveData.observe(viewLifecycleOwner, this::handleRedeemCodeLiveData)
        viewModel.showProgressBarLiveData.observe(
            viewLifecycleOwner,
            this::handleProgressBar
        )
        viewModel.toastLiveData.observe(
            viewLifecycleOwner,
            this::handleToast
        )
    }

    private fun handleToast(singleEvent: SingleEvent<String>) {
        // The toast is shown only when getContentIfNotHandled returns non-null.
        singleEvent.getContentIfNotHandled()?.let {
            (activity as MainActivity).showToast(it)
        }
    }


    private fun handleProgressBar(singleEvent: SingleEvent<Boolean>?) {
        // The whole event is forwarded rather than its content, leaving consumption to
        // MainActivity.
        singleEvent?.let { (activity as MainActivity).handleProgressBar(singleEvent) }
    }

    private fun handleRedeemCodeLiveData(voucherNumber: String) {
        adapter.updateVouchers(voucherNumber)
    }

    private fun handlePromoCodes(promoCodes: List<PromoCode>) {
        adapter.vouchers.clear()
        adapter.vouchers.addAll(promoCodes)
        // The list is replaced wholesale, so every row is rebound.
        adapter.notifyDataSetChanged()
        binder.noVouchersTextView.visibility = View.GONE
        binder.vouchersRecyclerView.visibility = View.VISIBLE
        // Each emission assigns a new listener, replacing the previous one.
        adapter.onItemClickListener = object : VouchersAdapter.OnRedeemClicked {
            override fun onRedeemClick(voucher: PromoCode) {
                viewModel.redeemCodeUseCase(voucher.voucherNumber)
            }
        }
    }

    private fun handleNoPromoCodes(unitSingleEvent: SingleEvent<Unit>?) {
        unitSingleEvent?.peekContent()
        // These are the opposite visibility settings from handlePromoCodes.
        binder.noVouchersTextView.visibility = View.VISIBLE
        binder.vouchersRecyclerView.visibility = View.GONE
    }
}
