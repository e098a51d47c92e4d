/*
 * Shows the user's wallet credit and opens the gift card screen for recharging. When the view is
 * created, it registers observers, shows a formatted zero credit, and then asks the view model to
 * load the open cart; that load ends with a balance arriving through currentCreditLiveData. Toast
 * and progress events go to the host activity, which the casts require to be a MainActivity that
 * is also a BaseActivity.
 */
package com.belsarix.drops.presentation.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentWalletBinding
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BaseFragment
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardsActivity
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletFragment :Hilt_WalletFragment(){
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binder: FragmentWalletBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder= FragmentWalletBinding.inflate(inflater,container,false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        // This zero amount is shown until handleCredit receives a real balance. It is formatted
        // with the warehouse country code, which may be null.
        binder.creditTextView.text=AppUtils().fastDisplayPrice(0.0,null,getString(R.string.lang),
            (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode)
        // Each time the view is created, for example on return from the back stack, a new cart and
        // credit load starts.
        walletViewModel.getOpenCart()
        binder.rechargeButton.setOnClickListener {
            val intent = Intent(requireActivity(), GiftCardsActivity::class.java)
            (activity as MainActivity).startActivity(intent)
        }
    }

    /**
     * Observers are attached only while the fragment has an activity. Each one uses
     * viewLifecycleOwner, so it must be called after the view exists.
     */
    fun observeViewModels(){
        // The view lifecycle owner is the lifecycle owner, so these observers stay active only
        // while this fragment's view exists.
        activity?.let {
            walletViewModel.currentCreditLiveData.observe(viewLifecycleOwner,::handleCredit)
        }
        activity?.let {
            walletViewModel.toastLiveData.observe(viewLifecycleOwner,::handleToast)
        }
        activity?.let {
            walletViewModel.showProgressBarLiveData.observe(viewLifecycleOwner,::handleLoading)
        }
    }
    /**
     * Null events are ignored, and the SingleEvent wrapper is passed on unchanged.
     */
    fun handleToast(singleEvent: SingleEvent<String>?){
        singleEvent?.let { (activity as MainActivity).handleToast(it) }
    }
    private fun handleLoading(singleEvent : SingleEvent<Boolean>?){
        singleEvent?.let { (activity as MainActivity).handleProgressBar(it) }
    }
    /**
     * Uses the same formatting as the zero placeholder, so a balance of 12.5 replaces the 0.0 text
     * in place.
     */
    private fun handleCredit(credit:Double){
        binder.creditTextView.text=AppUtils().fastDisplayPrice(credit,null,getString(R.string.lang),
            (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode)
    }

    override val pageType: String
        get() = "wallet"

    override val screenName: String
        get() = "Wallet"
}
