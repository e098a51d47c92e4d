/*
 * Checkout screen built from address, delivery and payment cards plus a summary panel, all fed by
 * CheckoutViewModel. Each step's LiveData result starts the next: the cart leads to addresses, or
 * straight to payment methods for wallet and gift carts. A chosen address leads to delivery
 * methods, a set shipment leads to payment methods, and every basket update redraws totals and the
 * payment card. AddressesViewModel and CartConflictViewModel are scoped to this activity so the
 * sheets it opens report back through them. Placing an order goes through a mada CVV step, Google
 * Pay or a direct submit, and the returned Order picks the next screen.
 */
package com.belsarix.drops.presentation.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.databinding.ActivityCheckoutBinding
import com.belsarix.drops.databinding.CheckoutAddressBinding
import com.belsarix.drops.databinding.CheckoutPaymentBinding
import com.belsarix.drops.databinding.CheckoutShipmentBinding
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.domain.cart.models.Cart
import com.belsarix.drops.domain.models.PaymentCard
import com.belsarix.drops.domain.models.address.Addresses
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.domain.models.address.DeliveryMethod
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.PaymentMethod
import com.belsarix.drops.domain.models.address.Shipment
import com.belsarix.drops.domain.models.address.StateAndGov
import com.belsarix.drops.domain.models.address.calendar.ShipmentDay
import com.belsarix.drops.presentation.base.BottomSheetMangerWishListManager
import com.belsarix.drops.presentation.cart.CartConflictViewModel
import com.belsarix.drops.presentation.checkout.adapter.CheckoutSummaryAdapter
import com.belsarix.drops.presentation.checkout.adapter.PaymentTypeImageAdapter
import com.belsarix.drops.presentation.checkout.adapter.ShipmentAdapter
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardActivity
import com.belsarix.drops.presentation.checkout.paymentMethod.ChangePaymentMethodFragment
import com.belsarix.drops.presentation.checkoutResult.CheckoutResultActivity
import com.belsarix.drops.presentation.order.payment.PaymentActivity
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject

/**
 * Both adapters report clicks through the single onItemClick, which tells them apart by the
 * adapter string.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), AddressAdapter.OnItemClickListener,
    ShipmentAdapter.OnItemClickListener {

    @Inject
    lateinit var memoryCache: MemoryCache

    private lateinit var _binding: ActivityCheckoutBinding
    private lateinit var addressBinding: CheckoutAddressBinding
    private lateinit var shipmentBinding: CheckoutShipmentBinding
    private lateinit var paymentBinding: CheckoutPaymentBinding

    private val _viewModel: CheckoutViewModel by viewModels()
    /**
     * Shared with the add-address sheets (AddressMapFragment, EditAddressFragment), which report
     * the saved address here.
     */
    private val addressesViewModel: AddressesViewModel by viewModels()
    /**
     * Shared with the conflict sheet, which reports the user's resolution here.
     */
    private val cartConflictViewModel: CartConflictViewModel by viewModels()

    private lateinit var addressAdapter: AddressAdapter
    /**
     * Null until the first delivery methods arrive. placeOrder treats null as no shipment chosen.
     */
    private var shipmentAdapter: ShipmentAdapter? = null
    private lateinit var paymentsClient: PaymentsClient

    private var isInitialized = false
    private var isObserving = false
    /**
     * Set by handleNewAddress and cleared by handleSetCustomerAddressLiveData, which then reloads
     * the list instead of selecting a row.
     */
    private var reloadAddresses = false
    /**
     * True only while updatePaymentSection sets the wallet switch, so that programmatic change
     * sends nothing to the view model.
     */
    private var isUpdatingWalletSwitch = false
    /**
     * The layout's own label, restored when the basket holds no instrument other than a card or
     * the wallet.
     */
    private var defaultOtherPaymentText: CharSequence? = null

    /**
     * The inner layouts of the expandable cards are inflated with the activity's layout, so
     * their bindings are taken right after setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The bindings are assigned before super.onCreate, so anything reached from super.onCreate
        // finds these lateinit fields set.
        _binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // Each card's inner binding is bound to the parent of a known child, which is the included
        // layout's root. A missing id fails here at once.
        addressBinding = CheckoutAddressBinding.bind(
            _binding.addressCard.findViewById<View>(R.id.address_list_container).parent as View
        )
        shipmentBinding = CheckoutShipmentBinding.bind(
            _binding.deliveryCard.findViewById<View>(R.id.shipment_container).parent as View
        )
        paymentBinding = CheckoutPaymentBinding.bind(
            _binding.paymentCard.findViewById<View>(R.id.payment_container).parent as View
        )
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // initViews runs on every resume; listeners and adapters are set up once.
        if (isInitialized) return
        isInitialized = true

        setSupportActionBar(_binding.appToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = null

        addressAdapter = AddressAdapter(this, arrayListOf(), this, true)
        addressBinding.addressList.layoutManager = LinearLayoutManager(this)
        addressBinding.addressList.adapter = addressAdapter
        // All three buttons open the same add-address sheet.
        addressBinding.addNewAddress.setOnClickListener { openAddAddress() }
        addressBinding.sendGiftButton.setOnClickListener { openAddAddress() }
        addressBinding.giftButton.setOnClickListener { openAddAddress() }

        shipmentBinding.shipmentRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        paymentBinding.paymentTypeImageRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        _binding.detailsLa.checkoutDetailsList.layoutManager = LinearLayoutManager(this)

        defaultOtherPaymentText = paymentBinding.otherPaymentOptions.text
        paymentBinding.otherPaymentContainer.setOnClickListener { openChangePaymentMethod() }
        paymentBinding.changeCardButton.setOnClickListener { openChangePaymentMethod() }
        paymentBinding.addCardButton.setOnClickListener { openAddPaymentCard() }
        paymentBinding.payWithWallet.setOnCheckedChangeListener { _, isChecked ->
            // Switch changes made while showing the basket's state send nothing.
            if (isUpdatingWalletSwitch) return@setOnCheckedChangeListener
            // Checking the switch with no wallet option sends nothing. Unchecking always removes
            // the wallet payment from the basket.
            val walletPayment = _viewModel.getWalletPaymentOption()
            if (isChecked && walletPayment != null) {
                _viewModel.setCurrentPayment(walletPayment.id!!)
                _viewModel.setPaymentMethod()
            } else if (!isChecked) {
                _viewModel.deletePaymentMethod()
            }
        }

        _binding.detailsLa.placeOrderButton.setOnClickListener { placeOrder() }

        // Google Pay is offered only where the device's wallet can pay.
        paymentsClient = PaymentsUtil.createPaymentsClient(this)
        // When no request JSON can be built, nothing is asked and Google Pay stays as the view
        // model has it. A failed task counts as not ready.
        PaymentsUtil.isReadyToPayRequest()?.let { request ->
            paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString()))
                .addOnCompleteListener { task -> _viewModel.setGooglePayEnabled(task.isSuccessful && task.result == true) }
        }
    }

    override fun observeViewModels() {
        // The observers are registered once per activity instance, like the setup in initViews.
        if (isObserving) return
        isObserving = true

        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(_viewModel.toastLiveData, ::handleToast)
        observe(_viewModel.cartLiveData, ::handleCartDataUpdate)
        observe(_viewModel.updateCrtIsEmptyLiveData, ::handleCartEmpty)
        observe(_viewModel.addressLiveData, ::handleAddressSuccess)
        observe(_viewModel.showAddressProgressBarLiveData, ::handleAddressProgressBar)
        observe(_viewModel.invalidAddressesLiveData, ::handleAddressFormError)
        observe(_viewModel.setAddressLiveData, ::handleSetAddressLiveData)
        observe(_viewModel.setCustomerAddressLiveData, ::handleSetCustomerAddressLiveData)
        observe(_viewModel.statesLiveData, ::handleStateGovSuccess)
        observe(_viewModel.showStateProgressBarLiveData, ::handleStateProgressBar)
        observe(_viewModel.shipmentsLiveData, ::handleShipmentsSuccess)
        observe(_viewModel.showShipmentsProgressBarLiveData, ::handleShipmentProgressBar)
        observe(_viewModel.setShipmentLiveData, ::handleSetShipmentLiveData)
        observe(_viewModel.paymentLiveData, ::handlePaymentSuccess)
        observe(_viewModel.setPaymentLiveData, ::handleSetPaymentLiveData)
        observe(_viewModel.preferredMadaCardLiveData, ::selectPreferredMadaCard)
        observe(_viewModel.basketLiveData, ::handleBasketProgressBar)
        observe(_viewModel.basketConflictLiveData, ::handleBasketConflict)
        observe(_viewModel.orderLiveData, ::handleOrderProgressBar)
        // These two observe view models shared with the conflict and address sheets, not the
        // checkout view model.
        observe(cartConflictViewModel.resetAddressChangeLiveData, ::handleCloseConflict)
        observe(addressesViewModel.newAddressLiveData, ::handleNewAddress)
        observe(addressesViewModel.guestAddressesLiveData, ::handleGuestAddress)
    }

    /**
     * Wallet recharges and gift vouchers need no delivery, so they go straight to payment. A
     * guest has no saved addresses and adds one.
     */
    fun handleCartDataUpdate(event: SingleEvent<Cart>) {
        event.getContentIfNotHandled()?.let { cart ->
            if (cart.isWalletOrGift) {
                _binding.addressCard.hide()
                _binding.deliveryCard.hide()
                _viewModel.getPaymentMethods(true)
            } else if (!_viewModel.isGuestUser) {
                // Reads from 0 with a page size of ADDRESSES_PAGE_SIZE, 50. A guest with a
                // delivered cart gets no request here.
                _viewModel.getAllAddresses(0, ADDRESSES_PAGE_SIZE)
            }
        }
    }

    fun handleCartEmpty(isEmpty: Boolean) {
        // An emptied cart cannot be checked out, so the screen closes after the toast.
        if (isEmpty) {
            showToast(getString(R.string.error_cart_empty))
            finish()
        }
    }

    fun handleAddressSuccess(event: SingleEvent<Addresses?>) {
        event.getContentIfNotHandled()?.let { addresses ->
            // The basket's billing address is highlighted, which selects it through onItemClick.
            addressAdapter.setBillingAddress(_viewModel.getUserBillingAddress())
            // A null list is shown as empty.
            addressAdapter.submitList(addresses.addressList ?: arrayListOf(), 0)
        }
    }

    fun handleAddressProgressBar(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let {
            addressBinding.addressProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    fun handleAddressFormError(hasError: Boolean) {
        if (hasError) showToast(getString(R.string.address_error_message))
    }

    /**
     * A guest or gift address was set on the basket; it becomes the only, selected row.
     */
    fun handleSetAddressLiveData(event: SingleEvent<Boolean>) {
        if (event.getContentIfNotHandled() == true) {
            // With no current address in the view model, the list is left as it was.
            _viewModel.getCurrentAddress()?.let { address ->
                addressAdapter.submitList(arrayListOf(address), 0)
                addressAdapter.setAddress(address)
            }
        }
    }

    /**
     * A saved address was set on the basket. A tapped row becomes the selection; after a new
     * address the list is read again so it shows up.
     */
    fun handleSetCustomerAddressLiveData(event: SingleEvent<Boolean>) {
        if (event.getContentIfNotHandled() == true) {
            addressAdapter.setBillingAddress(_viewModel.getUserBillingAddress())
            // The flag is cleared before reading, so the next saved-address result goes back to
            // selecting a row.
            if (reloadAddresses) {
                reloadAddresses = false
                _viewModel.getAllAddresses(0, ADDRESSES_PAGE_SIZE)
            } else {
                addressAdapter.selectLastAddress()
            }
        }
    }

    fun handleStateGovSuccess(event: SingleEvent<StateAndGov>) {
        event.getContentIfNotHandled()?.let { _viewModel.currentStateAndGov = it }
    }

    fun handleStateProgressBar(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let {
            // The full-screen loading view is used for the states request.
            if (it) _binding.loadingDialogView.show() else _binding.loadingDialogView.hide()
        }
    }

    /**
     * The default method is preselected; an express default is set on the basket at once, a
     * scheduled one waits for a date and time.
     */
    fun handleShipmentsSuccess(event: SingleEvent<DeliveryMethod?>) {
        event.getContentIfNotHandled()?.let { deliveryMethod ->
            shipmentAdapter = ShipmentAdapter(this, deliveryMethod.shipments, this)
            shipmentBinding.shipmentRecyclerView.adapter = shipmentAdapter
            _binding.deliveryCard.expand()
            // If the default is not found in the list, nothing is selected or set and the user
            // must tap a method.
            shipmentAdapter!!.selectShipment(deliveryMethod.defaultMethod)?.let { shipment ->
                showShipmentNote(shipment)
                // A null sScheduledMethod counts as express, and the calendar date is cleared
                // before setting it.
                if (shipment.sScheduledMethod != true) {
                    _viewModel.setCalendarDate(null)
                    _viewModel.setShipmentMethod()
                }
            }
        }
    }

    fun handleShipmentProgressBar(event: SingleEvent<Boolean>) {
        event.getContentIfNotHandled()?.let {
            shipmentBinding.shipmentProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Payment methods are read once the basket has its shipment; the preferred saved card is
     * attached with them.
     */
    fun handleSetShipmentLiveData(event: SingleEvent<Boolean>) {
        if (event.getContentIfNotHandled() == true) {
            _binding.deliveryCard.setSubTitle(shipmentAdapter?.selected?.name)
            // Payment methods are requested only while none are held. A later change of shipment
            // leaves the list already read as it is.
            if (_viewModel.getPaymentMethods() == null) _viewModel.getPaymentMethods(true)
        }
    }

    fun handlePaymentSuccess(event: SingleEvent<PaymentMethod?>) {
        event.getContentIfNotHandled()?.let {
            // Entries whose id contains GOOGLE_PAY are removed when the device cannot pay with it,
            // before the icons are built.
            if (!_viewModel.isGooglePayEnabled()) {
                _viewModel.getProcessedPaymentList()?.removeIf { payment -> payment.id?.contains("GOOGLE_PAY") == true }
            }
            val images = ArrayList<String>()
            // The credit-card icon comes first, followed by the icon of each processed method that
            // has one.
            _viewModel.getCreditCardPaymentOption()?.image?.let { image -> images.add(image) }
            _viewModel.getProcessedPaymentList()?.forEach { payment ->
                payment.image?.let { image -> images.add(image) }
            }
            paymentBinding.paymentTypeImageRecyclerView.adapter = PaymentTypeImageAdapter(this, images)
            // The add-card row appears only when a credit-card option exists, matching the early
            // return in openAddPaymentCard.
            paymentBinding.addCardContainer.visibility =
                if (_viewModel.getCreditCardPaymentOption() == null) View.GONE else View.VISIBLE
            val walletPayment = _viewModel.getWalletPaymentOption()
            if (walletPayment != null) {
                paymentBinding.walletContainer.show()
                paymentBinding.walletBalance.text =
                    displayPrice(walletPayment.walletBalance, _viewModel.getCurrentBasket()?.currency)
            } else {
                paymentBinding.walletContainer.hide()
            }
            _binding.paymentCard.expand()
            // The payment card is redrawn from the basket already held, if any.
            _viewModel.getCurrentBasket()?.let { basket -> updatePaymentSection(basket) }
        }
    }

    fun handleSetPaymentLiveData(event: SingleEvent<Basket?>) {
        event.getContentIfNotHandled()?.let { basket ->
            // Once a card instrument is in the basket, no CVV is waiting for the mada card.
            if (basket.paymentInstruments.orEmpty().any { it.isCreditCard() }) {
                _viewModel.setMadaPaymentCard(null)
            }
            updatePaymentSection(basket)
        }
    }

    /**
     * A mada card is attached only with its CVV, which the user types in the payment card before
     * placing the order.
     */
    fun selectPreferredMadaCard(event: SingleEvent<PaymentCard?>) {
        event.getContentIfNotHandled()?.let { card ->
            _viewModel.setMadaPaymentCard(card)
            _viewModel.getCurrentBasket()?.let { basket -> updatePaymentSection(basket) }
        }
    }

    fun handleBasketProgressBar(event: SingleEvent<Basket?>) {
        event.getContentIfNotHandled()?.let { basket ->
            _binding.detailsLa.orderProgressBar.hide()
            showBasketDetails(basket)
            updatePaymentSection(basket)
        }
    }

    fun handleBasketConflict(event: SingleEvent<ArrayList<BasketConflict>?>) {
        event.getContentIfNotHandled()?.let { conflicts ->
            if (conflicts.isNotEmpty()) {
                BottomSheetMangerWishListManager().showBaseFragment(this, "conflict", conflicts)
            }
        }
    }

    /**
     * The conflict sheet resolved: the basket is merged again with the quantities the user kept,
     * through the call that matches how its address was set.
     */
    fun handleCloseConflict(event: SingleEvent<Pair<ArrayList<BasketConflict>, Boolean>>) {
        event.getContentIfNotHandled()?.let {
            // A false flag means the sheet closed without a resolution and nothing is merged
            // again.
            if (it.second) {
                // A guest address wins first. Then a current address without an id, one not saved
                // to the account, uses the customer basket call. A saved address with an id uses
                // the address-based call.
                when {
                    _viewModel.guestAddressLiveData.value != null ->
                        _viewModel.resolveGuestAddress(it.first)
                    _viewModel.getCurrentAddress()?.id == null ->
                        _viewModel.resolveBasketFromCustomer(it.first)
                    else -> _viewModel.resolveBasketAddressesFromCustomer(it.first)
                }
            }
        }
    }

    /**
     * The placed order goes on to the gateway page when it has a payment URL, to the order check
     * of PaymentActivity for Google Pay, and to the result screen otherwise.
     */
    fun handleOrderProgressBar(event: SingleEvent<Order>) {
        event.getContentIfNotHandled()?.let { order ->
            _binding.detailsLa.orderProgressBar.hide()
            val basket = _viewModel.getCurrentBasket()
            // currentCart is read only once the view model reports it initialized. Otherwise the
            // order counts as neither wallet nor gift.
            val isWalletOrGift = _viewModel.isCartInitialized && _viewModel.currentCart.isWalletOrGift
            val intent = when {
                // A payment URL takes precedence, so a Google Pay order that also has a URL still
                // goes to the gateway page.
                order.paymentUrl != null -> Intent(this, PaymentActivity::class.java).apply {
                    putExtra("paymentUrl", order.paymentUrl)
                    putExtra("redirectUrl", order.redirectUrl)
                    putExtra("orderNumber", order.orderNumber)
                    putExtra("my_account", isWalletOrGift)
                    if (_viewModel.isCartInitialized && _viewModel.currentCart.isWallet) {
                        // Only wallet top-ups get the formatted total, while every gateway order
                        // gets the raw total (0.0 when missing) and the tax as text ("" when
                        // missing).
                        putExtra("totalAmount", displayPrice(basket?.orderTotal, basket?.currency))
                    }
                    putExtra("currency", basket?.currency)
                    putExtra("total", basket?.orderTotal ?: 0.0)
                    putExtra("coupon", _viewModel.coupon)
                    putExtra("tax", basket?.taxTotal?.toString() ?: "")
                }
                order.isGooglePay -> Intent(this, PaymentActivity::class.java).apply {
                    putExtra("paymentUrl", null as String?)
                    putExtra("orderNumber", order.orderNumber)
                    putExtra("is_google_pay", true)
                    putExtra("my_account", isWalletOrGift)
                }
                else -> Intent(this, CheckoutResultActivity::class.java).apply {
                    putExtra("orderNumber", order.orderNumber)
                    putExtra("checkout", true)
                    putExtra("gift_or_wallet", isWalletOrGift)
                    putExtra("trackStatus", order.trackStatus)
                }
            }
            startActivity(intent)
            // Checkout is closed so Back does not return to a basket that has been ordered.
            finish()
        }
    }

    private fun handleNewAddress(event: SingleEvent<CustomerAddress>) {
        event.getContentIfNotHandled()?.let { address ->
            reloadAddresses = true
            addressAdapter.resetCheckedItems()
            _viewModel.setAddressFromCustomer(address.id)
        }
    }

    private fun handleGuestAddress(address: CustomerAddress) {
        // The guest address goes to the basket, and handleSetAddressLiveData then shows it as the
        // only row.
        _viewModel.setGuestAddress(address)
    }

    /**
     * A default click is the row the basket already has, so only the delivery methods are read;
     * a tap sets the address on the basket first.
     */
    override fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean) {
        when (adapter) {
            "ADDRESS_ADAPTER" -> {
                // A negative position, meaning no row, is ignored.
                if (position < 0) return
                val address = addressAdapter.getList()[position]
                _viewModel.setAddress(address)
                if (isDefaultClick) {
                    _binding.addressCard.setSubTitle(address.addressName ?: address.address)
                    if (_viewModel.isCartInitialized) _viewModel.getDeliveryMethods()
                } else {
                    _viewModel.setAddressFromCustomer(address.id)
                }
            }
            "SHIPMENT_ADAPTER" -> {
                // Clicks only come from a shown adapter, so shipmentAdapter is set by then.
                val shipment = shipmentAdapter!!.getList()[position]
                _viewModel.setCurrentShipment(shipment.id!!)
                showShipmentNote(shipment)
                // A scheduled method waits for the dialog to set the basket. An express one clears
                // the day and date and is set at once.
                when (if (shipment.sScheduledMethod == true) SCHEDULED else EXPRESS) {
                    SCHEDULED -> showScheduleDialog(shipment)
                    else -> {
                        _viewModel.setCalendarDay(null)
                        _viewModel.setCalendarDate(null)
                        _viewModel.setShipmentMethod()
                    }
                }
            }
        }
    }

    private fun showShipmentNote(shipment: Shipment) {
        shipmentBinding.expressDeliveryNote.text = shipment.calloutMsg
        shipmentBinding.expressDeliveryNote.visibility =
            if (shipment.calloutMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A scheduled delivery needs a day and a time slot of the method's calendar; the basket gets
     * them as "date timeSlot".
     */
    private fun showScheduleDialog(shipment: Shipment) {
        // Without a calendar, or with no day that has time slots, the tap only updates the note.
        val calendar = shipment.daysAndTimes ?: return
        val days: List<ShipmentDay> = listOfNotNull(
            calendar.day1, calendar.day2, calendar.day3, calendar.day4,
            calendar.day5, calendar.day6, calendar.day7
        ).filter { !it.times.isNullOrEmpty() }
        if (days.isEmpty()) return

        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val dateSpinner = Spinner(this)
        val timeSpinner = Spinner(this)
        // A day is labelled by its value, or by its date when value is null.
        dateSpinner.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, days.map { it.value ?: it.date }
        )
        // The time list starts with the first day's slots and is replaced on each date selection.
        timeSpinner.adapter = timeSlotsAdapter(days[0])
        dateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                timeSpinner.adapter = timeSlotsAdapter(days[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        layout.addView(dateSpinner)
        layout.addView(timeSpinner)

        val dialog = SweetAlertDialog(this)
            .setTitleText(shipment.name)
            .setConfirmText(getString(R.string.done))
            .setCustomView(layout)
        dialog.setConfirmClickListener {
            // coerceAtLeast(0) turns a spinner's no-selection position of -1 into the first entry.
            // With date D and slot S the basket gets "D S".
            val day = days[dateSpinner.selectedItemPosition.coerceAtLeast(0)]
            val time = day.times!![timeSpinner.selectedItemPosition.coerceAtLeast(0)]
            _viewModel.setCalendar(calendar)
            _viewModel.setCalendarDay(day.value)
            _viewModel.setCalendarDate("${day.date} ${time.timeSlot}")
            _viewModel.setShipmentMethod()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A day with null times gives an empty spinner.
     */
    private fun timeSlotsAdapter(day: ShipmentDay) = ArrayAdapter(
        this, android.R.layout.simple_spinner_dropdown_item, day.times.orEmpty().map { it.timeSlot }
    )

    private fun openAddAddress() {
        val fragment = AddressMapFragment()
        // The sheet is told whether the user is a guest. The result returns through
        // addressesViewModel.
        fragment.arguments = Bundle().apply { putBoolean("isGuest", _viewModel.isGuestUser) }
        fragment.show(supportFragmentManager, "AddressMapFragment")
    }

    private fun openChangePaymentMethod() {
        // The sheet lists the methods read for this basket.
        if (_viewModel.getPaymentMethods() == null) return
        val fragment = ChangePaymentMethodFragment()
        fragment.arguments = Bundle().apply {
            // A missing total is sent as 0.0.
            putDouble("total_double", _viewModel.getCurrentBasket()?.orderTotal ?: 0.0)
            putBoolean("is_wallet_selected", _viewModel.isWalletSelected())
        }
        fragment.show(supportFragmentManager, "ChangePaymentMethodFragment")
    }

    private fun openAddPaymentCard() {
        // Without a credit-card payment option nothing opens. The result returns in
        // onActivityResult under ADD_PAYMENT_REQUEST_CODE.
        val cardPayment = _viewModel.getCreditCardPaymentOption() ?: return
        val intent = Intent(this, AddPaymentCardActivity::class.java)
        intent.putExtra("card_types", cardPayment.cardTypes as Serializable?)
        intent.putExtra("card_payment_method_id", cardPayment.id!!)
        startActivityForResult(intent, ADD_PAYMENT_REQUEST_CODE)
    }

    /**
     * A new card is added to the basket's instruments, so the basket and the saved cards are read
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_PAYMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            _viewModel.getPaymentMethods(false)
            _viewModel.updateBasket()
        } else if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            // The wallet's token goes with the order; a canceled or failed sheet places nothing.
            val paymentData = if (resultCode == RESULT_OK) PaymentData.getFromIntent(data) else null
            if (paymentData != null) {
                // The token is read from paymentMethodData.tokenizationData.token. A response
                // without these keys throws a JSONException.
                _viewModel.submitOrder(
                    JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
                        .getJSONObject("tokenizationData").getString("token")
                )
            } else {
                _binding.detailsLa.orderProgressBar.hide()
                // RESULT_OK with no payment data also lands here. A cancel and any other failure
                // show different messages.
                showToast(getString(if (resultCode == RESULT_CANCELED) R.string.payment_code_3 else R.string.payment_code_5))
            }
        }
    }

    private fun showBasketDetails(basket: Basket) {
        val details = _binding.detailsLa
        details.subTotal.text = displayPrice(basket.productSubTotal, basket.currency)
        details.shippingFees.text = displayPrice(basket.shippingTotal, basket.currency)
        details.vat.text = displayPrice(basket.taxTotal, basket.currency)
        // The total and the net total both show orderTotal.
        details.total.text = displayPrice(basket.orderTotal, basket.currency)
        details.netTotal.text = displayPrice(basket.orderTotal, basket.currency)
        // A null isDiscount is treated as no discount.
        if (basket.isDiscount == true) {
            details.discountTitle.show()
            details.discount.show()
            details.savingContainer.show()
            details.discount.text = displayPrice(basket.discountValue, basket.currency)
        } else {
            details.discountTitle.hide()
            details.discount.hide()
            details.savingContainer.hide()
        }
        details.checkoutDetailsList.adapter = CheckoutSummaryAdapter(
            this, basket.orderAdjustment ?: arrayListOf(), userMemoryCacheClient
        )

        // With the wallet selected, the order is split between the wallet and the other method.
        if (_viewModel.isWalletSelected()) {
            val instruments = basket.paymentInstruments.orEmpty()
            // Null amounts count as 0. Example: wallet instrument 30.0, card instrument 70.0,
            // balance 100.0 show paid 30.0, pay by 70.0 and remaining 70.0.
            val walletAmount = instruments.filter { it.isWalletPayment() }.sumOf { it.amount ?: 0.0 }
            val otherAmount = instruments.filter { !it.isWalletPayment() }.sumOf { it.amount ?: 0.0 }
            val walletBalance = _viewModel.getWalletPaymentOption()?.walletBalance ?: 0.0
            details.checkoutWalletInfo.show()
            details.checkoutPaidWithWalletValue.text = displayPrice(walletAmount, basket.currency)
            details.checkoutPayByValue.text = displayPrice(otherAmount, basket.currency)
            details.checkoutRemainingWalletValue.text =
                displayPrice(walletBalance - walletAmount, basket.currency)
        } else {
            details.checkoutWalletInfo.hide()
        }
    }

    /**
     * Shows the payment the basket holds: its card (or the mada card waiting for a CVV), the
     * name of another method, and whether the wallet pays part of it.
     */
    private fun updatePaymentSection(basket: Basket) {
        val instruments = basket.paymentInstruments.orEmpty()
        // A card instrument in the basket takes precedence over the mada card, and the CVV field
        // shows only for the mada card.
        val cardInstrument = instruments.firstOrNull { it.isCreditCard() }
        val otherInstrument = instruments.firstOrNull { !it.isCreditCard() && !it.isWalletPayment() }
        val card = cardInstrument?.paymentCard ?: _viewModel.getMadaPaymentCard()
        if (card != null) {
            paymentBinding.cardDataContainer.show()
            paymentBinding.cardTypeImage.setImageDrawable(card.getCardTypeImage(this))
            paymentBinding.cardTypeText.text = card.cardType
            paymentBinding.cardMaskedNumberText.text = card.maskedNumber
            paymentBinding.cvvEditText.visibility =
                if (cardInstrument == null) View.VISIBLE else View.GONE
        } else {
            paymentBinding.cardDataContainer.hide()
        }
        paymentBinding.otherPaymentOptions.text = otherInstrument?.name ?: defaultOtherPaymentText
        // The subtitle prefers the card's masked number, then the other method's name, else none.
        _binding.paymentCard.setSubTitle(card?.maskedNumber ?: otherInstrument?.name)

        // The flag is held only around the assignment, so the listener ignores just this change.
        isUpdatingWalletSwitch = true
        paymentBinding.payWithWallet.isChecked = instruments.any { it.isWalletPayment() }
        isUpdatingWalletSwitch = false
    }

    /**
     * Needs a delivery address and method (unless nothing is delivered) and a payment. A mada card
     * is attached with its CVV and the order follows; otherwise the order is submitted.
     */
    private fun placeOrder() {
        val basket = _viewModel.getCurrentBasket()
        // Without a basket or a loaded cart the tap does nothing.
        if (basket == null || !_viewModel.isCartInitialized) return
        val needsDelivery = !_viewModel.currentCart.isWalletOrGift
        val madaCard = _viewModel.getMadaPaymentCard()
        val hasPayment = !basket.paymentInstruments.isNullOrEmpty() || madaCard != null
        // Example: a wallet or gift cart with one instrument passes with no address or shipment,
        // while a delivered cart without a selected shipment shows the toast.
        if ((needsDelivery && (_viewModel.getCurrentAddress() == null || shipmentAdapter?.selected == null)) || !hasPayment) {
            showToast(getString(R.string.error_incomplete_steps_checkout))
            return
        }
        // Every branch that stops short hides this again, either here on a CVV error or in
        // onActivityResult on a failed wallet sheet.
        _binding.detailsLa.orderProgressBar.show()
        // The CVV route runs only while no card instrument is in the basket yet.
        if (madaCard != null && basket.paymentInstruments.orEmpty().none { it.isCreditCard() }) {
            val cvv = paymentBinding.cvvEditText.text.toString()
            val cvvError = _viewModel.validateCvv(cvv, madaCard)
            if (cvvError != null) {
                _binding.detailsLa.orderProgressBar.hide()
                showToast(cvvError)
            } else {
                _viewModel.setPaymentCard(
                    madaCard.paymentMethodId!!,
                    madaCard.UUID!!,
                    madaCard.creditCardToken!!,
                    cvv,
                    placeorder = true
                )
            }
        } else if (_viewModel.isGooglePay()) {
            // Locale.US keeps a dot as the decimal mark, so 149.5 is sent as "149.50". A missing
            // country or currency is sent as an empty string.
            val request = PaymentsUtil.getPaymentDataRequest(
                String.format(Locale.US, "%.2f", basket.orderTotal ?: 0.0),
                _viewModel.getCurrentAddress()?.countryCode ?: "", basket.currency ?: ""
            )
            // The wallet sheet's result comes back in onActivityResult under
            // LOAD_PAYMENT_DATA_REQUEST_CODE.
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString())),
                this, LOAD_PAYMENT_DATA_REQUEST_CODE
            )
        } else {
            _viewModel.submitOrder()
        }
    }

    /**
     * Formatting uses the app's language string and the country of the user's warehouse.
     */
    private fun displayPrice(price: Double?, currency: String?): String =
        AppUtils().fastDisplayPrice(
            price,
            currency,
            getString(R.string.lang),
            userMemoryCacheClient.getUserWearHouse()?.countryCode
        )

    override fun getScreenName(): String = "Checkout"

    override fun getPageType(): String = "checkout"

    companion object {
        private const val ADDRESSES_PAGE_SIZE = 50
    }
}
