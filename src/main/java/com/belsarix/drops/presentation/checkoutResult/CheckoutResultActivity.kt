/*
 * Shows the order confirmation screen after checkout, built from intent extras, and sends the user
 * on to home, order tracking or the account area. initViews reads the "orderNumber" group of
 * extras to fill the message and wire the home button. It then shows a track-order button only
 * when a non-null "trackStatus" extra is present. The orderNumber and isGiftOrWallet fields set
 * there are later read by the track button and onBackPressed, so they hold values only if those
 * extras arrived.
 */
package com.belsarix.drops.presentation.checkoutResult

import android.content.Intent
import android.os.Bundle
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityCheckoutResultBinding
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity
import com.belsarix.drops.utilities.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutResultActivity : Hilt_CheckoutResultActivity() {
    private lateinit var _binding: ActivityCheckoutResultBinding
    private var orderNumber: String? = null
    private var parent = false
    private var trackStatus: String? = null
    /**
     * Set from the "gift_or_wallet" extra; when true, back navigation adds the "my_account" extra
     * and clear-top flags to the MainActivity launch.
     */
    private var isGiftOrWallet = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCheckoutResultBinding.inflate(layoutInflater)
        setContentView(_binding.root)
    }

    override fun observeViewModels() {
    }

    override fun initViews() {
        // The two keys are checked separately, so with "trackStatus" but no "orderNumber",
        // orderNumber stays null when it is passed to TrackOrderActivity.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("orderNumber")) {
                orderNumber = intent.getStringExtra("orderNumber")
                parent = intent.getBooleanExtra("checkout", false)
                isGiftOrWallet = intent.getBooleanExtra("gift_or_wallet", false)
                _binding.orderNumberText.text =
                    "${getString(R.string.your_order)} #$orderNumber ${getString(R.string.is_successfully_places)}"
                _binding.goBackB.setOnClickListener {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("checkout", true)
                    // CLEAR_TOP closes activities above an existing MainActivity in the task, so
                    // this screen and earlier checkout screens leave the back stack.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    )
                    startActivity(intent)
                    finish()
                }
            }
            if (intent.extras!!.containsKey("trackStatus")) {
                trackStatus = intent.getStringExtra("trackStatus")
                // show() runs only for a non-null status, so a key present with a null value
                // leaves the button as the layout defines it.
                if (trackStatus != null) {
                    with(_binding.trackOrderButton) {
                        this.show()
                        this.setOnClickListener {
                            val intent = Intent(this@CheckoutResultActivity, TrackOrderActivity::class.java)
                            intent.putExtra("orderNumber", orderNumber)
                            intent.putExtra("checkout", true)
                            this@CheckoutResultActivity.startActivity(intent)
                            this@CheckoutResultActivity.finish()
                        }
                    }

                }
            }

        }
        // Runs whether or not any extras were present.
        analyticsEventsHelper.updateAnalyticsCustomerTypeProperty(false)
    }


    /**
     * Back always launches MainActivity and finishes this screen. Flags are added only for gift or
     * wallet orders, so other orders start MainActivity without CLEAR_TOP.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        if (isGiftOrWallet) {
            intent.putExtra("my_account", true)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP

            )
        }
        startActivity(intent)
        finish()
    }

    override fun getPageType(): String = "checkout_result"
    override fun getScreenName(): String {
        return "Checkout Result"
    }

}
