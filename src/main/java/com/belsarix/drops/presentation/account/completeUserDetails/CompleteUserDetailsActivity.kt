/*
 * Collects the user's remaining profile details (password, name, phone with dialing code,
 * birthday, gender, and whether they have kids) and hands them to the view model's updateUser on
 * submit. Validation comes back through LiveData: each field's TextInputLayout shows its own
 * error, and an invalid-form flag scrolls to the first errored layout in formArray order. The
 * dialing code is set at start from the SIM-based country or later from PhoneCountryCodeActivity's
 * result, and is held in fields that are read at submit time. When updated user data arrives,
 * handleUser picks the next screen.
 */
package com.belsarix.drops.presentation.account.completeUserDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blongho.country_data.World
import com.belsarix.drops.R
import com.belsarix.drops.databinding.ActivityCompleteUserDetailsBinding
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.location.LocationActivity
import com.belsarix.drops.presentation.signup.SignupActivity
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

@AndroidEntryPoint
class CompleteUserDetailsActivity : Hilt_CompleteUserDetailsActivity() {
    private lateinit var binding: ActivityCompleteUserDetailsBinding
    private val _viewModel: CompleteUserDetailsViewModel by viewModels()
    /**
     * Layouts in top-to-bottom scroll order; handleProfileFormError walks them in this order, so
     * the first one with an error is the one scrolled to.
     */
    private val formArray = arrayListOf<TextInputLayout>()
    /**
     * Resolved by setCountry and sent as dialingCountryCode on submit; stays empty when no string
     * resource matches the country code.
     */
    private var dialingCountryCode = ""
    /**
     * Null until setCountry runs, so initViews only seeds the country from the SIM while it is
     * still null or empty.
     */
    private var countryCodeValue: String? = null

    override fun getPageType(): String {
        return "complete_user_details"
    }

    override fun getScreenName(): String {
        return "Complete User Details"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so it is ready for any code the base
        // class runs during its own onCreate.
        binding = ActivityCompleteUserDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initViews() {
        setSupportActionBar(binding.appToolbar)
        supportActionBar?.title = null

        // Registered once per initViews call; calling it again would add duplicate entries.
        formArray.add(binding.passwordInputLayout)
        formArray.add(binding.confirmPasswordInputLayout)
        formArray.add(binding.firstNameInputLayout)
        formArray.add(binding.lastNameInputLayout)
        formArray.add(binding.phoneNumberInputLayout)
        formArray.add(binding.birthdayInputLayout)

        binding.submitProfile.setOnClickListener {
            // Any unchecked or unknown radio id falls back to NOT_SPECIFIED.
            val gender = when (binding.genderGroup.checkedRadioButtonId) {
                R.id.male_radioButton -> {
                    Gender.MALE
                }
                R.id.femal_radioButton -> {
                    Gender.FEMALE
                }
                else -> {
                    Gender.NOT_SPECIFIED
                }
            }

            // hasKids stays null when neither option is checked, so an unanswered question is sent
            // differently from an explicit no.
            val withKids = when (binding.withKidsGroup.checkedRadioButtonId) {
                R.id.yes_radioButton -> {
                    true
                }
                R.id.no_radioButton -> {
                    false
                }
                else -> null
            }

            // Old errors are cleared before validating, so only the errors the view model posts
            // for this submission remain when handleProfileFormError looks for the first one.
            formArray.map { it.error = null }

            // Blank text becomes null before conversion, so an empty birthday is passed as null
            // rather than as an empty string.
            val birthday = (
                binding.birthdayEditText.text.toString()
                    .ifBlank { null }
            ).convertArabicStringDateToEnglish()

            _viewModel.updateUser(
                firstName = binding.firstNameEditText.text.toString(),
                lastName = binding.lastNameEditText.text.toString(),
                gender = gender.value,
                hasKids = withKids,
                mobilePhone = binding.phoneEditText.text.toString(),
                dialingCountryCode = dialingCountryCode,
                password = binding.passwordEditText.text.toString(),
                confirmPassword = binding.confirmPasswordEditText.text.toString(),
                birthDay = birthday
            )
        }

        binding.birthdayEditText.setOnClickListener {
            // Picks are limited to the range built by limitRange.
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(limitRange().build())
                .setTitleText(getString(R.string.birthdate_title))
                .build()
            datePicker.addOnPositiveButtonClickListener {
                // The positive-button selection is a millisecond timestamp, formatted with
                // timeStampToString before it is shown.
                binding.birthdayEditText.setText(it?.let { it1 -> it1.timeStampToString() })
            }
            datePicker.show(supportFragmentManager, datePicker.tag)
        }

        if (countryCodeValue.isNullOrEmpty()) {
        // "KW" is passed as the second argument to the SIM lookup; the result seeds the flag and
        // dialing code.
        setCountry(AppUtils().getSimCardCountryCode(this, "KW"))
        }

        binding.phoneCountryCode.setOnClickListener {

            val intent = Intent(this, PhoneCountryCodeActivity::class.java)
            countryResultLauncher.launch(intent)
        }

    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val countryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                // A RESULT_OK result with no countryCode extra throws on the !! assertion.
                data?.let { setCountry(it.getStringExtra("countryCode")!!) }
            }
        }

    private fun setCountry(countryCode: String) {
        countryCodeValue = countryCode

        binding.flagImage.setImageResource(World.getFlagOf(countryCode))
        val countryCodeKey = countryCode.uppercase()
        // The upper-cased code is used as a string resource name. For example, "kw" becomes "KW",
        // and a match yields that resource's text; a result of 0 means no resource, so the dialing
        // code becomes empty.
        val stringValue = this.resources.getIdentifier(countryCodeKey, "string", this.packageName)
        dialingCountryCode = if (stringValue != 0) getString(stringValue) else ""
        binding.phoneCodeText.setText(dialingCountryCode)
    }

    /**
     * A null or false flag does nothing. A true flag scrolls to the first layout in formArray that
     * has an error, and only that one because of the break. post defers the scroll until the view
     * has handled pending layout work.
     */
    private fun handleProfileFormError(invalidForm: Boolean?) {
        invalidForm?.let {
            if (it) {
                for (item in formArray) {
                    if (item.error != null) {
                        binding.profileScrollView.post {
                            binding.profileScrollView.smoothScrollTo(0, item.top)
                        }
                        break
                    }
                }
            }
        }
    }

    override fun observeViewModels() {
        _viewModel.invalidFormLiveData.observe(this, this::handleProfileFormError)
        observeInputLayout(_viewModel.newPasswordValidationLiveData, binding.passwordInputLayout, this::handleInputLayout)
        observeInputLayout(_viewModel.confirmPasswordValidationLiveData, binding.confirmPasswordInputLayout, this::handleInputLayout)
        observeInputLayout(_viewModel.firstNameValidationLiveData, binding.firstNameInputLayout, this::handleInputLayout)
        observeInputLayout(_viewModel.lastNameValidationLiveData, binding.lastNameInputLayout, this::handleInputLayout)
        observeInputLayout(_viewModel.mobileValidationLiveData, binding.phoneNumberInputLayout, this::handleInputLayout)
        observeInputLayout(_viewModel.birthdayValidationLiveData, binding.birthdayInputLayout, this::handleInputLayout)
        observe(_viewModel.userDetailsLiveData, ::handleUser)
    }

    /**
     * Content is taken only through getContentIfNotHandled; a null result leaves the screen
     * unchanged.
     */
    fun handleUser(user: SingleEvent<User>) {
        user.getContentIfNotHandled()?.let {
            // Only leaves when showMigrateAlert is null or false, for MainActivity, or for
            // LocationActivity when no delivery location is known; when it is true the user stays
            // on this screen.
            if (it.showMigrateAlert == null || it.showMigrateAlert == false) {
                startActivity(Intent(this, if (userMemoryCacheClient.getUserWearHouse() == null) LocationActivity::class.java else MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * The range runs from year 1950, month index 1 (which Calendar reads as February), day 1, up
     * to today. Both ends keep the current time of day, because set(year, month, day) leaves the
     * hour fields untouched. The validator receives the same two bounds.
     */
    private fun limitRange(): CalendarConstraints.Builder {
        val constraintsBuilderRange = CalendarConstraints.Builder()

        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()

        val current = maxDate[Calendar.DAY_OF_MONTH]
        val currentYear = maxDate[Calendar.YEAR]
        val currentMonth = maxDate[Calendar.MONTH]
        minDate[1950, 1] = 1
        maxDate[currentYear, currentMonth] = current
        val minDateInMilli = minDate.timeInMillis
        val maxDateInMilli = maxDate.timeInMillis
        constraintsBuilderRange.setStart(minDateInMilli)
        constraintsBuilderRange.setEnd(maxDateInMilli)
        constraintsBuilderRange.setValidator(SignupActivity.RangeValidator(minDateInMilli, maxDateInMilli))


        return constraintsBuilderRange
    }


    /**
     * Accepts a date only when it falls within minDate and maxDate, with both ends inclusive.
     */
    class RangeValidator(private val minDate: Long, private val maxDate: Long) :
        CalendarConstraints.DateValidator {

        /**
         * Reads minDate first and then maxDate, matching the constructor's parameter order.
         */
        constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

        override fun isValid(date: Long): Boolean {
            return minDate <= date && maxDate >= date
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TODO("not implemented")
        }

        override fun describeContents(): Int {
            TODO("not implemented")
        }

        /**
         * The companion object is named CREATOR so that Parcelable finds it when rebuilding a
         * validator from a Parcel.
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
