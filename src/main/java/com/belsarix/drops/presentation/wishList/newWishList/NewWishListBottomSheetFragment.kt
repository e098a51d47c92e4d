/*
 * Bottom sheet that lets the user put a product into existing wish lists or start a new one.
 * onViewCreated copies the product ids and quantities from the arguments into the activity-scoped
 * NewWishListViewModel, asks for the lists holding the first product, then wires views and
 * observers. Checking or unchecking a list row calls add or remove on the ViewModel, which answers
 * through SingleEvent LiveData that fill the list, show the empty-state hint, toggle progress,
 * show toasts, flag name errors and request dismissal.
 */
package com.belsarix.drops.presentation.wishList.newWishList

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.AlertDialogCreateWishListBinding
import com.belsarix.drops.databinding.BottomSheetNewWishListBinding
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.listener.CollectionBottomSheetListener
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.BottomSheetCollectionItemListeners
import com.belsarix.drops.presentation.wishList.CollectionListUI
import com.belsarix.drops.presentation.wishList.CollectionsBottomSheetAdapter
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionBottomSheet
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle keys; CollectionManager writes with these, and onViewCreated reads the same strings as
 * literals.
 */
const val PRODUCTS_IDS_KEY = "productKey"
const val PRODUCT_QUANTITY_KEY = "quantityKey"

@AndroidEntryPoint
class NewWishListBottomSheetFragment : Hilt_NewWishListBottomSheetFragment() {

    private lateinit var _binder: BottomSheetNewWishListBinding
    private lateinit var _dialogBinder: AlertDialogCreateWishListBinding
    lateinit var builder: AlertDialog.Builder
    /**
     * Scoped to the host activity, so the ViewModel and its productIds outlive this sheet and are
     * shared with other fragments of that activity.
     */
    private val _viewModel by activityViewModels<NewWishListViewModel>()
    private val bottomSheetAdapter = CollectionsBottomSheetAdapter()
    /**
     * Set when lists arrive and cleared on detach; it gates handleDismissSheet.
     */
    private var isDataLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binder = BottomSheetNewWishListBinding.inflate(inflater, container, false)

        return _binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productIds = arguments?.getStringArrayList("productKey")
        val quantities = arguments?.getIntegerArrayList("quantityKey")

        // Product ids are required, and a sheet opened without them throws instead of loading.
        // Quantities are optional and keep the ViewModel's earlier value when absent.
        if (productIds != null) {
            _viewModel.productIds = productIds
        } else {
            throw NullPointerException("Product Id must not be null")
        }
        quantities?.let { _viewModel.productQuantities = it }
        // Only the first id drives the lookup; for example, ids [a, b] load the lists that hold a.
        _viewModel.getWishListsForProduct(productIds.first())
        initViews()
        observeViewModels()
    }

    override fun onDetach() {
        // Reset so a reattached instance does not dismiss before its lists load again.
        isDataLoaded = false
        super.onDetach()
    }

    private fun initViews() {
        bottomSheetAdapter.setOnItemClickListener(object : BottomSheetCollectionItemListeners {
            override fun onItemChecked(collectionItem: WishList, isSelected: Boolean) {
                // Adding passes just the list id, while removal names the first product id
                // explicitly.
                if (isSelected) {

                    _viewModel.addProductToWishList(listOf(collectionItem.id))
                } else _viewModel.removeProductFromWishList(
                    productId = _viewModel.productIds.first(), listId = collectionItem.id
                )
            }
        })
        _dialogBinder = AlertDialogCreateWishListBinding.inflate(layoutInflater)

        // The negative button closes the dialog, and setCancelable(false) blocks closing it by
        // back press or outside tap.
        builder =
            AlertDialog.Builder(context).setView(_dialogBinder.root)
                .setPositiveButton(getString(R.string.confirm), null).setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog?.dismiss()

                }.setCancelable(false)

        // Both create-list entries open the same collection sheet.
        _binder.createWishlistTextView.setOnClickListener { showNewListDialog() }
        _binder.createListTextView.setOnClickListener { showNewListDialog() }
        val layoutManager = LinearLayoutManager(context)
        _binder.wishListRecyclerView.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(
            _binder.wishListRecyclerView.context, DividerItemDecoration.VERTICAL
        ).apply {
            // The separator drawable is asserted non-null; with no context the default divider
            // stays.
            context?.let { context ->
                setDrawable(ContextCompat.getDrawable(context, R.drawable.seperator)!!)
            }
        }

        _binder.wishListRecyclerView.addItemDecoration(dividerItemDecoration)

        _binder.wishListRecyclerView.adapter = bottomSheetAdapter

    }

    private fun observeViewModels() {
        observe(_viewModel.productCollectionsLiveData, ::handleCollections)
        observe(_viewModel.showWishListHintLiveData, ::handleWishListHint)
        observe(_viewModel.wishListNameLiveData, ::handleNameLiveData)
        observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(_viewModel.toastLiveData, ::handleToast)
        _viewModel.dismissSheetLiveData.observe(viewLifecycleOwner, ::handleDismissSheet)
    }

    private fun handleCollections(productCollections: SingleEvent<List<CollectionListUI>>) {
        productCollections.getContentIfNotHandled()?.let { lists ->
            isDataLoaded = true
            // Once lists arrive they replace the hint and the create-list link in the view.
            bottomSheetAdapter.setWishLists(lists)
            _binder.wishListRecyclerView.visibility = View.VISIBLE
            _binder.wishListHint.visibility = View.GONE
            _binder.createListTextView.visibility = View.GONE
        }

    }

    // The sheet is only dismissed once the wish lists have been shown.
    private fun handleDismissSheet(dismissSheet: SingleEvent<Unit>) {
        if (dismissSheet.getContentIfNotHandled() != null && isDataLoaded) {
            dismiss()
        }
    }

    private fun handleToast(toast: SingleEvent<String>) {
        // Toasts go through the host activity, which has to be a BaseActivity for this cast to
        // succeed.
        toast.getContentIfNotHandled()?.let { text ->
            (requireActivity() as BaseActivity).showToast(text)
        }
    }

    private fun handleProgressBar(showProgressBar: SingleEvent<Boolean>) {
        // Each event toggles the spinner once; an already handled event is ignored.
        showProgressBar.getContentIfNotHandled()?.let { result ->
            if (result) {
                _binder.loadingProgressBar.visibility = View.VISIBLE
            } else _binder.loadingProgressBar.visibility = View.GONE
        }
    }

    private fun handleNameLiveData(wishListName: SingleEvent<UIValidationResult>) {
        wishListName.getContentIfNotHandled()?.let { result ->
            _dialogBinder.wishListInputLayout.isErrorEnabled = !result.isValid
            result.message?.let {
                _dialogBinder.wishListInputLayout.error = it
            }
        }
    }

    private fun handleWishListHint(showWishListHint: SingleEvent<Unit>) {
        // With no lists to show, the save button is greyed out and disabled and the create-list
        // link is shown.
        if (showWishListHint.getContentIfNotHandled() != null) {
            _binder.wishListHint.visibility = View.VISIBLE
            _binder.createListTextView.visibility = View.VISIBLE
            context?.let {
                _binder.saveButton.setBackgroundColor(
                    ContextCompat.getColor(it, R.color.disabled_button_grey)
                )
            }
            _binder.saveButton.isEnabled = false
            context?.let {
                _binder.saveButton.setTextColor(
                    ContextCompat.getColor(it, R.color.disabled_button_text_grey)
                )
            }
            _binder.createListTextView.setOnClickListener { showNewListDialog() }
        }
    }

    private fun showNewListDialog() {
        // Opened as a child of this sheet so it stacks on top; when it reports a new collection,
        // the lists for the first product are fetched again so the new one appears.
        CreateCollectionBottomSheet().apply {
            show(
                this@NewWishListBottomSheetFragment.childFragmentManager,
                this@NewWishListBottomSheetFragment.tag
            )
            this.listener = object : CollectionBottomSheetListener {
                override fun onCollectionAdded() {
                    _viewModel.getWishListsForProduct(_viewModel.productIds.first())
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Runs once the dialog is on screen, when Material's design_bottom_sheet container exists.
        dialog.setOnShowListener { it ->
            val bottomDialog = it as BottomSheetDialog
            val parentLayout =
                bottomDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheetLayout ->
                val behaviour = BottomSheetBehavior.from(bottomSheetLayout)
                // The transparent background lets the layout's own shape show; the height comes
                // from AppUtils and the state is forced to expanded so the sheet does not open
                // half-collapsed.
                bottomSheetLayout.setBackgroundResource(android.R.color.transparent)
                AppUtils().setupBottomSheetHeight(bottomSheetLayout, requireActivity())
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Fixed labels for this screen, required by the base fragment.
     */
    override val screenName: String get() {
        return "New Wishlist Sheet"
    }

    override val pageType: String get() {
        return "new_wishlist_sheet"
    }
}
