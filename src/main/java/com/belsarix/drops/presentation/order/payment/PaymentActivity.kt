/*
 * Runs the payment step of checkout: it reads order and amount extras from the launching intent,
 * then either loads a payment page in a WebView or asks the view model for the order's details
 * straight away. When the page reports completion, the order details are requested through the
 * view model and arrive on orderDetailsLiveData wrapped in a SingleEvent. The payment response
 * code, or failing that the order status, picks the outcome. The outcome is a checkout result
 * screen, a recharge dialog when a totalAmount extra was given, a failure dialog with reference
 * ids, or a return to MainActivity. Analytics events are sent for purchases and failures.
 */
package com.belsarix.drops.presentation.order.payment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityPaymentBinding
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentResponse
import com.belsarix.drops.presentation.checkoutResult.CheckoutResultActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() {
    /**
     * Assigned in onCreate before super.onCreate runs, so anything reached during the base class's
     * onCreate finds it set; a lateinit read before assignment throws.
     */
    private lateinit var _binding: ActivityPaymentBinding
    private val _viewModel by viewModels<PaymentViewModel>()

    /**
     * Makes initViews one-shot per instance, so a repeated call neither rereads the intent nor
     * reloads the payment page.
     */
    private var isInitialized = false

    /**
     * Read from the "is_google_pay" extra and consulted only by onBackPressed.
     */
    private var isGooglePay = false
    private var isGiftOrWallet: Boolean = false
    /**
     * A non-null value switches paymentSuccess to the recharge flow and is the text shown in the
     * recharge dialog.
     */
    private var totalAmount: String? = null
    /**
     * Set only when the intent carries "orderNumber"; showPaymentSuccess and the direct
     * order-details request read it, and reading it unset throws.
     */
    private lateinit var orderNumber: String
    private var currency: String? = null
    /**
     * Purchase value sent to analytics, taken from the "total" extra with 0.0 when absent.
     */
    private var totalDouble: Double? = null
    /**
     * Both this and taxTotal fall back to an empty string when their extras are missing, because
     * Bundle.getString with a default returns that default.
     */
    private var coupon: String? = null
    private var taxTotal: String? = null

    @Inject
    lateinit var analyticsEventHelper: AnalyticsEventsHelper

    override fun getScreenName() = "Payment"

    override fun getPageType() = "payment"

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        if (!isInitialized) {
            setSupportActionBar(_binding.appToolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = null
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setHomeButtonEnabled(false)

            // All payment setup depends on a "paymentUrl" key being present; without it only
            // isGooglePay is read below.
            intent?.let { intent ->
                if (intent != null && intent.extras != null && intent.extras!!.containsKey("paymentUrl")) {
                    val paymentUrl = intent.getStringExtra("paymentUrl")
                    val redirectUrl = intent.getStringExtra("redirectUrl")

                    if (intent.extras!!.containsKey("orderNumber")) {
                        // The !! throws if the key exists but maps to null.
                        orderNumber = intent.getStringExtra("orderNumber")!!
                    }

                    if (intent.extras!!.containsKey("my_account")) {
                        isGiftOrWallet = intent.getBooleanExtra("my_account", false)
                    }

                    if (intent.extras!!.containsKey("totalAmount")) {
                        totalAmount = intent.getStringExtra("totalAmount")!!
                    }

                    intent.extras?.let {
                        currency = it.getString("currency")
                        totalDouble = it.getDouble("total", 0.0)
                        coupon = it.getString("coupon","")
                        taxTotal = it.getString("tax","")
                    }

                    // The WebView path needs both URLs; otherwise the order is looked up directly,
                    // which requires the orderNumber extra to have been set above.
                    if (paymentUrl != null && redirectUrl != null) {
                        payment(paymentUrl, redirectUrl)
                    } else {
                        _viewModel.getOrderDetails(orderNumber)
                    }
                }

                // Read whether or not a payment URL was supplied.
                isGooglePay = intent?.extras?.getBoolean("is_google_pay", false) ?: false
            }

            isInitialized = true
        }
    }

    /**
     * Configures the WebView, installs a client built from the redirect URL and three callbacks,
     * then starts the load. URL(redirectUrl) throws MalformedURLException for a string that is not
     * a valid URL.
     */
    private fun payment(paymentUrl: String, redirectUrl: String) {
        setupWebView()
        _binding.paymentView.webViewClient = CRWebViewClient(
            this,
            URL(redirectUrl),
            completionHandler = {
                if (this::orderNumber.isInitialized) {
                    _viewModel.getOrderDetails(orderNumber)
                } else {
                    intent.let { intent ->
                        if (intent.extras!!.containsKey("orderNumber")) {
                            val oN = intent.getStringExtra("orderNumber")!!
                            _viewModel.getOrderDetails(oN)
                        }
                    }
                }
            },
            showLoading = {
                showProgressDialog(false)
            },
            hideLoading = {
                hideProgressDialog()
            }
        )
        // Loaded after the client is installed, so the first navigation already goes through it.
        _binding.paymentView.loadUrl(paymentUrl)
    }

    override fun observeViewModels() {
        // Order results drive navigation, while the progress stream only toggles the loading
        // indicator.
        observe(_viewModel.orderDetailsLiveData, ::handleOrderDetailsCount)
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
    }

    /**
     * A non-null paymentResponseCode takes priority, and orderStatus is checked only when the code
     * is null. Code 0 is success. Codes 1 to 4 map to their own string resources, and any other
     * code uses payment_code_5. For example, code 7 shows payment_code_5 and logs a failure with
     * code 7.
     */
    private fun handleOrderDetailsCount(eventOrderDetails: SingleEvent<Order>) {
        // The handler body runs only when getContentIfNotHandled yields an Order, so a redelivered
        // event is skipped.
        eventOrderDetails.getContentIfNotHandled()?.let { event ->
            when {
                event.paymentResponseCode != null -> {
                    when (event.paymentResponseCode) {
                        0 -> {
                            paymentSuccess()
                            // Sent after navigation starts. It mixes the intent's totalDouble,
                            // coupon and tax with the order's products, currency, shipping and
                            // discount, and null amounts become 0.0.
                            analyticsEventHelper.addPurchaseEvent(
                                event.productList,
                                totalDouble?:0.0,
                                event.currency,
                                event.orderNumber.orEmpty(),
                                event.shipmentFeesDouble?:0.0,
                                coupon,
                                taxTotal,
                                event.discount
                            )
                        }

                        1 -> {
                            val errorMessage = getString(R.string.payment_code_1)
                            showPaymentFailed(
                                errorMessage,
                                event.orderNumber,
                                event.paymentResponse
                            )
                            analyticsEventHelper.paymentFailureEvent(
                                errorMessage,
                                event.paymentResponseCode
                            )
                        }

                        2 -> {
                            val errorMessage = getString(R.string.payment_code_2)
                            showPaymentFailed(
                                errorMessage,
                                event.orderNumber,
                                event.paymentResponse
                            )
                            analyticsEventHelper.paymentFailureEvent(
                                errorMessage,
                                event.paymentResponseCode
                            )
                        }

                        3 -> {
                            val errorMessage = getString(R.string.payment_code_3)
                            showPaymentFailed(
                                errorMessage,
                                event.orderNumber,
                                event.paymentResponse
                            )
                            analyticsEventHelper.paymentFailureEvent(
                                errorMessage,
                                event.paymentResponseCode
                            )
                        }

                        4 -> {
                            val errorMessage = getString(R.string.payment_code_4)
                            showPaymentFailed(
                                errorMessage,
                                event.orderNumber,
                                event.paymentResponse
                            )
                            analyticsEventHelper.paymentFailureEvent(
                                errorMessage,
                                event.paymentResponseCode
                            )
                        }

                        else -> {
                            val errorMessage = getString(R.string.payment_code_5)
                            showPaymentFailed(
                                errorMessage,
                                event.orderNumber,
                                event.paymentResponse
                            )
                            analyticsEventHelper.paymentFailureEvent(
                                errorMessage,
                                event.paymentResponseCode
                            )
                        }
                    }
                }

                // Shows the failure dialog with an empty message and logs a fixed description with
                // code -1.
                event.orderStatus == "failed" -> {
                    showPaymentFailed(
                        "",
                        event.orderNumber,
                        event.paymentResponse
                    )
                    analyticsEventHelper.paymentFailureEvent(
                        "google pay error",
                        -1
                    )
                }
                else -> {
                    // With no code and no failed status, the user is returned to MainActivity with
                    // the task cleared above it.
                    val i = Intent(this@PaymentActivity, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    finish()
                }
            }
        }
    }


    fun paymentSuccess() {
        // Hides the page so the result dialog or next screen is not shown over it.
        _binding.paymentView.visibility = View.GONE
        if (totalAmount != null) {
            // Recharge flow: asks the view model for the open cart and then shows the recharge
            // dialog instead of the checkout result screen.
            _viewModel.getOpenCartAfterGift()
            showRechargeSuccess()
        } else {
            showPaymentSuccess()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        _binding.paymentView.settings.loadsImagesAutomatically = true
        _binding.paymentView.settings.javaScriptEnabled = true
        // A scale of 1 combined with overview mode and a wide viewport lets the page open zoomed
        // out to fit the screen width.
        _binding.paymentView.setInitialScale(1)
        _binding.paymentView.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        _binding.paymentView.settings.loadWithOverviewMode = true
        _binding.paymentView.settings.useWideViewPort = true
        _binding.paymentView.settings.builtInZoomControls = false
        _binding.paymentView.settings.displayZoomControls = false
        // DOM storage is enabled for payment pages that use web storage.
        _binding.paymentView.settings.domStorageEnabled = true
        _binding.paymentView.settings.allowFileAccess = true
    }

    private fun showPaymentSuccess() {
        val baseIntent = Intent(this, CheckoutResultActivity::class.java)
        baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Reads the lateinit orderNumber, so this path requires it to have been set in initViews.
        baseIntent.putExtra("orderNumber", orderNumber)
        baseIntent.putExtra("checkout", true)
        baseIntent.putExtra("my_account", isGiftOrWallet)
        startActivity(baseIntent)
        finish()
    }

    /**
     * Builds the error dialog. Both buttons and cancelling the dialog start a new activity and
     * finish this one.
     */
    private fun showPaymentFailed(
        messageError: String,
        orderNumber: String?,
        response: PaymentResponse?
    ) {
        val builder = AlertDialog.Builder(this)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.checkout_error_dialog, viewGroup, false)
        builder.setView(view)
        view.findViewById<TextView>(R.id.go_back_b).setOnClickListener {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }

        view.findViewById<TextView>(R.id.contact_us_btn).setOnClickListener {
            val i = Intent(this, ContactUsMainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("paymentFailed", true)
            startActivity(i)
            finish()
        }

        view.findViewById<TextView>(R.id.order_failure_message).text = messageError
        val orderNumberText = view.findViewById<TextView>(R.id.order_number_text)

        // Cleared first, then each available id is appended on a new line. Example: order "A1",
        // track id 55 and transaction "T9" give "Order Number: A1\nTrack ID: 55\nTransaction ID:
        // T9". With no order number, the text starts with a newline.
        orderNumberText.text = ""

        orderNumber?.let { orderNumberText.text = "Order Number: $it" }
        response?.let {
            it.id?.let { id -> orderNumberText.text = orderNumberText.text.toString() + "\nTrack ID: $id" }
            it.knetPaymentId?.let  { paymentId -> orderNumberText.text = orderNumberText.text.toString() + "\nPayment ID: $paymentId" }
            it.knetTransactionId?.let { transId -> orderNumberText.text = orderNumberText.text.toString() + "\nTransaction ID: $transId" }
        }

        val dialog = builder.create()
        // Cancelling the dialog sends the user home rather than back to the payment page.
        dialog.setOnCancelListener {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
        dialog.show()


    }

    /**
     * Shows the recharged amount. Because the dialog cannot be cancelled, Done is its only exit.
     */
    private fun showRechargeSuccess() {
        val builder = AlertDialog.Builder(this)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.recharge_dialog, viewGroup, false)
        builder.setView(view)

        val rechargeAmountText = view.findViewById<TextView>(R.id.recharge_amount_text)
        rechargeAmountText.text = totalAmount
        val doneButton: Button = view.findViewById(R.id.done_button)
        doneButton.setOnClickListener {

            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Back acts only when isGooglePay is set, and then it clears the stack back to MainActivity;
     * super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        if (isGooglePay) {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
    }
}
