/*
 * Shows a bottom sheet dialog that hosts either a cart screen or a cart-conflict screen as a child
 * fragment, chosen by the "fragment_type" argument. onViewCreated reads the arguments, runs
 * initViews once to build the child, style the header and wire the buttons, then registers two
 * local broadcast receivers that onDestroy unregisters. Cart edit mode is shared through the
 * "show_cart_edit" and "reload-cart-count" local broadcasts. Conflict dismissal follows the
 * activity-scoped CartConflictViewModel, and toast and progress events from AddressesViewModel go
 * to the host activity, which must be a BaseActivity or the casts throw.
 */
package com.belsarix.drops.presentation.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belsarix.drops.R
import com.belsarix.drops.databinding.MainBottomSheetFragmentBinding
import com.belsarix.drops.domain.cart.BasketConflict
import com.belsarix.drops.presentation.cart.CartConflictFragment
import com.belsarix.drops.presentation.cart.CartConflictViewModel
import com.belsarix.drops.presentation.cart.CartFragment
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {

    companion object {
        const val TAG = "ProductDetailsBottomSheetFragment"
    }

    /**
     * Set in onViewCreated; "cart" and "conflict" pick the child, and any other value leaves
     * fragment null, so the fragment!! in initViews throws.
     */
    lateinit var fragmentType: String
    /**
     * Stays null unless the arguments hold "conflicts"; when it is non-empty it is pushed to the
     * shared view model and handed on to the conflict child.
     */
    private var basketConflicts: ArrayList<BasketConflict>? = null
    /**
     * Makes initViews run only once per instance, and makes handleCartItemsCount ignore counts
     * until the views are set up.
     */
    private var isInitialized = false
    private var fragment: Fragment? = null
    /**
     * Edit toggle state owned by the edit button's click listener; the "show_cart_edit" receiver
     * changes only the label, not this flag.
     */
    private var isCartEditActive = false
    private var promotionName: String? = null

    private lateinit var _binding: MainBottomSheetFragmentBinding

    private val cartConflictViewModel: CartConflictViewModel by activityViewModels()
    private val addressViewModel: AddressesViewModel by activityViewModels()

    /**
     * The default is overwritten in onViewCreated, where getBoolean gives false if the key is
     * missing.
     */
    private var isLocationChanged = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainBottomSheetFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required here, because arguments!! throws without them; a missing type
        // reads as "" and matches neither child.
        fragmentType = arguments!!.getString("fragment_type", "")
        if (arguments!!.containsKey("conflicts"))
            basketConflicts = arguments!!.getSerializable("conflicts") as ArrayList<BasketConflict>
        isLocationChanged = arguments!!.getBoolean("is_location_changed")
        promotionName = arguments!!.getString("promotion_name", "")
        // initViews runs before the observers and receivers are registered, so the child and
        // binding already exist when the first event arrives.
        initViews()
        cartConflictViewModel.closeConflictLiveData.observe(viewLifecycleOwner, ::handleCloseConflict)
        observe(addressViewModel.toastLiveData, ::handleToast)
        observe(addressViewModel.showProgressBarLiveData, ::handleLoading)

        //get cart count
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                cartCountBroadcastReceiver,
                IntentFilter("reload-cart-count")
            )
        // edit cart button click
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                editCartBroadcastReceiver,
                IntentFilter("show_cart_edit")
            )
    }

    /**
     * The receivers are tied to the fragment's whole lifetime, not its view, so they stay
     * registered until destroy.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(cartCountBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(editCartBroadcastReceiver)
        super.onDestroy()
    }

    /**
     bottom fragment is cart conflict ? dismiss when CloseConflict LiveData is true , reset conflict.
     **/
    private fun handleCloseConflict(event: SingleEvent<Boolean>) {
        // Dismisses only if the child is the conflict screen, its actionTaken is set, and
        // getContentIfNotHandled returns true; any other event leaves the sheet open.
        if (fragment is CartConflictFragment && (fragment as CartConflictFragment).actionTaken) {
            if (event.getContentIfNotHandled() == true) {
                // The shared conflict state is cleared before dismissing, so the activity-scoped
                // view model no longer holds it afterwards.
                cartConflictViewModel.resetConflict()
                dismiss()
            }
        }

    }

    /**
     * A null event is ignored; a non-null one goes whole to the activity, which decides how to
     * read it.
     */
    private fun handleLoading(event: SingleEvent<Boolean>?) {
        event?.let {
            (activity as BaseActivity).handleProgressBar(event)
        }
    }

    /**
     * Forwards the message only when getContentIfNotHandled returns a non-null value.
     */
    private fun handleToast(event: SingleEvent<String>) {
        event.getContentIfNotHandled()?.let { message ->
            (activity as BaseActivity).showToast(message)
        }
    }

    private val cartCountBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() { // add and remove from cart
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra reads as 0, which disables the edit button.
                val cartCount = intent.getIntExtra("cart_count", 0)
                handleCartItemsCount(cartCount)

            }
        }

    /**
     * For example, a count of 3 enables the button with title_color, and a count of 0 disables it
     * and turns it light_gray_hint.
     */
    fun handleCartItemsCount(cartCount: Int) {
        if (!isInitialized) return
        if (cartCount == 0)
            enableEditButton(false)
        else
            enableEditButton(true)

    }

    private val editCartBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() { // show_cart_edit
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra reads as false, which resets the label to "edit".
                val editCart = intent.getBooleanExtra("edit-cart", false)
                handleCartEditView(editCart)

            }
        }

    /**
     * This receiver also gets this fragment's own broadcastCartEdit sends, so each toggle sets the
     * label twice to the same text.
     */
    private fun handleCartEditView(editCart: Boolean) {
        if (!editCart) {
            _binding.editCartTv.text = resources.getString(R.string.edit)
        } else {
            _binding.editCartTv.text = resources.getString(R.string.cancel)
        }

    }

    private fun initViews() {
        if (!isInitialized) {
            isInitialized = true
            // The conflict view model is filled only for a non-empty list, whatever the child
            // type.
            if (!basketConflicts.isNullOrEmpty())
                cartConflictViewModel.setCartConflict(basketConflicts!!)
            if (fragmentType == "cart") {
                fragment = CartFragment()
                val bundle = Bundle()
                if (promotionName != null)
                    bundle.putString("promotion_name", promotionName)
                fragment!!.arguments = bundle
            } else if (fragmentType == "conflict") {
                fragment = CartConflictFragment()
                val bundle = Bundle()
                bundle.putSerializable("conflicts", basketConflicts)
                bundle.putBoolean("is_location_changed", isLocationChanged)
                fragment!!.arguments = bundle
            }
            // The child is put in fragmentContainer on the child back stack; replace needs a
            // non-null fragment.
            childFragmentManager.beginTransaction()
                .replace(_binding.fragmentContainer.id, fragment!!)
                .addToBackStack(null)
                .commit()

            // The conflict layout gets the container background, the close button and a review
            // title, but no edit button.
            if (fragment is CartConflictFragment) {
                _binding.baseBottomSheetLa.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.base_bottom_sheet_container
                )
                _binding.closeSheet.show()
                _binding.bottomSheetTitle.show()
                _binding.bottomSheetTitle.text = resources.getString(R.string.items_to_review)
            }

            // The cart layout also shows the edit toggle, with the cart title.
            if (fragment is CartFragment) {
                _binding.baseBottomSheetLa.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.base_bottom_sheet_container
                )
                _binding.editCartTv.show()
                _binding.closeSheet.show()
                _binding.bottomSheetTitle.show()
                _binding.bottomSheetTitle.text = resources.getString(R.string.drops_cart)
                _binding.editCartTv.setOnClickListener {
                    // Taps are ignored while the cart adapter is empty or still loading, so edit
                    // mode can't start on nothing.
                    if ((fragment as CartFragment).adapter.cartProducts.isEmpty()
                        || (fragment as CartFragment).isDataLoading
                    )
                        return@setOnClickListener
                    // Each tap flips the flag, broadcasts the new state and swaps the label
                    // between "edit" and "cancel".
                    if (isCartEditActive) {
                        broadCastCartEdit(false)
                        isCartEditActive = false
                        _binding.editCartTv.text = resources.getString(R.string.edit)
                    } else {
                        broadCastCartEdit(true)
                        isCartEditActive = true
                        _binding.editCartTv.text = resources.getString(R.string.cancel)
                    }
                }
            }
            _binding.closeSheet.setOnClickListener { dismiss() }

        }
    }

    private fun broadCastCartEdit(broadCastFlag: Boolean) {
        Intent("show_cart_edit").also {
            it.putExtra("edit-cart", broadCastFlag)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Broadcasts false on dismiss so any listener leaves edit mode, and resets the label to
        // "edit".
        broadCastCartEdit(false)
        _binding.editCartTv.text = resources.getString(R.string.edit)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's theme, so subclasses can style the dialog through the theme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container view; if it is not found, no height or
            // state is applied.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The Material container is made transparent so the background set on
            // baseBottomSheetLa in initViews is what shows.
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            AppUtils().setupBottomSheetHeight(bottomSheet, requireActivity())
            // Set after the height so the sheet opens fully expanded rather than at its peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }

    /**
     * Both branches set isEnabled the same way; only the text color differs, title_color when
     * enabled and light_gray_hint when disabled.
     */
    private fun enableEditButton(isEnabled: Boolean) {
        if (isEnabled) {
            _binding.editCartTv.isEnabled = isEnabled
            _binding.editCartTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_color
                )
            )
        } else {
            _binding.editCartTv.isEnabled = isEnabled
            _binding.editCartTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.light_gray_hint
                )
            )
        }
    }
}
