/*
 * Shows and edits the signed-in user's profile: names, a read-only email, phone with country code,
 * birth date, gender and whether they have kids. The view model loads the current user into the
 * form and receives edits on save. It reports back through LiveData streams for field validation,
 * toasts, loading state, saved user and account unlinking, which this fragment observes. Country
 * selection state is shared between the picker result, phone parsing and the SIM fallback through
 * countryCodeValue and dialingCountryCode. A country is only chosen automatically when
 * countryCodeValue is still empty.
 */
package com.belsarix.drops.presentation.account.personalInfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.pedant.SweetAlert.SweetAlertDialog
import com.blongho.country_data.World
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.databinding.FragmentPersonalInfoBinding
import com.belsarix.drops.domain.models.Gender
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.signup.phoneCountryCode.PhoneCountryCodeActivity
import com.belsarix.drops.presentation.utils.StringDatoTotimeStamp
import com.belsarix.drops.presentation.utils.convertArabicStringDateToEnglish
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.utils.observeInputLayout
import com.belsarix.drops.presentation.utils.timeStampToString
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {
    private lateinit var binding: FragmentPersonalInfoBinding

    @Inject
    lateinit var prefHelper: SharedPrefHelper
    /**
     * Cached copy of the loaded profile; the birth date picker reads its birthDay to pick its
     * initial selection, so it is null until the first handleUserInfo call.
     */
    private var user: User? = null

private val editAccountViewModel: PersonalInfoViewModel by viewModels()
    /**
     * Input layouts in top-to-bottom order; handleProfileFormError scrolls to the first one with
     * an error, so list order decides which field is shown.
     */
    private val formArray = ArrayList<TextInputLayout>()
    /**
     * Dialing code text resolved by setCountry from a string resource, sent with the phone number
     * on save; empty when no resource matches.
     */
    private var dialingCountryCode: String = ""
    private var countryCodeValue: String? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The "countryCode" extra is force-unwrapped, so an OK result
     * without it throws.
     */
    private val countryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val selectedCountry = data.getStringExtra("countryCode")!!
                setCountry(selectedCountry)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPersonalInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        observeViewModels()

        formArray.clear()
        formArray.addAll(
            listOf(
                binding.firstNameInputLayout,
                binding.lastNameInputLayout,
                binding.emailInputLayout,
                binding.phoneInputLayout,
                binding.birthDateInputLayout,
            ),
        )

        binding.birthDateClickableView.setOnClickListener {
            // Starts at the current time and is replaced by the stored birthday when one exists;
            // the text typed or picked in this session is not used here.
            var date: Long? = Date().time

            user?.birthDay?.let {
                date = it.StringDatoTotimeStamp()
            }
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(AppUtils().limitRange().build())
                .setTitleText(getString(R.string.birthdate_title))
                .setSelection(date)
                .build()
            // A null selection clears the field, which later makes birthDay null on save.
            datePicker.addOnPositiveButtonClickListener { timeStamp ->
                binding.birthdayEditText.setText(
                    if (timeStamp != null) {
                        timeStamp.timeStampToString()
                    } else {
                        null
                    },
                )
            }
            datePicker.show(childFragmentManager, datePicker.tag)
        }

        binding.saveButton.setOnClickListener {
            // Taps are ignored while a request is in progress, so the update cannot be sent twice.
            if (isDataLoading) return@setOnClickListener
            val gender: Gender = when (binding.genderGroup.checkedRadioButtonId) {
                R.id.femal_radioButton -> Gender.FEMALE
                R.id.male_radioButton -> Gender.MALE
                else -> Gender.NOT_SPECIFIED
            }

            val hasKids: Boolean? = when (binding.withKidsGroup.checkedRadioButtonId) {
                R.id.yes_radioButton -> true
                R.id.no_radioButton -> false
                else -> null
            }
            // Existing errors are cleared first so that only the results of this validation run
            // remain visible.
            formArray.forEach {
                it.error = null
            }
            val birthdate = binding.birthdayEditText.text.toString()

            editAccountViewModel.updateUserInfo(
                firstName = binding.firstNameTextField.text.toString(),
                lastName = binding.lastNameTextField.text.toString(),
                email = binding.emailTextField.text.toString(),
                gender = gender.value,
                hasKids = hasKids,
                birthDay = if (birthdate.isNotBlank()) {
                    // A blank field sends null instead of an empty date; otherwise the text goes
                    // through convertArabicStringDateToEnglish before being sent.
                    birthdate.convertArabicStringDateToEnglish()
                } else {
                    null
                },
                phoneNumber = binding.phoneTextField.text.toString(),
                dialingCountryCode = dialingCountryCode,
            )
        }
        binding.phoneCountryCode.setOnClickListener {
            val countriesActivityIntent = Intent(requireActivity(), PhoneCountryCodeActivity::class.java)
            countryResultLauncher.launch(countriesActivityIntent)
        }
        // The unlink option is only made visible for accounts whose stored user type is "Google".
        if (prefHelper.getUserType() == "Google") {
            binding.unlinkLayout.visibility = View.VISIBLE
            binding.unlinkGoogleAccountButton.setOnClickListener {
                val pDialog = SweetAlertDialog(requireContext())
                pDialog
                    .setTitleText(getString(R.string.unlink_alert_title))
                    .setContentText(getString(R.string.unlink_alert_message))
                    .setCancelButton(getString(R.string.cancel)) {
                        pDialog.dismissWithAnimation()
                    }
                    .setConfirmButton(
                        getString(R.string.unlink),
                    ) {
                        // The dialog is closed before the request starts; a true result on
                        // unlinkAccountLiveData then logs the user out.
                        pDialog.dismiss()
                        editAccountViewModel.unlinkGoogleAccount()
                    }.show()
            }
        }
        // The email cannot be edited here, though its current text is still sent with each update.
        binding.emailTextField.isEnabled = false

        // The profile request is made after all observers and listeners are in place.
        editAccountViewModel.getCurrentUserInfo()
    }

    /**
     * Resolves the dialing code by looking up a string resource whose name is the uppercased
     * country code. For example "us" looks up a resource named "US"; if none exists getIdentifier
     * returns 0 and the dialing code becomes empty. Setting countryCodeValue also stops later
     * profile loads from overriding this choice.
     */
    private fun setCountry(selectedCountry: String) {
        countryCodeValue = selectedCountry
        binding.flagImage.setImageResource(
            World.getFlagOf(selectedCountry),
        )
        val string =
            requireActivity().packageName.let {
                resources.getIdentifier(
                    selectedCountry.uppercase(),
                    "string",
                    it,
                )
            }
        dialingCountryCode = if (string != 0) getString(string) else ""
        binding.phoneCodeText.setText(dialingCountryCode)
    }

    private fun observeViewModels() {
        editAccountViewModel.userResourceLiveData.observe(viewLifecycleOwner) { handleUserInfo(it) }
        // When the flag is true, handleProfileFormError scrolls to the first field showing an
        // error.
        editAccountViewModel.invalidFormLiveData.observe(viewLifecycleOwner, ::handleProfileFormError)

        editAccountViewModel.invalidFormLiveData.observe(
            viewLifecycleOwner,
            ::handleProfileFormError,
        )
        editAccountViewModel.toastLiveData.observe(
            viewLifecycleOwner,
            ::handleToast,
        )
        editAccountViewModel.showProgressBarLiveData.observe(
            viewLifecycleOwner,
            ::handleProgressBar,
        )

        observeInputLayout(
            editAccountViewModel.firstNameValidationLiveData,
            binding.firstNameInputLayout,
            ::handleInputLayout,
        )

        observeInputLayout(
            editAccountViewModel.emailValidationLiveData,
            binding.emailInputLayout,
            ::handleInputLayout,
        )

        observeInputLayout(
            editAccountViewModel.lastNameValidationLiveData,
            binding.lastNameInputLayout,
            ::handleInputLayout,
        )

        observeInputLayout(
            editAccountViewModel.mobileValidationLiveData,
            binding.phoneInputLayout,
            ::handleInputLayout,
        )

        observeInputLayout(
            editAccountViewModel.getBirthdayValidationLiveData(),
            binding.birthDateInputLayout,
            ::handleInputLayout,
        )
        observe(
            editAccountViewModel.userDetailsLiveData,
            ::handleUser,
        )
        editAccountViewModel.unlinkAccountLiveData.observe(viewLifecycleOwner) {
            handleUnlinkAccount(it)
        }
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted there for a successful
     * unlink to log the user out.
     */
    private fun handleUnlinkAccount(unlinkAccountSuccessfully: Boolean) {
        if (unlinkAccountSuccessfully) {
            (requireActivity() as MainActivity).logout()
        }
    }

    /**
     * Written only by handleProgressBar and read by the save button to block repeated submits.
     */
    private var isDataLoading = false

    fun handleProgressBar(showLoadingEvent: SingleEvent<Boolean>) {
        showLoadingEvent.getContentIfNotHandled()?.let { shouldShowLoading ->
            isDataLoading = shouldShowLoading
            if (isDataLoading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun handleProfileFormError(isFormValid: Boolean) {
        if (isFormValid) {
            for (view in formArray) {
                if (view.error != null) {
                    // Posted so the scroll runs after the newly set errors have been laid out and
                    // view.top reflects them.
                    binding.profileScrollView.post {
                        binding.profileScrollView.smoothScrollTo(
                            0,
                            view.top,
                        )
                    }
                    break
                }
            }
        }
    }

    /**
     * Navigates up whenever showMigrateAlert is set, true or false; a null flag keeps the screen
     * open.
     */
    fun handleUser(event: SingleEvent<User>) {
        event.getContentIfNotHandled()?.let { user ->
            if (user.showMigrateAlert != null) {
                findNavController().navigateUp()
            } else if (user.showMigrateAlert == false) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * An invalid result enables the error state and shows its message, while a valid one disables
     * it. Any non-null message is also passed to the analytics helper with this screen's page
     * type.
     */
    fun handleInputLayout(inputLayout: TextInputLayout, event: SingleEvent<UIValidationResult>) {
        event.getContentIfNotHandled()?.let { result ->
            inputLayout.isErrorEnabled = !result.isValid
            inputLayout.error = result.message
            if (result.message != null) {
                analyticsEventsHelper.errorOccurredEvent(
                    pageType = pageType,
                    errorMessage = result.message,
                    errorCode = "3",
                )
            }
        }
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host makes the cast throw.
     */
    fun handleToast(message: SingleEvent<String>) {
        message.getContentIfNotHandled()?.let { msg ->
            (activity as BaseActivity).showToast(msg)
        }
    }

    override val screenName: String
        get() = "Personal Info"
    /**
     * Page type passed along with each validation error reported from handleInputLayout.
     */
    override val pageType: String
        get() = "personal_info"

    /**
     * Fills the form from the loaded profile. It also caches a User built from it for the date
     * picker.
     */
    private fun handleUserInfo(user: UserResource) {
        this.user =
            User(
                id = user.id,
                firstName = user.firstName,
                lastName = user.lastName,
                mobilePhone = user.phone,
                email = user.email,
                birthDay = user.birthdate,
                gender = user.gender,
                hasKids = user.hasKids(),
            )

        // Only a male or female gender checks a button; any other value leaves the group as it is.
        when (this.user?.gender) {
            Gender.MALE -> binding.maleRadioButton.isChecked = true
            Gender.FEMALE -> binding.femalRadioButton.isChecked = true
            else -> Unit
        }

        // A null answer leaves both kids buttons unchanged, while a known answer checks exactly
        // one of them.
        user.hasKids().let { hasKids ->
            if (hasKids != null) {
                binding.yesRadioButton.isChecked = hasKids
                binding.noRadioButton.isChecked = !hasKids
            }
        }
        if (user.birthdate != null) binding.birthdayEditText.setText(user.birthdate.toString())

        binding.emailTextField.setText(user.email)
        binding.firstNameTextField.setText(user.firstName)
        binding.lastNameTextField.setText(user.lastName)

        // Parsing only runs when no country is chosen yet, so reloads after a manual pick keep the
        // user's selection and number. For example "+1 5551234" loses the '+', splits into "1" and
        // "5551234", and getCountryCode("1") supplies the country. A single token keeps the whole
        // number and defaults the country to "KW". Three or more tokens set neither field.
        if (countryCodeValue.isNullOrEmpty() && user.phone.isNotEmpty()) {
            var phoneNumber: String? = user.phone
            if (phoneNumber!![0] == '+') {
                phoneNumber = phoneNumber.substring(1)
            }
            val split = phoneNumber.split(' ')
            val code: String?
            val number: String?
            if (split.size == 2) {
                code = getCountryCode(split[0])
                number = split[1]
            } else if (split.size == 1) {
                code = "KW"
                number = split[0]
            } else {
                code = null
                number = null
            }
            if (number != null) binding.phoneTextField.setText(number)
            if (code != null) setCountry(code)
        }

        // Still no country after parsing, for example on an empty phone. The SIM-based lookup is
        // then used, with "KW" passed as its second argument.
        if (countryCodeValue.isNullOrEmpty()) {
            val utils = AppUtils()
            setCountry(
                utils.getSimCardCountryCode(
                    requireActivity(),
                    "KW",
                ),
            )
        }
    }

    /**
     * Reverse of setCountry. It walks every known country and compares the text of its code-named
     * string resource with the given dialing code. It returns the first matching two-letter code,
     * or null if none matches. Countries without such a resource compare as an empty string.
     */
    private fun getCountryCode(dialingCode: String): String? {
        for (country in World.getAllCountries()) {
            val resId =
                requireActivity().packageName.let {
                    resources.getIdentifier(
                        country.alpha2.uppercase(),
                        "string",
                        it,
                    )
                }
            val nativeCountry =
                if (resId != 0) {
                    getString(resId)
                } else {
                    ""
                }
            if (nativeCountry == dialingCode) {
                return country.alpha2
            }
        }
        return null
    }
}
