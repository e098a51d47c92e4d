/*
 * Runs the sign-up screen. It collects form input, hands it to SignUpViewModel, and reacts to the
 * view model's LiveData by showing field errors, scrolling to the first invalid field, or moving
 * on to LocationActivity. If the launching intent carries any extras, the screen treats the
 * sign-up as social: the email is prefilled and a generated password is filled in and hidden. The
 * dialing code comes from the SIM card at first, and PhoneCountryCodeActivity can replace it
 * through an activity-result launcher. The birthday picker only accepts dates from 1 January 1950
 * to today, enforced by RangeValidator.
 */
package com.belsarix.drops.presentation.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blongho.country_data.World
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivitySignupBinding
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.signup.phoneCountryCode.PhoneCountryCodeActivity
import com.belsarix.drops.presentation.utils.convertArabicStringDateToEnglish
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.presentation.utils.timeStampToString
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {

    /**
     * Both lateinit fields are assigned at the top of onCreate, before super.onCreate. Reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivitySignupBinding
    private lateinit var _window: Window

    override fun onResume() {
        super.onResume()
        _window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
    }

    override fun getPageType(): String {
        return "sign_up"
    }

    override fun getScreenName(): String {
        return "Sign Up"
    }

    private val _viewModel: SignUpViewModel by viewModels()
    /**
     * Stays null unless the launching intent has a social_token extra. When it is set, it is
     * passed to signUpUser and then saved after a successful sign-up.
     */
    private var socialToken: String? = null
    private var countryCodeValue: String? = null

    private val formArray = arrayListOf<TextInputLayout>()
    /**
     * Empty until setCountry runs, and stays empty if no string resource matches the country code.
     */
    private var dialingCountryCode: String = ""
    private var userType: String = "loginUser"
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED. With RESULT_OK, the returned intent must contain a
     * countryCode extra; otherwise the !! throws.
     */
    private val countryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    val countryCode = it.getStringExtra("countryCode")!!
                    setCountry(countryCode)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {


        _binding = ActivitySignupBinding.inflate(layoutInflater)
        _window = this.window

        setContentView(_binding.root)
        super.onCreate(savedInstanceState)

        // Any extras at all switch the screen into this mode, even without a social_token. The
        // password is generated from a fixed argument rather than from the entered email, and both
        // password fields get the same value so the confirm check matches.
        intent.extras?.let {
            userType = it.getString("user_type", "loginUser")
            socialToken = it.getString("social_token")
            val email = it.getString("email", "")
            _binding.emailEditText.setText(email)
            val password = _viewModel.generatePassword("a@b.com")
            _binding.passwordEditText.setText(password)
            _binding.confirmPasswordEditText.setText(password)

            // so the user don't see the password logic in the app
            _binding.emailInputLayout.visibility = View.GONE
            _binding.passwordInputLayout.visibility = View.GONE
            _binding.confirmPasswordInputLayout.visibility = View.GONE
            _binding.passwordHint.visibility = View.GONE
            _binding.haveAccountHint.visibility = View.GONE
            _binding.signInTextView.visibility = View.GONE
        }

    }

    override fun initViews() {


        setSupportActionBar(_binding.appToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = null
            setHomeAsUpIndicator(R.drawable.ic_back_light)
        }
        showTitle(getString(R.string.sign_up_title))




        // add form fields to form array to be easy to show the errors
        formArray.apply {
            add(_binding.emailInputLayout)
            add(_binding.firstNameInputLayout)
            add(_binding.lastNameInputLayout)
            add(_binding.passwordInputLayout)
            add(_binding.confirmPasswordInputLayout)
            add(_binding.birthdayInputLayout)
            add(_binding.phoneNumberInputLayout)
        }


        _binding.signInTextView.setOnClickListener {
            onBackPressed()

        }

        _binding.signupButton.setOnClickListener {
            // Any other checked id, including -1 when nothing is checked, maps to
            // Gender.NOT_SPECIFIED.
            val gender = when (_binding.genderGroup.checkedRadioButtonId) {
                R.id.male_radioButton -> Gender.MALE
                R.id.femal_radioButton -> Gender.FEMALE
                else -> Gender.NOT_SPECIFIED
            }

            // Null means the user answered neither yes nor no, and it is passed on as null.
            val withKids = when (_binding.withKidsGroup.checkedRadioButtonId) {
                R.id.no_radioButton -> false
                R.id.yes_radioButton -> true
                else -> null
            }

            // reset all error fields
            formArray.map {
                it.error = null
            }

            // A blank field becomes null before the date conversion, so an empty birthday is sent
            // as no value rather than as an empty string.
            val birthday: String? = _binding.birthdayEditText.text.toString().let {
                if (it.isBlank()) {
                    null

                } else {
                    it
                }
            }
            val data = birthday.convertArabicStringDateToEnglish()

            _viewModel.signUpUser(
                _binding.firstNameEditText.text.toString(),
                _binding.lastNameEditText.text.toString(),
                _binding.emailEditText.text.toString(),
                _binding.passwordEditText.text.toString(),
                _binding.confirmPasswordEditText.text.toString(),
                gender.value,
                withKids,
                data,
                _binding.phoneEditText.text.toString(),
                dialingCountryCode,
                socialToken,
                AppUtils().createPreferredLocale(this)

            )
        }

        _binding.birthdayEditText.setOnClickListener {
            val datePicker = MaterialDatePicker.Builder
                .datePicker()
                .setCalendarConstraints(limitRange().build())
                .setTitleText(getString(R.string.birthdate_title))
                .build()

            datePicker.apply {
                addOnPositiveButtonClickListener {
                    // The picker gives a millisecond timestamp, which is formatted into the text
                    // field; signupButton later reads that text back.
                    _binding.birthdayEditText.setText(it?.timeStampToString())
                }
                show(supportFragmentManager, datePicker.tag)
            }
        }


        // take the country code from the sim card when none is chosen yet
        if (countryCodeValue.isNullOrEmpty())
            setCountry(AppUtils().getSimCardCountryCode(this, "KW"))


        _binding.phoneCountryCode.setOnClickListener {
            val intent = Intent(this, PhoneCountryCodeActivity::class.java)
            countryResultLauncher.launch(intent)
        }

    }

    private fun setCountry(countryCode: String) {
        countryCodeValue = countryCode
        _binding.flagImage.setImageResource(
            World.getFlagOf(
                countryCode
            )
        )

        // Looks up a string resource whose name is the upper-cased country code, so
        // setCountry("us") reads the resource named US. getIdentifier returns 0 when no such
        // resource exists, and the dialing code then becomes "".
        dialingCountryCode = resources.getIdentifier(
            countryCode.uppercase(Locale.ROOT),
            "string", packageName
        ).let {
            if (it != 0) {
                getString(it)
            } else {
                ""
            }
        }

        _binding.phoneCodeText.text = dialingCountryCode

    }


    override fun observeViewModels() {
        observe(
            _viewModel.showProgressBarLiveData,
            ::handleProgressBar
        )

        observe(
            _viewModel.toastLiveData,
            ::handleToast
        )

        observe(
            _viewModel.getOpenLocationChooseLiveData(),
            ::openLocationChose
        )

        // Each validation LiveData is tied to its own input layout. The birthday layout is in
        // formArray but has no validation observer here.
        observeInputLayout(
            _viewModel.getConfirmPasswordValidationLiveData(),
            _binding.confirmPasswordInputLayout,
            ::handleInputLayout
        )

        observeInputLayout(
            _viewModel.getEmailValidationLiveData(),
            _binding.emailInputLayout,
            ::handleInputLayout
        )

        observeInputLayout(
            _viewModel.getPasswordValidationLiveData(),
            _binding.passwordInputLayout,
            ::handleInputLayout
        )

        observeInputLayout(
            _viewModel.getFirstNameValidationLiveData(),
            _binding.firstNameInputLayout,
            ::handleInputLayout
        )

        observeInputLayout(
            _viewModel.getLastNameValidationLiveData(),
            _binding.lastNameInputLayout,
            ::handleInputLayout
        )

        observeInputLayout(
            _viewModel.getMobileValidationLiveData(),
            _binding.phoneNumberInputLayout,
            ::handleInputLayout
        )

        _viewModel.getInvalidFormLiveData().observe(this, ::handleSignupFormError)

    }

    private fun handleSignupFormError(isError: Boolean) {
        if (isError) {
            // Walks formArray in order. Layouts before the first one with an error get
            // isErrorEnabled = false. The first errored layout gets scrolled to and enabled, then
            // the labelled return stops the walk, so later layouts are left unchanged. For
            // example, with errors on password and phone, email, first name and last name are
            // disabled, password is shown, and phone is not touched.
            run loop@{
                formArray.map {
                    if (it.error == null) {
                        it.isErrorEnabled = false
                    } else {
                        // The scroll is posted so it runs after the pending layout pass, when
                        // it.top reflects the error text that has just been shown.
                        _binding.signupScrollview.post {
                            _binding.signupScrollview.smoothScrollTo(0, it.top)
                        }

                        it.isErrorEnabled = true

                        return@loop
                    }
                }
            }

            // Unlike the loop above, this one visits every layout and logs a failure event with
            // code -1 for each field that still has an error.
            formArray.map {
                if (it.error != null) {
                    analyticsEventsHelper.signUpFailedEvent(
                        -1,
                        it.error.toString()
                    )
                }
            }
        }
    }

    fun openLocationChose(singleEvent: SingleEvent<Unit?>?) {
        singleEvent?.run {
            // getContentIfNotHandled hands out the content only once, so redelivery after a
            // configuration change does not save credentials or start LocationActivity a second
            // time.
            getContentIfNotHandled()?.let {
                // save user credentials
                _viewModel.saveUserCredentials(
                    email = _binding.emailEditText.text.toString(),
                    password = _binding.passwordEditText.text.toString()
                )

                socialToken?.let { token -> _viewModel.saveSocialToken(token) }
                _viewModel.setUserType(type = userType)

                Intent(this@SignupActivity, LocationActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK clears the current task, including this
                    // screen, before LocationActivity starts.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // to make all activities close
                    startActivity(this)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        _window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
    }

    fun showTitle(title: String) {
        // Requires setSupportActionBar to have run first, otherwise the !! throws. The built-in
        // title is hidden and the custom toolbar TextView shows the text instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        _binding.toolbarTitle.visibility = View.VISIBLE
        _binding.toolbarTitle.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // finish is followed by the super call, so the home item is still passed up the chain.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun limitRange(): CalendarConstraints.Builder {
        val constraintsBuilderRange = CalendarConstraints.Builder()
        val calendarStart: Calendar = Calendar.getInstance()
        val calendarEnd: Calendar = Calendar.getInstance()

        val yearEnd = calendarEnd.get(Calendar.YEAR)
        val monthEnd = calendarEnd.get(Calendar.MONTH)
        val dayEnd = calendarEnd.get(Calendar.DAY_OF_MONTH)

        val monthStart = Calendar.JANUARY

        // Kotlin's indexed set calls Calendar.set(year, month, date), so this gives 1 January 1950
        // while keeping the current time of day.
        calendarStart[1950, monthStart] = 1
        calendarEnd[yearEnd, monthEnd] = dayEnd
        val minDate: Long = calendarStart.timeInMillis
        val maxDate: Long = calendarEnd.timeInMillis
        constraintsBuilderRange.setStart(minDate)
        constraintsBuilderRange.setEnd(maxDate)
        // setStart and setEnd only limit which months can be browsed. The validator is what
        // disables the individual days outside the range.
        constraintsBuilderRange.setValidator(
            RangeValidator(
                minDate, maxDate
            )
        )
        return constraintsBuilderRange

    }


    /**
     * Both bounds are inclusive epoch milliseconds. It is Parcelable so the date picker can keep
     * its constraints when it is saved and restored.
     */
    class RangeValidator(private val minDate: Long, private val maxDate: Long) :
        CalendarConstraints.DateValidator {

        /**
         * Reads the bounds in the same order writeToParcel writes them, minDate first. Changing
         * one order without the other swaps the bounds.
         */
        constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

        override fun isValid(date: Long): Boolean {
            return minDate <= date && maxDate >= date
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(minDate)
            dest.writeLong(maxDate)
        }

        /**
         * Parcelable looks up a static field named CREATOR, so the companion object must have
         * exactly this name.
         */
        companion object CREATOR : Parcelable.Creator<RangeValidator> {
            override fun createFromParcel(parcel: Parcel): RangeValidator {
                return RangeValidator(parcel)
            }

            override fun newArray(size: Int): Array<RangeValidator?> {
                return arrayOfNulls(size)
            }
        }

    }

}
