/*
 * Collects a payment card (number, CVV, expiry, holder name, save flag) and hands it to
 * AddPaymentCardViewModel, finishing with RESULT_OK once the view model reports a basket. The card
 * number is typed across four fields whose text watchers split overflowing input forward, so a
 * pasted or scanned number cascades from field one to field four. Typing in field one updates the
 * detected card type, which sets the CVV length limit and the card image. Expiry comes from
 * CardExpiryDatePicker through onDateSet, and a card can also be filled from a card.io scan via
 * onActivityResult. The save handler validates through the view model first and shows any invalid
 * messages in errorText.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.belsarix.drops.R
import com.belsarix.drops.data.entities.requests.PaymentCardBody
import com.belsarix.drops.databinding.ActivityAddPaymentCardBinding
import com.belsarix.drops.domain.models.address.Basket
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

/**
 * Holds the same value as the literal 345 used both when launching the scanner and when checking
 * the result.
 */
private const val MY_SCAN_REQUEST_CODE = 345

@AndroidEntryPoint
class AddPaymentCardActivity : Hilt_AddPaymentCardActivity(), DatePickerDialog.OnDateSetListener {
    private lateinit var _binding: ActivityAddPaymentCardBinding

    private val viewModel by viewModels<AddPaymentCardViewModel>()

    /**
     * Both stay null until onDateSet runs; the save handler reads them with !! after validation
     * passes.
     */
    private var selectedExpiryMonth: Int? = null
    private var selectedExpiryYear: Int? = null

    /**
     * Guards initViews so a repeated call does not register every listener and TextWatcher a
     * second time.
     */
    private var isInitialized = false

    /**
     * Read only by the save handler; it is assigned in initViews from the launching intent.
     */
    private lateinit var cardPaymentMethodId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as the content view ahead of super.onCreate; every other
        // method reads the lateinit _binding, which throws if read before this assignment.
        _binding = ActivityAddPaymentCardBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)

        // The keyboard is forced visible only when the first card number field actually takes
        // focus.
        if (_binding.cardNoTextField1.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun initViews() {
        if (isInitialized)
            return

        isInitialized = true

        setSupportActionBar(_binding.appToolbar)

        intent?.extras?.let {bundle->
            if (bundle.containsKey("card_types")) {
                viewModel.setCardTypes( intent.getParcelableArrayListExtra("card_types")!!)
            }
            // Precondition: the launching intent must carry "card_payment_method_id", or the !!
            // throws here.
            cardPaymentMethodId = intent.getStringExtra("card_payment_method_id")!!
        }
        // Runs once at start so the save button begins disabled while field one is empty.
        updateSaveButtonState()

        _binding.scanCardButton.setOnClickListener {
            // Must match the request code checked in onActivityResult, or the scan result is
            // ignored.
            startActivityForResult(Intent(this, CardIOActivity::class.java), 345)
        }

        _binding.saveBtn.setOnClickListener {
            // Custom validation before submission
            val errors = viewModel.validateCardData(
                cardNumber = getFullCardNumber(),
                cvv = _binding.cvvEditText.text.toString(),
                expiryMonth = selectedExpiryMonth,
                expiryYear = selectedExpiryYear
            )


            // Display errors if any
            if (errors.size != 1 || !errors[0].isValid) {
                // Saving continues only with exactly one valid result. Otherwise invalid entries
                // become messages and valid ones become empty strings, so [invalid "Invalid
                // number", valid] shows "Invalid number\n". An empty list skips this block and
                // saves anyway.
                val errorMessages = errors.map { if (!it.isValid) it.message else "" }
                if (errorMessages.isNotEmpty()) {
                    _binding.errorText.text = errorMessages.joinToString("\n")
                    return@setOnClickListener
                }
            }

            // Precondition: the view model must hold a selected card type here, or the !! throws.
            val selectedCardType = viewModel.getSelectedCardType()?.cardType!!

            // PaymentCardBody is built positionally: number, CVV, type, month, year, holder name.
            viewModel.addNewPaymentCard(cardPaymentMethodId, _binding.saveCardCheckbox.isChecked,PaymentCardBody(getFullCardNumber(),
                _binding.cvvEditText.text.toString(),
                selectedCardType,
                selectedExpiryMonth!!,
                selectedExpiryYear!!,
                _binding.holderNameEditText.text.toString()
            ))
        }

        _binding.cancelBtn.setOnClickListener {
            onBackPressed()
        }

        // Each setText("") fires that field's watcher: field one disables save and resets the card
        // type, and fields two to four move focus backward on empty text.
        _binding.clearCardButton.setOnClickListener {
            _binding.cardNoTextField1.setText("")
            _binding.cardNoTextField2.setText("")
            _binding.cardNoTextField3.setText("")
            _binding.cardNoTextField4.setText("")
            _binding.errorText.text = ""
            // Requested after the cascade, since the emptied field four's watcher has just moved
            // focus to field three.
            _binding.cardNoTextField1.requestFocus()
            _binding.cardDetailsContainer.setVisibility(View.GONE)

            updateCardTypeUI()
        }

        _binding.cardNoTextField1.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change, including the re-entry after a split, so the final card
                // type comes from the four characters left in this field.
                viewModel.updateCardType(s.toString())
                updateCardTypeUI()
                updateSaveButtonState()

                // Worked example: pasting "1234567812345678" leaves "1234" here and sends
                // "567812345678" to field two, whose watcher splits again, ending with "5678",
                // "1234", "5678" in fields two to four. Setting this field re-enters the watcher
                // with four characters, so no further split happens.
                if (s.toString().length >= 5) {
                    // Move the characters after the fourth from _binding.cardNoTextField1 to _binding.cardNoTextField2
                    val firstFourChars = s?.subSequence(0, 4)?.toString()
                    val remainingChars = s?.subSequence(4, s.length)?.toString()

                    // Update the fields
                    _binding.cardNoTextField1.setText(firstFourChars)
                    _binding.cardNoTextField2.setText(remainingChars)

                    // Move cursor to the end of _binding.cardNoTextField2
                    _binding.cardNoTextField2.requestFocus()
                    _binding.cardNoTextField2.setSelection(_binding.cardNoTextField2.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.cardNoTextField2.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveButtonState()

                // Splits only for 5 to 16 characters; text longer than 16 stays whole in this
                // field.
                if (s.toString().length in 5..16) {
                    // Move digits from _binding.cardNoTextField2 to the next field
                    val firstFourChars = s?.subSequence(0, 4)?.toString()
                    val remainingChars = s?.subSequence(4, s.length)?.toString()

                    // Update the fields
                    _binding.cardNoTextField2.setText(firstFourChars)
                    _binding.cardNoTextField3.setText(remainingChars) // Move to _binding.cardNoTextField3

                    // Move cursor to the end of _binding.cardNoTextField3
                    _binding.cardNoTextField3.requestFocus()
                    _binding.cardNoTextField3.setSelection(_binding.cardNoTextField3.length())

                } else if (s.toString().isEmpty()) {
                    // Move back to the previous field if the field is empty
                    _binding.cardNoTextField1.requestFocus()
                    _binding.cardNoTextField1.setSelection(_binding.cardNoTextField1.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.cardNoTextField3.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveButtonState()

                // Same forward split as field two, pushing the overflow into field four.
                if (s.toString().length in 5..16) {
                    // Move digits from _binding.cardNoTextField3 to the next field
                    val firstFourChars = s?.subSequence(0, 4)?.toString()
                    val remainingChars = s?.subSequence(4, s.length)?.toString()

                    // Update the fields
                    _binding.cardNoTextField3.setText(firstFourChars)
                    _binding.cardNoTextField4.setText(remainingChars) // Move to _binding.cardNoTextField4

                    // Move cursor to the end of _binding.cardNoTextField4
                    _binding.cardNoTextField4.requestFocus()
                    _binding.cardNoTextField4.setSelection(_binding.cardNoTextField4.length())

                } else if (s.toString().isEmpty()) {
                    // Move back to the previous field if the field is empty
                    _binding.cardNoTextField2.requestFocus()
                    _binding.cardNoTextField2.setSelection(_binding.cardNoTextField2.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        _binding.cardNoTextField4.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Field four is the end of the chain, so it never splits; instead each change
                // rechecks whether the details section should show.
                updateSaveButtonState()
                updateDetailsVisibility()

                if (s.toString().isEmpty()) {
                    // Move back to the previous field if the field is empty
                    _binding.cardNoTextField3.requestFocus()
                    _binding.cardNoTextField3.setSelection(_binding.cardNoTextField3.length())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Add a text watcher to handle automatic focus when CVV reaches maximum length
        _binding.cvvEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val cardType = viewModel.getSelectedCardType()

                // Jumps to the holder name once the CVV reaches the card type's length, which is
                // also the limit set by updateCardTypeUI's LengthFilter.
                if (cardType != null && s.toString().length == cardType.securityCodeLength) {
                    _binding.holderNameEditText.requestFocus()
                    _binding.holderNameEditText.setSelection(_binding.holderNameEditText.length())
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Set up expiry date picker
        _binding.expiryButton.setOnClickListener {
            val datePickerFragment = CardExpiryDatePicker()
            // Passes the current selection, which is null before the first pick, so the picker can
            // start from it; setting listener routes the chosen date back to onDateSet.
            datePickerFragment.setSelectedValue(selectedExpiryMonth, selectedExpiryYear)
            datePickerFragment.listener = this
            datePickerFragment.show(supportFragmentManager, getString(R.string.expiry))
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

        // Month and year are stored unchanged and shown as plain integers, with no zero padding.
        selectedExpiryMonth = month
        selectedExpiryYear = year

        // Update UI with selected date
        _binding.expiryMonthEditText.setText(month.toString())
        _binding.expiryYearEditText.setText(year.toString())

    }

    override fun observeViewModels() {
        // Each handler acts only when getContentIfNotHandled returns non-null.
        observe(viewModel.basketLiveData, ::handleCardAdded)
        observe(viewModel.addCardErrorLiveData, ::handleAddCardError)
    }

    private fun handleCardAdded(event: SingleEvent<Basket?>) {
        // The basket content is not read; any delivered basket ends the screen with RESULT_OK and
        // an empty result intent.
        event.getContentIfNotHandled()?.let { basket ->
            val resultIntent = Intent()
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun handleAddCardError(event: SingleEvent<String?>) {
        event.getContentIfNotHandled()?.let { error ->
            // Display the error message
            _binding.errorText.text = error
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only card.io results carrying EXTRA_SCAN_RESULT are used; cancelled scans and other
        // requests are ignored.
        if (requestCode == 345 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.let {
                val scannedCardNumber = it.cardNumber
                scannedCardNumber?.let {
                    setCardNo(it) // Update the input fields with the scanned card number
                }
            }
        }
    }


    private fun updateSaveButtonState() {
        // Save is enabled whenever field one has text, whatever the other fields hold; the value
        // is stored under the name isEmpty.
        val isEmpty = _binding.cardNoTextField1.text.toString().isNotEmpty()
        _binding.saveBtn.isEnabled = isEmpty
        // Every card number watcher calls this, so any edit to the number also clears shown
        // errors.
        _binding.errorText.text=""
    }

    private fun updateCardTypeUI() {
        val cardType = viewModel.getSelectedCardType()
        // When no type is detected, only the image resets; the CVV LengthFilter from the last
        // known type stays in place.
        if (cardType != null) {

            // Apply filters to CVV EditText
            _binding.cvvEditText.filters = arrayOf(
                InputFilter.LengthFilter(viewModel.getSelectedCardType()!!.securityCodeLength)
            )

            // Set card type image
            _binding.cardTypeImage.setImageDrawable(viewModel.getSelectedCardType()?.getCardTypeImage(this))
        } else {
            // Reset to default image
            _binding.cardTypeImage.setImageDrawable(
                AppCompatResources.getDrawable(this,R.drawable.debit_card)
            )
        }
    }

    private fun getFullCardNumber(): String {
        // Joins the four fields with no separators, so "1234", "5678", "1234", "5678" becomes
        // "1234567812345678".
        return "${_binding.cardNoTextField1.text}${_binding.cardNoTextField2.text}${_binding.cardNoTextField3.text}${_binding.cardNoTextField4.text}"
    }

    private fun updateDetailsVisibility() {
        // The decision comes from viewModel.isDetailsVisible, applied to the joined number.
        val cardDetailsVisible = viewModel.isDetailsVisible(getFullCardNumber())
        _binding.cardDetailsContainer.visibility = if (cardDetailsVisible) View.VISIBLE else View.GONE
    }


    private fun setCardNo(cardNo: String) {
        // Numbers of 12 or fewer characters leave the fields untouched. Longer ones are cut
        // 4/4/4/rest, so a 15-digit number leaves three digits in field four. Each setText fires
        // that field's watcher, which updates the card type and details visibility.
        if (cardNo.length > 12) {
            _binding.cardNoTextField1.setText(cardNo.substring(0..3))
            _binding.cardNoTextField2.setText(cardNo.substring(4..7))
            _binding.cardNoTextField3.setText(cardNo.substring(8..11))
            _binding.cardNoTextField4.setText(cardNo.substring(12))
        }
    }

    /**
     * Fixed identifiers returned to the base activity for this screen.
     */
    override fun getPageType(): String {
        return "addPaymentCard"
    }

    override fun getScreenName(): String {
        return "AddPaymentCard"
    }
}
