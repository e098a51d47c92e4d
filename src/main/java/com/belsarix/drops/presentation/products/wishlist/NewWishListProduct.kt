/*
 * Shows a bottom sheet where the user picks one of their wish lists, or creates a new one, and
 * adds a product to it. onViewCreated asks the view model for wish lists, reads the product id and
 * quantity from the arguments, then builds the list, the create-list dialog and the observers.
 * Results come back as SingleEvent-wrapped LiveData: wish lists fill the adapter, the hint stream
 * shows the create prompt, and other streams drive name errors, progress, toasts and dismissal.
 * initViews must run before observeViewModels, because the handlers use the lateinit dialog and
 * its binding.
 */
package com.belsarix.drops.presentation.products.wishlist

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.AlertDialogCreateWishListBinding
import com.belsarix.drops.databinding.BottomSheetNewWishListBinding
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.presentation.base.listener.OnItemChecked
import com.belsarix.drops.presentation.products.ProductsActivity
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Same key strings as the companion object's PRODUCT_KEY and QUANTITY_KEY, so a caller can use
 * either set to fill the arguments bundle.
 */
const val PRODUCT_ID_KEY = "productKey"
const val PRODUCT_QUANTITY_KEY = "quantityKey"

@AndroidEntryPoint
class NewWishListProduct : Hilt_NewWishListProduct() {
    /**
     * Scoped to this fragment, so it lives as long as the sheet does.
     */
    private val _viewModel: NewWishListViewModel by viewModels()
    private lateinit var _binder: BottomSheetNewWishListBinding
    private lateinit var _dialogBinder: AlertDialogCreateWishListBinding
    /**
     * SINGLE mode means lastCheckedPosition names at most one row, and the save button reads it.
     */
    private val adapter: WishListBottomSheetAdapter =
        WishListBottomSheetAdapter(WishListBottomSheetAdapter.SelectionMode.SINGLE)
    lateinit var builder: AlertDialog.Builder
    private lateinit var newWishListDialog: AlertDialog

    override val screenName: String get() {
        return "New Wishlist"
    }

    override val pageType: String get() {
        return "new_wishlist"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binder = BottomSheetNewWishListBinding.inflate(
            inflater, container, false
        )
        return _binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is started before the arguments are read. Its result reaches handleWishLists once
        // observeViewModels registers the observers.
        _viewModel.getWishLists()

        // Throws when the arguments are null or hold no string under PRODUCT_KEY. The let returns
        // Unit, so it never falls through to the throw once an id is found.
        arguments?.getString(PRODUCT_KEY)?.let {
            _viewModel.productId = it
        } ?: throw NullPointerException("Product Id must not be null")
        // getInt returns a non-null Int and gives 0 for a missing key, so the quantity becomes 0
        // when the caller did not pass one.
        arguments?.getInt(QUANTITY_KEY)?.let {
            _viewModel.productQuantity = it
        }

        initViews()
        observeViewModels()
    }

    private fun initViews() {

        // Checking a row only enables save. The add and remove callbacks pass the wish list id
        // straight to the view model.
        adapter.setOnItemChecked(object : OnItemChecked {
            override fun onItemChecked(position: Int) {
                enableSaveButton()
            }

            override fun onItemAddedToWishList(wishlistId: String) {
                _viewModel.addProductToWishListSingle(wishlistId)
            }

            override fun onRemoveItemFromWishList(wishlistId: String) {
                // first() throws when the view model's productIds list is empty.
                _viewModel.removeProductFromWishList(_viewModel.productIds.first(), wishlistId)
            }
        })


        _dialogBinder = AlertDialogCreateWishListBinding.inflate(layoutInflater)
        builder = AlertDialog.Builder(context)
            .setView(_dialogBinder.root)
            .setPositiveButton(getString(R.string.confirm), null) //Set to null. We override the onclick
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog?.dismiss()
            }.setCancelable(false)
        newWishListDialog = builder.create()

        _binder.saveButton.setOnClickListener {
            // The adapter's checked position indexes the view model's wish lists
            try {
                // Any exception from the lookup or the add call, for example when no row is
                // checked, shows the select-a-list toast instead.
                val wishListId = _viewModel.getWishListItem(adapter.lastCheckedPosition).id
                //Add product to wishlist
                _viewModel.addProductToWishListSingle(wishListId)
            } catch (e: Exception) {
                (requireActivity() as ProductsActivity).showToast(getString(R.string.select_wish_list_hint))
            }
        }

        _binder.createWishlistTextView.setOnClickListener {
            showNewListDialog()
        }

        val linearLayoutManager = LinearLayoutManager(context)
        _binder.wishListRecyclerView.layoutManager = linearLayoutManager
        val itemDecoration = DividerItemDecoration(
            _binder.wishListRecyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        // The divider drawable is set only while a context exists. The !! throws if the resource
        // cannot be loaded.
        getContext()?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.seperator)
            itemDecoration.setDrawable(drawable!!)
        }

        _binder.wishListRecyclerView.addItemDecoration(itemDecoration)
        _binder.wishListRecyclerView.adapter = adapter
    }

    //Enable save button
    private fun enableSaveButton() {

        // The colours are applied only when a context is available, but isEnabled is set either
        // way.
        getContext()?.let {
            _binder.saveButton.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.primary
                )
            )
        }
        _binder.saveButton.isEnabled = true
        getContext()?.let {
            _binder.saveButton.setTextColor(
                ContextCompat.getColor(
                    it,
                    android.R.color.white
                )
            )
        }
    }


    private fun observeViewModels() {
        // Each observer hooks one view model stream to its handler below.
        observe(_viewModel.wishListLiveData, ::handleWishLists)
        observe(_viewModel.showWishListHintLiveData, ::handleWishListHint)
        observe(_viewModel.wishListNameLiveData, ::handleNameLiveData)
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(_viewModel.toastLiveData, ::handleToast)
        observe(_viewModel.dismissSheetLiveData, ::handleDismissSheet)
    }

    private fun handleDismissSheet(singleEvent: SingleEvent<Unit>) {
        // A null result means the event was already handled, so a repeated delivery does not
        // dismiss twice.
        singleEvent.getContentIfNotHandled() ?: return

        dismiss()
    }

    private fun handleToast(singleEvent: SingleEvent<String>) {
        val message = singleEvent.getContentIfNotHandled() ?: return
        (requireActivity() as ProductsActivity).showToast(message)
    }

    private fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
        val shouldShow = singleEvent.getContentIfNotHandled() ?: return

        if (shouldShow) {
            _binder.loadingProgressBar.visibility = View.VISIBLE
        } else {
            _binder.loadingProgressBar.visibility = View.GONE
        }
    }

    private fun handleNameLiveData(singleEvent: SingleEvent<UIValidationResult>) {
        val result = singleEvent.getContentIfNotHandled() ?: return
        // The error display follows isValid. The text is replaced only when the message is
        // non-null, so an earlier message can stay visible.
        _dialogBinder.wishListInputLayout.isErrorEnabled = !result.isValid
        result.message?.let { _dialogBinder.wishListInputLayout.error = it }
    }

    private fun handleWishListHint(singleEvent: SingleEvent<Unit>) {
        singleEvent.getContentIfNotHandled() ?: return
        // Shows the empty-state hint and disables save. Save is enabled again only when a row is
        // checked through enableSaveButton.
        _binder.wishListHint.visibility = View.VISIBLE
        _binder.createListTextView.visibility = View.VISIBLE

        //Disable Save Button
        getContext()?.let {
            _binder.saveButton.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.disabled_button_grey
                )
            )
        }
        _binder.saveButton.isEnabled = false
        getContext()?.let {
            _binder.saveButton.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.disabled_button_text_grey
                )
            )
        }

        // This second entry point to the create dialog sits on createListTextView, which is
        // separate from createWishlistTextView wired in initViews.
        _binder.createListTextView.setOnClickListener {
            showNewListDialog()
        }
    }

    private fun showNewListDialog() {
        // The dialog must be shown first, because getButton returns null until the dialog has been
        // created. The confirm listener is set again on every show.
        newWishListDialog.show()
        newWishListDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            _viewModel.createWishList(_dialogBinder.wishListNameEditText.text.toString())
        }
    }

    private fun handleWishLists(singleEvent: SingleEvent<List<WishList>>) {
        // The dialog is closed before the event is checked. So even an already-handled emission
        // closes it. For example, after createWishList succeeds, the refreshed list both closes
        // the dialog and refills the adapter.
        if (newWishListDialog.isShowing) {
            newWishListDialog.dismiss()
        }

        val wishLists = singleEvent.getContentIfNotHandled() ?: return
        _binder.wishListRecyclerView.visibility = View.VISIBLE
        adapter.setWishLists(wishLists)
        _binder.wishListHint.visibility = View.GONE
        _binder.createListTextView.visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the DialogFragment's own theme, so any style this fragment sets is kept.
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container that BottomSheetDialog wraps the content in. It
            // is sized and expanded only after show, once it exists.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // STATE_EXPANDED opens the sheet fully instead of stopping at the collapsed peek
                // height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The changed params are assigned back so the view lays itself out again at full parent
        // height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    companion object {
        /**
         * onViewCreated reads the arguments with these keys.
         */
        const val PRODUCT_KEY = "productKey"
        const val QUANTITY_KEY = "quantityKey"
    }
}
