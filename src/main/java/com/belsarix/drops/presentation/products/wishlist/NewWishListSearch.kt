/*
 * Shows a full-height bottom sheet that lists the user's wish lists so that one product, passed in
 * by id and quantity through the arguments, can be saved into one chosen list. onViewCreated asks
 * NewWishListViewModel for the lists, sets up the single-selection adapter and a create-list
 * dialog, and then observes the view model's SingleEvent streams. Those streams drive the list,
 * the empty-state hint, name validation, the progress bar, toasts and dismissal. Save reads the
 * adapter's lastCheckedPosition and passes that list's id back to the view model. A new list is
 * created through the dialog's confirm button, and the dialog closes when the next list update
 * arrives.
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
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.listener.OnItemChecked
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument key for the product id; its value matches the literal that onViewCreated reads.
 */
const val SEARCH_PRODUCT_ID_KEY = "productKey"

@AndroidEntryPoint
class NewWishListSearch : Hilt_NewWishListSearch() {
	
	private lateinit var _binder: BottomSheetNewWishListBinding
	
	private lateinit var _dialogBinder: AlertDialogCreateWishListBinding
	
	lateinit var builder: AlertDialog.Builder
	
	private val _viewModel: NewWishListViewModel by viewModels()
	
	override val screenName: String = "New Wishlist Search"
	
	override val pageType: String = "new_wishlist_search"
	
	/**
	 * Created with the fragment and shared by initViews and handleWishLists; in SINGLE mode
	 * lastCheckedPosition holds the only selected row.
	 */
	private val adapter: WishListBottomSheetAdapter =
		WishListBottomSheetAdapter(
			selectionMode = WishListBottomSheetAdapter.SelectionMode.SINGLE
		)
	
	/**
	 * Built once in initViews and reused each time the create-list link is tapped.
	 */
	private lateinit var newWishListDialog: AlertDialog
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binder = BottomSheetNewWishListBinding.inflate(inflater, container, false)
		return _binder.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		_viewModel.getWishLists()
		// A missing product id ends the sheet with a NullPointerException, because every add
		// through this sheet relies on the view model's productId.
		_viewModel.productId = arguments?.getString("productKey") ?: throw NullPointerException("Product Id must not be null")
		// Bundle.getInt returns 0 when the key is absent, so a bundle without a quantity hands 0
		// to the view model.
		arguments?.getInt("quantityKey")?.let { _viewModel.productQuantity = it }
		initViews()
		observeViewModels()
	}
	
	private fun initViews() {
		adapter.setOnItemChecked(object : OnItemChecked {
			// In SINGLE mode the adapter has already stored the tapped row in lastCheckedPosition,
			// so Save only needs enabling here.
			override fun onItemChecked(position: Int) {
				enableSaveButton()
			}

			override fun onItemAddedToWishList(wishlistId: String) {
				_viewModel.addProductToWishListSingle(wishlistId)
			}

			override fun onRemoveItemFromWishList(wishlistId: String) {
				_viewModel.removeProductFromWishList(_viewModel.productIds.first(), wishlistId)
			}
		})
		_dialogBinder = AlertDialogCreateWishListBinding.inflate(layoutInflater)
		// Confirm gets no listener here because showNewListDialog replaces its click handler after
		// show(); with setCancelable(false), only Cancel or a list update closes the dialog.
		builder = AlertDialog.Builder(context)
			.setView(_dialogBinder.root)
			.setPositiveButton(getString(R.string.confirm), null)
			.setNegativeButton(getString(R.string.cancel)) { di, _ ->
				di?.dismiss()
			}
			.setCancelable(false)
		newWishListDialog = builder.create()
		_binder.saveButton.setOnClickListener {
			try {
				// lastCheckedPosition stays -1 until a row is tapped; anything thrown by either
				// call is reported as the select-a-list hint toast.
				val wishListId = _viewModel.getWishListItem(adapter.lastCheckedPosition).id
				_viewModel.addProductToWishListSingle(wishListId)
			} catch (e: Exception) {
				(requireActivity() as BaseActivity).showToast(getString(R.string.select_wish_list_hint))
			}
		}
		_binder.wishListRecyclerView.layoutManager = LinearLayoutManager(context)
		val divider = DividerItemDecoration(
			_binder.wishListRecyclerView.context,
			DividerItemDecoration.VERTICAL
		).apply {
			context?.let {
				// The !! throws if the separator drawable cannot be resolved.
				setDrawable(ContextCompat.getDrawable(it, R.drawable.seperator)!!)
			}
		}
		_binder.wishListRecyclerView.addItemDecoration(divider)
		_binder.wishListRecyclerView.adapter = adapter
	}
	
	/**
	 * Applies the enabled look to Save, which handleWishListHint greys out; colours are skipped
	 * while there is no context, but isEnabled is always set.
	 */
	private fun enableSaveButton() {
		context?.let {
			_binder.saveButton.setBackgroundColor(
				ContextCompat.getColor(
					it,
					R.color.primary
				)
			)
		}
		_binder.saveButton.isEnabled = true
		context?.let {
			_binder.saveButton.setTextColor(
				ContextCompat.getColor(
					it,
					android.R.color.white
				)
			)
		}
	}
	
	private fun observeViewModels() {
		observe(_viewModel.wishListLiveData, ::handleWishLists)
		observe(_viewModel.showWishListHintLiveData, ::handleWishListHint)
		observe(_viewModel.wishListNameLiveData, ::handleNameLiveData)
		observe(_viewModel.showProgressBarLiveData, ::handleProgressBar)
		observe(_viewModel.toastLiveData, ::handleToast)
		observe(_viewModel.dismissSheetLiveData, ::handleDismissSheet)
	}
	
	/**
	 * Acts only when getContentIfNotHandled hands back content, so each event triggers at most one
	 * dismiss.
	 */
	private fun handleDismissSheet(singleEvent: SingleEvent<Unit>) {
		singleEvent.getContentIfNotHandled()?.let {
			dismiss()
		}
	}
	
	private fun handleToast(singleEvent: SingleEvent<String>) {
		singleEvent.getContentIfNotHandled()?.let {
			(requireActivity() as BaseActivity).showToast(it)
		}
	}
	
	private fun handleProgressBar(singleEvent: SingleEvent<Boolean>) {
		singleEvent.getContentIfNotHandled()?.let {
			if (it)
				_binder.loadingProgressBar.visibility = View.VISIBLE
			else _binder.loadingProgressBar.visibility = View.GONE
		}
	}
	
	private fun handleNameLiveData(singleEvent: SingleEvent<UIValidationResult>) {
		singleEvent.getContentIfNotHandled()?.let {
			// The error shows only for invalid names; a null message leaves the previous error
			// text in place, hidden again when the next result is valid.
			_dialogBinder.wishListInputLayout.isErrorEnabled = !it.isValid
			it.message?.let { msg ->
				_dialogBinder.wishListInputLayout.error = msg
			}
		}
	}
	
	/**
	 * Empty-state path: shows the hint and create-list link and gives Save the disabled look,
	 * since there is no list to pick.
	 */
	private fun handleWishListHint(singleEvent: SingleEvent<Unit>) {
		singleEvent.getContentIfNotHandled()?.let {
			_binder.wishListHint.visibility = View.VISIBLE
			_binder.createListTextView.visibility = View.VISIBLE
			context?.let { c ->
				_binder.saveButton.setBackgroundColor(
					ContextCompat.getColor(
						c, R.color.disabled_button_grey
					)
				)
			}
			_binder.saveButton.isEnabled = false
			context?.let { c ->
				_binder.saveButton.setTextColor(
					ContextCompat.getColor(
						c,
						R.color.disabled_button_text_grey
					)
				)
			}
			// Set on each hint event; repeating it replaces the same listener.
			_binder.createListTextView.setOnClickListener {
				showNewListDialog()
			}
		}
	}
	
	private fun showNewListDialog() {
		newWishListDialog.show()
		// Listener is set after show() so the dialog stays open until the list is created
		newWishListDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
			setOnClickListener {
				// Validation comes back through wishListNameLiveData; the dialog closes on the
				// next wishListLiveData event in handleWishLists.
				_viewModel.createWishList(_dialogBinder.wishListNameEditText.text.toString())
			}
		}
	}
	
	private fun handleWishLists(singleEvent: SingleEvent<List<WishList>>) {
		// Runs before the handled check, so even an already-consumed list event closes the
		// create-list dialog.
		if (newWishListDialog.isShowing)
			newWishListDialog.dismiss()
		
		singleEvent.getContentIfNotHandled()?.let {
			_binder.wishListRecyclerView.visibility = View.VISIBLE
			// Any delivered list, even an empty one, hides the hint and the link; only
			// handleWishListHint shows them again.
			adapter.setWishLists(it)
			_binder.wishListHint.visibility = View.GONE
			_binder.createListTextView.visibility = View.GONE
		}
	}
	
	/**
	 * Expands the sheet to full height once it is shown; if the design_bottom_sheet container is
	 * not found, the default size and state are kept.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), theme)
		dialog.setOnShowListener { dialogInterface ->
			val bottomSheetDialog = dialogInterface as BottomSheetDialog
			val bottomSheet =
				bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
			bottomSheet?.let {
				val behavior = BottomSheetBehavior.from(it)
				setupFullHeight(it)
				behavior.state = BottomSheetBehavior.STATE_EXPANDED
			}
		}
		return dialog
	}
	
	private fun setupFullHeight(bottomSheet: View) {
		val layoutParams = bottomSheet.layoutParams
		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		bottomSheet.layoutParams = layoutParams
	}
}
