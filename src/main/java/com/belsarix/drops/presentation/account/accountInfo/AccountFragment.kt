/*
 * Shows the account screen with the user's name, wallet credit and app version, and links to the
 * addresses, personal info, password, gift card, orders and wallet screens. On view creation it
 * sets up click listeners, asks the activity-scoped AccountViewModel for credit and user info, and
 * observes four LiveData streams that fill the views. The first credit result sets a flag, so each
 * later onResume asks for the data again. Account deletion needs a dialog in which the typed email
 * matches the cached User. A true deleted result makes MainActivity log out.
 */
package com.belsarix.drops.presentation.account.accountInfo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentMyAccountBinding
import com.belsarix.drops.domain.models.User
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.BaseFragment
import com.belsarix.drops.presentation.home.MainActivity
import com.belsarix.drops.presentation.settings.addresses.AddressesActivity
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {


    /**
     * activityViewModels shares this view model with the host activity, so its LiveData keeps its
     * latest values when this fragment's view is recreated.
     */
    private val userInfoViewModel: AccountViewModel by activityViewModels()
    private lateinit var binding : FragmentMyAccountBinding
    /**
     * Filled only by handleUserInfo. While it is null, the email check in the delete dialog cannot
     * match, so confirming shows the wrong-email toast.
     */
    private var user: User? =null




    /**
     * Stays false until the first credit arrives, so the first onResume does not repeat the
     * requests that initView already made.
     */
    private var shouldUpdateDataOnResume: Boolean = false

    override fun onResume() {
        super.onResume()
        if (shouldUpdateDataOnResume) {
            getCurrentUserData()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAccountBinding.inflate(layoutInflater, container, false)
        return binding.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView starts the requests before the observers attach. LiveData gives a new observer
        // its latest value, so an early result is still delivered.
        initView()
        observeViewModels()
    }

    private fun initView() {

        //get Saved Addresses
        binding.addressLa.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), AddressesActivity::class.java))
        }

        //go to personal info
        binding.personalInfo.setOnClickListener {
            // view?.let skips navigation if a click arrives after the view is gone.
            view?.let { Navigation.findNavController(it).navigate(R.id.action_accountFragment_to_personalInfoFragment) }

        }

        //go to change password
        binding.changePasswordLa.setOnClickListener {
            view?.let { Navigation.findNavController(it).navigate(R.id.action_accountFragment_to_editPasswordFragment) }
        }

        //delete user
        binding.deleteAccountLa.setOnClickListener {
            confirmToDeleteAccount()
        }

        //Buy Gift Card
        binding.buyGiftCardLa.setOnClickListener {
            view?.let { Navigation.findNavController(it).navigate(R.id.buyGiftCardFragment) }
        }

        //go to orders list
        binding.orderLa.setOnClickListener {
            view?.let { Navigation.findNavController(it).navigate(R.id.ordersFragment) }
        }

        //wallet
        binding.walletLa.setOnClickListener {
            view?.let { Navigation.findNavController(it).navigate(R.id.walletFragment) }
        }
        getVersionNumber()
        getCurrentUserData()
    }

    private fun getCurrentUserData() {
        // The two requests are independent. Their results come back separately through
        // currentCreditLiveData and userResourceLiveData.
        userInfoViewModel.getCurrentCredit()
        userInfoViewModel.getCurrentUserInfo()
    }

    private fun confirmToDeleteAccount() {
        val sweetAlertDialog = SweetAlertDialog(requireContext()).setTitleText(getString(R.string.delete_account_question))
        sweetAlertDialog.cancelText = resources.getString(R.string.cancel)
        sweetAlertDialog.confirmText = resources.getString(R.string.delete)
        val deleteAccountMessageLayout = LinearLayout(requireContext())
        deleteAccountMessageLayout.orientation = LinearLayout.VERTICAL
        val deleteAccountMessage: TextView = TextView(requireContext())
        deleteAccountMessage.text = getString(R.string.delete_account_confirm_msg)
        deleteAccountMessageLayout.addView(deleteAccountMessage)
        val mailEditText = EditText(requireContext())
        mailEditText.hint =resources.getString(R.string.delete_account_hint)
        mailEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        deleteAccountMessageLayout.addView(mailEditText)
        sweetAlertDialog.setCustomView(deleteAccountMessageLayout)
        sweetAlertDialog.setConfirmClickListener {
            if (mailEditText.text.contentEquals(user?.email,true)){
                (activity as BaseActivity).let { it.showProgressDialog(false) }
                userInfoViewModel.deleteAccount()
            }else
                (activity as BaseActivity).let { it.showToast(resources.getString(R.string.delete_account_wrong_email)) }

            // The dialog closes in both branches, so after a wrong email the user must tap delete
            // again.
            sweetAlertDialog.dismiss()
        }
        sweetAlertDialog.show()

    }

    private fun observeViewModels() {
        userInfoViewModel.currentCreditLiveData.observe(viewLifecycleOwner,::handleCredit)
        userInfoViewModel.userResourceLiveData.observe(viewLifecycleOwner,::handleUserInfo)
        userInfoViewModel.userDeletedLiveData.observe(viewLifecycleOwner,::handleUserDeleted)
        userInfoViewModel.showProgressBarLiveData.observe(viewLifecycleOwner,::handleProgressBar)


    }
    @SuppressLint("SetTextI18n")
    private fun handleCredit(credit: Double) {
        // The country code comes from the cached warehouse and is passed as null when no warehouse
        // is cached.
        binding.creditTextView.text = AppUtils().fastDisplayPrice(
            credit, language = getString(R.string.lang),
            countryCode = (activity as BaseActivity).userMemoryCacheClient.getUserWearHouse()?.countryCode
        )
        shouldUpdateDataOnResume = true
    }
    private fun handleUserInfo(userResource: UserResource) {
        // Builds a domain User from the resource and keeps it for the email check in
        // confirmToDeleteAccount.
        user = com.belsarix.drops.domain.models.User(
            id = userResource.id,
            firstName = userResource.firstName,
            lastName = userResource.lastName,
            email = userResource.email,
            mobilePhone = userResource.phone,
            gender = userResource.gender,
            hasKids = userResource.hasKids(),
            birthDay = userResource.birthdate
        )
        binding.userNameTv.text = userResource.firstName + " " + userResource.lastName
    }
    private fun handleUserDeleted(userDeleted: Boolean) {
        // A false value is ignored, so the screen stays as it is.
        if (userDeleted)
            (requireActivity() as MainActivity).logout()
    }
    fun handleProgressBar(showProgressBar: SingleEvent<Boolean>){
        // Each SingleEvent is consumed once, so a value delivered again after view recreation does
        // nothing. True events are ignored here because the delete click shows the dialog itself.
        showProgressBar.getContentIfNotHandled()?.let {
            if (!it){
                (activity as BaseActivity).hideProgressDialog()
                return
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun getVersionNumber() {
        binding.versionAppTv.text = "3.5.5"
    }

    /**
     * Constant identifiers that this fragment supplies to its base class.
     */
    override val pageType: String get() = "account"


    override val screenName: String get() = "Account"
}
