/*
 * Collects a gift card recipient's first name, last name, email, message and voucher amount, and
 * passes them to BuyGiftVoucherViewModel. Once the view exists it asks for voucher variants, fills
 * the amount spinner when they arrive, and stores the chosen variant's id in amountId. The send
 * button asks the view model to validate the fields; valid input leads to an open cart request,
 * and invalid input shows a toast. A no-cart event sends the fields again along with the message,
 * and a true send event opens CheckoutActivity.
 */
package com.belsarix.drops.presentation.vouchers.giftCard

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.FragmentBuyGiftCardBinding
import com.belsarix.drops.domain.vouchers.VoucherVariant
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.checkout.CheckoutActivity
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyGiftCardFragment : Hilt_BuyGiftCardFragment() {

    private val viewModel: BuyGiftVoucherViewModel by viewModels()
    private lateinit var binder: FragmentBuyGiftCardBinding
    /**
     * Assigned in handleVariants; amountSpinnerCallBack reads it, and that listener is only
     * attached after the adapter is set.
     */
    lateinit var amountsAdapter: ArrayAdapter<VoucherVariant>
    /**
     * Written only by amountSpinnerCallBack. Until a variant is selected, the click handler and
     * handleDeleteCartSuccess pass this initial value.
     */
    var amountId = ""


    override val pageType: String get() = "buy_gift_card"
    override val screenName: String get() = "Buy Gift Card"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = FragmentBuyGiftCardBinding.inflate(layoutInflater, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModels()
    }

    private fun initViews() {
        // The request is made before observeViewModels registers observers. That order is fine,
        // because LiveData delivers its latest value when an observer attaches.
        viewModel.getVoucherVariants()
        binder.sendGiftButton.setOnClickListener {
            // The message field is not part of this check; it is only read in
            // handleDeleteCartSuccess.
            val isReadyToSendVoucher = viewModel.shouldProceedToAPI(
                receiverFirstName = binder.firstNameEditText.text.toString(),
                receiverLastName = binder.lastNameEditText.text.toString(),
                receiverEmail = binder.recipientEmailEditText.text.toString(),
                giftCardId = amountId
            )

            if (isReadyToSendVoucher) {
                viewModel.getOpenCart()
            } else {
                // This is only a generic toast. Per-field errors arrive separately through the
                // validation LiveData observed below.
                handleGiftFormError(true)
            }
        }

    }

    private fun observeViewModels() {
        viewModel.variantsLiveData.observe(viewLifecycleOwner, ::handleVariants)
        viewModel.toastLiveData.observe(viewLifecycleOwner, ::handleToast)
        // Shares the same handler as the click path: true shows the toast and false does nothing.
        viewModel.invalidGiftLiveData.observe(viewLifecycleOwner, ::handleGiftFormError)
        viewModel.showProgressBarLiveData.observe(viewLifecycleOwner, ::handleProgressBar)
        viewModel.sendVoucherLiveData.observe(viewLifecycleOwner, ::handleSendingVoucher)
        with(viewModel) {
            with(binder) {
                // Qualified so the call targets the fragment rather than the viewModel or binder
                // receivers of the enclosing with blocks.
                this@BuyGiftCardFragment.observeInputLayout(
                    emailValidationLiveData,
                    recipientEmailInputLayout,
                    ::handleInputLayout
                )
                this@BuyGiftCardFragment.observeInputLayout(
                    firstNameValidationLiveData,
                    recipientFirstNameInputLayout,
                    ::handleInputLayout
                )
                this@BuyGiftCardFragment.observeInputLayout(
                    lastNameValidationLiveData,
                    recipientLastNameInputLayout,
                    ::handleInputLayout
                )
            }
        }
        viewModel.giftVoucherAmountLiveData.observe(viewLifecycleOwner, ::handleAmountError)
        viewModel.noCartLiveData.observe(viewLifecycleOwner, ::handleDeleteCartSuccess)
    }

    private fun handleDeleteCartSuccess(event: SingleEvent<Boolean>) {
        // Consuming the event means a replay after a configuration change does not resend the
        // form. Any unhandled event triggers this, whatever its Boolean content.
        event.getContentIfNotHandled()?.let {
            viewModel.handleNoOpenCartError(
                receiverFirstName = binder.firstNameEditText.text.toString(),
                receiverLastName = binder.lastNameEditText.text.toString(),
                receiverEmail = binder.recipientEmailEditText.text.toString(),
                giftCardId = amountId,
                message = binder.voucherMessageEditText.text.toString()


            )
        }
    }

    private fun handleInputLayout(
        inputLayout: TextInputLayout,
        validationEvent: SingleEvent<UIValidationResult>
    ) {
        run {
            // A null result means the event was already consumed, so the layout keeps its current
            // state.
            val validationResult = validationEvent.getContentIfNotHandled()
            if (validationResult != null) {
                inputLayout.isErrorEnabled = !validationResult.isValid
                // Also assigned when the result is valid. A null message there clears any earlier
                // error text.
                inputLayout.error = validationResult.message
                // Fires for every non-null message, whether or not isValid is false.
                validationResult.message?.let { errorMessage ->
                    analyticsEventsHelper.errorOccurredEvent(
                        pageType,
                        errorMessage,
                        "6"
                    )
                }
            }
        }

    }

    fun handleToast(eventMessage: SingleEvent<String>) {
        eventMessage.getContentIfNotHandled()?.let { message ->
            (activity as BaseActivity).showToast(message = message)
        }
    }


    /**
     * The event is handed over unconsumed, so BaseActivity decides whether to read it.
     */
    private fun handleProgressBar(show: SingleEvent<Boolean>) {
        (activity as BaseActivity).handleProgressBar(show)
    }

    private fun handleGiftFormError(isInvalid: Boolean) {
        if (isInvalid) {
            (activity as BaseActivity).showToast(getString(R.string.address_error_message))
        }
    }

    private fun handleSendingVoucher(success: SingleEvent<Boolean?>?) {
        // A null event, already handled content, or null or false content all count as no success.
        // Only a fresh true navigates.
        if (success?.getContentIfNotHandled() == true) {
            // Called before starting CheckoutActivity, so the view model's send state is reset
            // before the screen is left.
            viewModel.resetSendVoucherMutableLiveData()
            val intent = Intent(context, CheckoutActivity::class.java)
            startActivity(intent)
        }

    }

    private fun handleAmountError(amountValidationEvent: SingleEvent<UIValidationResult?>?) {
        amountValidationEvent?.getContentIfNotHandled()?.let { validationResult ->
            if (validationResult.isValid.not()) {
                validationResult.message?.let { message ->
                    (activity as BaseActivity).showToast(message = message)
                }
            }
        }
    }

    private fun handleVariants(variants: List<VoucherVariant>) {
        // Each emission builds a new adapter that replaces the old one. ArrayAdapter shows each
        // VoucherVariant using its toString.
        amountsAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item, variants)
        amountsAdapter.setDropDownViewResource(R.layout.spinner_item)
        with(binder.amountSpinner) {
            adapter = amountsAdapter
            onItemSelectedListener = amountSpinnerCallBack
            prompt = context.getString(R.string.select_amount)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when handleVariants
     * attaches it.
     */
    private val amountSpinnerCallBack = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // For example, choosing position 2 stores the id of the third variant. If that id is
            // null, amountId keeps its previous value.
            amountsAdapter.getItem(position)?.id?.let { amountId = it }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }
}
