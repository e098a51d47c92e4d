/*
 * Shows a horizontal list of wallet gift cards and sends the chosen one on to checkout. initViews
 * asks the view model for the open cart and the gift cards; observeViewModels routes the view
 * model's LiveData to handlers. When the cards arrive, a GiftsAdapter is built and the first card
 * is preselected. Tapping a card changes the adapter's selection. The next button passes that
 * selection to deleteCart, and the cart event that follows opens CheckoutActivity and closes this
 * screen.
 */
package com.belsarix.drops.presentation.wallet.giftCards

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.databinding.ActivityGiftCardsBinding
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.wallet.GiftCards
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftCardsActivity : Hilt_GiftCardsActivity(), GiftsAdapter.OnItemClickListener {
    private lateinit var _binding: ActivityGiftCardsBinding
    private val _viewModel: GiftCardViewModel by viewModels()

    /**
     * Assigned only in handleGiftCardSuccess, so it can be read only after the gift cards have
     * arrived.
     */
    private lateinit var giftsAdapter: GiftsAdapter

    override fun getScreenName() = "Gift Cards"
    override fun getPageType() = "gift_cards"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so _binding is already set for anything
        // the superclass runs during its onCreate.
        _binding = ActivityGiftCardsBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(null)

        _viewModel.getOpenCart()

        _viewModel.getWalletRechargeGiftCards()

        // Does nothing while no card is selected. Navigation does not happen here; it waits until
        // giftCartLiveData emits.
        _binding.nextButton.setOnClickListener {
            giftsAdapter.selected?.let {
                _viewModel.deleteCart(it)
            }
        }
    }

    override fun observeViewModels() {
        observe(_viewModel.giftCardsCreditLiveData, ::handleGiftCardSuccess)
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(_viewModel.giftCartLiveData, ::handleGiftCartSuccess)
        // Both loading sources drive the same progress-bar handler.
        observe(_viewModel.giftsLoadingLiveData, ::handleProgressBar)
    }

    private fun handleGiftCardSuccess(singleEvent: SingleEvent<GiftCards>) {
        // The handler only acts when the event gives up its content; an event that gives none
        // leaves the list unchanged.
        singleEvent.getContentIfNotHandled()?.let { cards ->
            _binding.nextButton.isEnabled = true
            // Each card event builds a new adapter. giftCards must be non-null at this point.
            giftsAdapter = GiftsAdapter(this, cards.giftCards!!, this)
            _binding.giftCardsRecyclerView.adapter = giftsAdapter
            val llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            _binding.giftCardsRecyclerView.layoutManager = llm

            cards.giftCards?.apply {
                // The first card is preselected so the next button has a selection. An empty list
                // leaves selected null, and the button then does nothing.
                if (!this.isEmpty()) {
                    giftsAdapter.setCheck(this[0])
                }
            }
        }
    }

    private fun handleGiftCartSuccess(singleEvent: SingleEvent<Cart>) {
        singleEvent.getContentIfNotHandled()?.let {
            startActivity(
                Intent(
                    this@GiftCardsActivity,
                    CheckoutActivity::class.java
                )
            )
            // Finishing means Back from checkout does not return to this screen.
            finish()
        }
    }


    override fun onItemClick(position: Int, adapter: String) {

        // The position comes from the holder's adapterPosition. The adapter tag argument is
        // ignored.
        val gift = giftsAdapter.getList()[position]
        giftsAdapter.setCheck(gift)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Home finishes the activity, and the item is still passed to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
