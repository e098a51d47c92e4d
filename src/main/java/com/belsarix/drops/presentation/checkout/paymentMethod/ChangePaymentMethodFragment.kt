/*
 * Runs the checkout bottom sheet where the shopper picks how to pay, with saved cards in one list
 * and other payment methods in another, both read from the activity-scoped CheckoutViewModel.
 * onViewCreated builds the two adapters, marks the basket's current choice through
 * updateSelectedPayment and wires the add-card and edit buttons. While the sheet lives, an
 * "update-basket" local broadcast reruns that marking. Taps return through the adapters' listener
 * callbacks into onItemClick, which checks the order total against the method's minimum, passes
 * the choice to the view model, logs an analytics event and dismisses the sheet.
 */
package com.belsarix.drops.presentation.checkout.paymentMethod

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentChangePaymentMethodBinding
import com.belsarix.drops.domain.models.PaymentCard
import com.belsarix.drops.domain.models.address.Payment
import com.belsarix.drops.domain.models.address.PaymentInstrument
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.checkout.CheckoutViewModel
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.setMaxLength
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ChangePaymentMethodFragment : Hilt_ChangePaymentMethodFragment(),
    PaymentAdapter.OnItemClickListener, CardPaymentAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws.
     */
    private lateinit var _binding: FragmentChangePaymentMethodBinding
    /**
     * Shared with the hosting activity, so a choice made here is seen by the checkout screen once
     * the sheet closes.
     */
    private val _checkoutViewModel: CheckoutViewModel by activityViewModels()

    private var paymentMethods: List<Payment>? = null
    private var paymentCards: ArrayList<PaymentCard>? = null

    /**
     * Each adapter stays null when its data is missing (or, for cards, empty), which is why
     * updateSelectedPayment reaches them through safe calls.
     */
    private var paymentAdapter: PaymentAdapter? = null
    private var cardPaymentAdapter: CardPaymentAdapter? = null

    /**
     * Read from the "total_double" argument and compared with each method's minimumOrderValue; for
     * example, a total of 40.0 against a minimum of 50.0 shows the minimum alert instead of
     * selecting. It stays 0.0 when no payment method list exists.
     */
    private var totalDouble = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChangePaymentMethodBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The container view only exists once the dialog is shown, so sizing and expanding happen
        // in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // Clears the container's own background so only the inflated layout's background
                // is drawn.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                AppUtils().setupBottomSheetHeight(bottomSheet, requireActivity())
                // Expanded after the height is applied so the sheet opens fully instead of at its
                // peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override val screenName: String
        get() = "Change Payment Method Fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment root's parent is the sheet container; its tint and colour are cleared as
        // well.
        val parent: View = view.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
        paymentCards = _checkoutViewModel.getPaymentCards()

        // The card section and its adapter are only set up when at least one saved card exists;
        // otherwise cardsContainer keeps the visibility set in the layout.
        paymentCards?.let { cards ->
            if (cards.isNotEmpty()) {
                _binding.cardsContainer.visibility = View.VISIBLE
                cardPaymentAdapter = CardPaymentAdapter(requireContext(), cards, this)
                _binding.cardsRecyclerView.adapter = cardPaymentAdapter
                _binding.cardsRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        }

        paymentMethods = _checkoutViewModel.getProcessedPaymentList()
        paymentMethods?.let {
            // Arguments are read only when a payment method list exists; requireArguments throws
            // if the fragment was created without them.
            totalDouble = requireArguments().getDouble("total_double")
            val isMerchantWallet = requireArguments().getBoolean("is_wallet_selected")
            paymentAdapter = PaymentAdapter(requireContext(), it, this, totalDouble).apply {
                // Cash on delivery is hidden while the merchant wallet is selected.
                setCashOnDeliveryVisible(!isMerchantWallet)
            }
            _binding.paymentMethodsRecyclerView.adapter = paymentAdapter
            _binding.paymentMethodsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // Called after both adapters may exist so the basket's current selection reaches whichever
        // ones were built.
        updateSelectedPayment()

        _binding.addNewCard.let {
            // The add-card button is only offered when the view model has a credit card payment
            // option.
            it.visibility =
                if (_checkoutViewModel.getCreditCardPaymentOption() == null) View.GONE else View.VISIBLE
        }

        _binding.addNewCard.setOnClickListener {
            (requireActivity() as CheckoutActivity).let {
                val intent = Intent(it, AddPaymentCardActivity::class.java)
                intent.putExtra("card_types",
                    _checkoutViewModel.getCreditCardPaymentOption()!!.cardTypes as Serializable?)
                intent.putExtra("card_payment_method_id",
                    _checkoutViewModel.getCreditCardPaymentOption()!!.id!!)
                // Started from the activity with request code 123, so the result goes to
                // CheckoutActivity rather than this fragment, which is dismissed right away.
                it.startActivityForResult(intent, 123)
                dismiss()
            }
        }

        // Toggles the card list between normal and edit mode and swaps the button label between
        // Edit and Cancel.
        _binding.editCards.setOnClickListener {
            if (cardPaymentAdapter!!.isEditMode) {
                cardPaymentAdapter!!.changeEditMode(false)
                _binding.editCards.text = getString(R.string.edit)
            } else {
                cardPaymentAdapter!!.changeEditMode(true)
                _binding.editCards.text = getString(R.string.cancel)
            }
        }

        // Registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(paymentBroadcastReceiver, IntentFilter("update-basket"))
        observe(_checkoutViewModel.showPaymentProgressBarLiveData,
            this::handlePaymentProgressBar)
        observe(_checkoutViewModel.showCardPaymentProgressBarLiveData,
            this::handleCardPaymentProgressBar)
    }

    private val paymentBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            updateSelectedPayment()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(paymentBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * getContentIfNotHandled yields the value only the first time, so a re-delivered event does
     * not toggle the progress bar again.
     */
    fun handlePaymentProgressBar(loading: SingleEvent<Boolean>) {
        loading.getContentIfNotHandled()?.let { visible ->
            _binding.otherPaymentProgress.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun handleCardPaymentProgressBar(loading: SingleEvent<Boolean>) {
        loading.getContentIfNotHandled()?.let { visible ->
            _binding.cardProgress.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reloads the saved cards, preselects the default MADA card, then lets the basket's payment
     * instruments override that choice.
     */
    private fun updateSelectedPayment() {
        val basket = _checkoutViewModel.getCurrentBasket()
        paymentCards = _checkoutViewModel.getPaymentCards()

        paymentCards?.let {
            cardPaymentAdapter?.setCards(it)
            // This default selection is provisional; a non-wallet instrument in the basket
            // replaces it below.
            val defaultMadaPaymentCard = _checkoutViewModel.getMadaPaymentCard()
            defaultMadaPaymentCard?.let { card ->
                cardPaymentAdapter?.selectCard(card.creditCardToken)
            }
            cardPaymentAdapter?.notifyDataSetChanged()
        }

        if (basket != null) {
            // Instruments whose method id contains "WALLET" are skipped. Card and non-card
            // selections exclude each other, so choosing one clears the other adapter. With
            // several non-wallet instruments, the last one processed decides the marking.
            basket.paymentInstruments?.forEach { paymentInstrument: PaymentInstrument ->
                if (!paymentInstrument.paymentMethodId!!.contains("WALLET")) {
                    if (paymentInstrument.isCreditCard()) {
                        cardPaymentAdapter?.selectCard(paymentInstrument.paymentCard!!.creditCardToken)
                        paymentAdapter?.selectPayment(null)
                    } else {
                        paymentAdapter?.selectPayment(paymentInstrument.paymentMethodId)
                        cardPaymentAdapter?.selectCard(null)
                    }
                    cardPaymentAdapter?.notifyDataSetChanged()
                    paymentAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Formats the method's minimum order value using the current language and the user's warehouse
     * country code.
     */
    private fun showMinPaymentAlert(payment: Payment) {
        (requireActivity() as BaseActivity).showToast(
            getString(R.string.min_payment_method_order_error_message,
                payment.name,
                AppUtils().fastDisplayPrice(payment.minimumOrderValue!!,
                    null,
                    getString(R.string.lang),
                    (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode))
        )
    }

    /**
     * Asks for a CVV of at most four digits before a card is set as payment.
     */
    private fun showCVVAlert(paymentCard: PaymentCard) {
        val sweetAlertDialog =
            SweetAlertDialog(requireContext()).setTitleText(getString(R.string.enter_cvv))
        sweetAlertDialog.confirmText = resources.getString(R.string.done)
        val etCVV = EditText(requireContext())
        etCVV.hint = resources.getString(R.string.cvv)
        etCVV.setMaxLength(4)
        etCVV.inputType = InputType.TYPE_CLASS_NUMBER
        sweetAlertDialog.setCustomView(etCVV)
        sweetAlertDialog.setConfirmClickListener {
            val cvv = etCVV.text.toString()
            val validationResult = _checkoutViewModel.validateCvv(cvv, paymentCard)
            // validateCvv returns an error message or null; on error a toast is shown and the card
            // is not set, but the dialog closes either way.
            if (validationResult != null) {
                Toast.makeText(context, validationResult, Toast.LENGTH_LONG).show()
            } else {
                _checkoutViewModel.setPaymentCard(paymentCard.paymentMethodId!!,
                    paymentCard.UUID!!,
                    paymentCard.creditCardToken!!,
                    cvv)
            }
            sweetAlertDialog.dismiss()
        }
        sweetAlertDialog.show()
    }

    override fun onItemClick(position: Int, adapter: String, isDefaultClick: Boolean) {
        // The adapter tag tells which list sent the tap.
        if (adapter == "PAYMENT_ADAPTER") {
            // The position indexes the adapter's visible list, which leaves out cash while the
            // wallet is selected.
            val payment = paymentAdapter!!.getList()[position]
            if (payment.minimumOrderValue != null && totalDouble < payment.minimumOrderValue!!) {
                showMinPaymentAlert(payment)
            } else {
                _checkoutViewModel.apply {
                    setCurrentPayment(payment.id!!)
                    setPaymentMethod()
                }
            }
            // Logged even when the minimum check blocked the selection.
            analyticsEventsHelper.addPaymentInfoEvent(_checkoutViewModel.currentCart,
                payment.id!!,
                pageType,
                _checkoutViewModel.coupon)
        } else if (adapter == "CARD_PAYMENT_ADAPTER") {
            // Indexes the view model's card list directly, the same list handed to the card
            // adapter in updateSelectedPayment.
            val paymentCard = _checkoutViewModel.getPaymentCards()!![position]
            val cardPaymentMethod = _checkoutViewModel.getCreditCardPaymentOption()!!
            // The minimum for any saved card comes from the credit card payment option, not from
            // the card itself.
            if (cardPaymentMethod.minimumOrderValue != null &&
                totalDouble < cardPaymentMethod.minimumOrderValue!!) {
                showMinPaymentAlert(cardPaymentMethod)
            } else {
                // MADA cards go through the CVV prompt; other cards are set straight away without
                // a CVV.
                if (paymentCard.isMADACard == true) {
                    showCVVAlert(paymentCard)
                } else {
                    _checkoutViewModel.setPaymentCard(paymentCard.paymentMethodId!!,
                        paymentCard.UUID!!,
                        paymentCard.creditCardToken!!)
                }
            }
            analyticsEventsHelper.addPaymentInfoEvent(_checkoutViewModel.currentCart,
                cardPaymentMethod.id!!,
                pageType,
                _checkoutViewModel.coupon)
        }
        // The sheet closes after every tap, including while the CVV dialog stays open.
        dismiss()
    }

    /**
     * Finds the card by token and deletes it by its UUID; with no match nothing happens, and with
     * duplicates only the first is deleted.
     */
    override fun deleteItem(creditCardToken: String) {
        val cards = _checkoutViewModel.getPaymentCards()!!
        val filteredCards = cards.filter { paymentCard ->
            paymentCard.creditCardToken == creditCardToken
        }
        if (filteredCards.isNotEmpty()) _checkoutViewModel.deletePaymentCard(filteredCards.first().UUID!!)
    }

    /**
     * Passed to the payment analytics events as the page type.
     */
    override val pageType: String
        get() = "change_payment_method"

}
