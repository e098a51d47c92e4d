/*
 * Shows the progress of one order as a four-step timeline with a separate cancel marker. initViews
 * reads the order number and the "checkout" flag from the launching intent, sets the toolbar title
 * and asks TrackOrderViewModel to load the order. observeViewModels hooks handleOrderDetailsCount
 * to the view model's order stream, and that handler ticks or greys the step icons according to
 * the order's trackStatus. The checkout flag, kept in parent, decides whether going back reopens
 * MainActivity.
 */
package com.belsarix.drops.presentation.order.trackOrder

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityTrackOrderBinding
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackOrderActivity : Hilt_TrackOrderActivity() {

    /**
     * Assigned in onCreate before super.onCreate because the overrides below read it, and a
     * lateinit read before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityTrackOrderBinding
    private val _viewModel: TrackOrderViewModel by viewModels()
    /**
     * Holds the intent's "checkout" extra and stays false when that extra is absent.
     */
    private var parent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityTrackOrderBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setSupportActionBar(_binding.appToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = null

        //getting OrdersNumber from intent
        val intent = intent ?: return
        // With no extras or no "orderNumber" key, nothing is loaded and the toolbar title stays
        // null.
        val extras = intent.extras ?: return
        if (extras.containsKey("orderNumber")) {
            val orderNumber: String? = intent.getStringExtra("orderNumber")
            parent = intent.getBooleanExtra("checkout", false)
            _viewModel.getOrderDetails(orderNumber!!)
            // The title is the order_number string with the number appended directly, so order
            // "1234" shows that prefix followed by 1234.
            _binding.toolbarTitle.text =
                getString(R.string.order_number) + orderNumber
        }
    }

    override fun observeViewModels() {
        observe(_viewModel.orderDetailsLiveData, ::handleOrderDetailsCount)
    }

    /**
     * Does nothing when the event yields no order or the order has no trackStatus, so the timeline
     * keeps its layout defaults.
     */
    private fun handleOrderDetailsCount(singleEvent: SingleEvent<Order>) {
        val order = singleEvent.getContentIfNotHandled()
        if (order != null && order.trackStatus != null) {
            // Status matching ignores case; a canceled order shows the cancel row and swaps all
            // four step icons for the grey cancel box.
            if (order.trackStatus.equals("Canceled", ignoreCase = true)) {
                _binding.line5.visibility = View.VISIBLE
                _binding.orderCanceledCheck.visibility = View.VISIBLE
                _binding.cancelText.visibility = View.VISIBLE
                _binding.orderAcceptedCheck.setImageResource(R.drawable.ic_cancel_checkbox_grey)
                _binding.orderInprogressCheck.setImageResource(R.drawable.ic_cancel_checkbox_grey)
                _binding.orderOnWayCheck.setImageResource(R.drawable.ic_cancel_checkbox_grey)
                _binding.orderCompleteCheck.setImageResource(R.drawable.ic_cancel_checkbox_grey)
            } else {
                _binding.line5.visibility = View.GONE
                _binding.orderCanceledCheck.visibility = View.GONE
                _binding.cancelText.visibility = View.GONE
                // Each status ticks its own step and every earlier one: "Out for Delivery" ticks
                // accepted, in progress and on the way, and leaves complete unchanged. A status
                // that matches none of these only hides the cancel row.
                if (order.trackStatus.equals("Submitted", ignoreCase = true)) _binding.orderAcceptedCheck.setImageResource(
                    R.drawable.ic_timeline_check
                )
                if (order.trackStatus.equals("Being Prepared", ignoreCase = true)) {
                    _binding.orderAcceptedCheck.setImageResource(R.drawable.ic_timeline_check)
                    _binding.orderInprogressCheck.setImageResource(R.drawable.ic_timeline_check)
                }
                if (order.trackStatus
                        .equals("Out for Delivery", ignoreCase = true)
                ) {
                    _binding.orderAcceptedCheck.setImageResource(R.drawable.ic_timeline_check)
                    _binding.orderInprogressCheck.setImageResource(R.drawable.ic_timeline_check)
                    _binding.orderOnWayCheck.setImageResource(R.drawable.ic_timeline_check)
                }
                if (order.trackStatus.equals("Delivered", ignoreCase = true)) {
                    _binding.orderAcceptedCheck.setImageResource(R.drawable.ic_timeline_check)
                    _binding.orderInprogressCheck.setImageResource(R.drawable.ic_timeline_check)
                    _binding.orderOnWayCheck.setImageResource(R.drawable.ic_timeline_check)
                    _binding.orderCompleteCheck.setImageResource(R.drawable.ic_timeline_check)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When the screen was opened from checkout, back also starts MainActivity with CLEAR_TOP,
        // which removes any activities stacked above an existing MainActivity.
        if (parent) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow always opens MainActivity whatever parent holds, and the event is
        // still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenName(): String {
        return "Track Order"
    }

    override fun getPageType(): String {
        return "tack_order"
    }


}
