/*
 * Shows the user's wish lists ("collections") in a RecyclerView, backed by a WishListViewModel
 * shared with the host activity. onViewCreated sets up the adapter, swipe handling and click
 * handlers, subscribes to the view model's LiveData, and then requests the lists. Results come
 * back through the handle* observers, which refill the adapter and switch between the shimmer, the
 * empty-list hint and the list. The adapter shows two placeholder rows until real data or the
 * empty state arrives. Creating, renaming and deleting all go through the view model, which
 * answers with events that update the adapter.
 */
package com.belsarix.drops.presentation.wishList

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.belsarix.drops.R
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.databinding.AlertDialogCreateWishListBinding
import com.belsarix.drops.databinding.FragmentWishlistBinding
import com.belsarix.drops.domain.models.wishList.WishList
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.listener.CollectionBottomSheetListener
import com.belsarix.drops.presentation.base.listener.CollectionListeners
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionBottomSheet
import com.belsarix.drops.presentation.wishList.wishListDetails.CollectionDetailsActivity
import com.belsarix.drops.utilities.SingleEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionsFragment : Hilt_CollectionsFragment() {
    private lateinit var _binder: FragmentWishlistBinding
    private lateinit var _dialogBinder: AlertDialogCreateWishListBinding
    /**
     * Scoped to the activity, so this fragment and the activity's other fragments read the same
     * instance and its state.
     */
    private val wishListViewModel: WishListViewModel by activityViewModels()
    private val adapter = CollectionsAdapter()
    lateinit var builder: AlertDialog.Builder
    /**
     * Starts true, so edit-mode toggles are ignored until a progress event reports false.
     */
    private var isDataLoading = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binder = FragmentWishlistBinding.inflate(inflater, container, false)
        return _binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModels()
        // Called after the observers are registered, so the events this request produces reach
        // this view's handlers.
        wishListViewModel.getWishLists()
    }

    private fun initViews() {
        adapter.setOnCollectionClicked(object : CollectionListeners {
            override fun onCollectionClicked(collection: WishList) {
                val intent = Intent(requireActivity(), CollectionDetailsActivity::class.java)
                // The collection travels under this key, so the receiving activity must read the
                // same key.
                intent.putExtra("WISH_LIST_DETAILS_INTENT", collection)
                startActivity(intent)
            }

            override fun onDeleteCollection(collectionPosition: Int) {
                // Sends the adapter position rather than an id. The view model answers on
                // handleRemoveWishListLiveData, and updateCollection then removes that row.
                wishListViewModel.removeList(collectionPosition)
            }

            override fun onRenameCollection(collection: WishList) {
                renameCollection(collection.id)
            }
        })
        _dialogBinder = AlertDialogCreateWishListBinding.inflate(layoutInflater)
        // The context is present during onViewCreated, so the !! holds here. A null positive
        // listener leaves the confirm button with only the default dismiss behaviour.
        builder =
            context?.let {
                AlertDialog.Builder(it)
                    .setView(_dialogBinder.root)
                    .setPositiveButton(getString(R.string.confirm), null)
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog?.dismiss()
                    }.setCancelable(false)
            }!!

        val myLayoutManager = LinearLayoutManager(context)
        _binder.wishListsRecyclerView.layoutManager = myLayoutManager

        val decoration = DividerItemDecoration(
            _binder.wishListsRecyclerView.context,
            DividerItemDecoration.VERTICAL,
        )
        // Replaces the default divider with the separator drawable. The !! throws if the drawable
        // cannot be loaded.
        context?.let { decoration.setDrawable(ContextCompat.getDrawable(it, R.drawable.seperator)!!) }
        // Dummy items fill the list until the real wish lists arrive
        for (i in 1..2) {
            adapter.wishLists.add(WishList.createDummyWishList())
        }
        // A full refresh, because the placeholder rows were added straight to the adapter's
        // backing list.
        adapter.notifyDataSetChanged()
        _binder.wishListsRecyclerView.addItemDecoration(decoration)
        _binder.wishListsRecyclerView.adapter = adapter
        setUpSwipeTouchCallBack()

        _binder.newWishListTextView.setOnClickListener {
            showNewListDialog()
        }

        _binder.createListTextView.setOnClickListener {
            showNewListDialog()
        }
    }

    private fun setUpSwipeTouchCallBack() {
        // A drag flag of 0 turns off reordering, and only left swipes are recognised.
        val swipeHandler =
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT,
            ) {
                override fun onSwiped(
                    viewHolder: RecyclerView.ViewHolder,
                    direction: Int,
                ) {
                    // A swipe opens the row's action menu instead of removing the item.
                    adapter.showMenu(viewHolder.adapterPosition)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // Returning false rejects every move, which matches the drag flags of 0.
                    return false
                }
            }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(_binder.wishListsRecyclerView)
    }

    private fun observeViewModels() {
        // Most streams carry SingleEvent wrappers, and getContentIfNotHandled yields each value
        // only once. A re-subscription therefore does not replay an event that was already
        // consumed.
        observe(wishListViewModel.wishListLiveData, ::handleWishLists)
        observe(wishListViewModel.showWishListHintLiveData, ::handleWishListHint)
        observe(wishListViewModel.wishListNameLiveData, ::handleNameLiveData)
        observe(wishListViewModel.editWishListsLiveData, ::handleCartEditView)
        observe(wishListViewModel.handleRemoveWishListLiveData, ::updateCollection)
        observe(wishListViewModel.showProgressBarLiveData, ::handleShimmerView)
        observe(wishListViewModel.handleRenameWishListLiveData, ::handleRenameList)
        observe(wishListViewModel.toastLiveData, ::handleToast)
    }

    private fun handleShimmerView(isLoading: SingleEvent<Boolean>?) {
        // The flag is copied into both the fragment and the view model, so both gate on the same
        // loading state.
        isLoading?.getContentIfNotHandled()?.let {
            isDataLoading = it
            wishListViewModel.isDataLoading = it
        }
    }
    private fun handleToast(message: SingleEvent<String>?) {
        message?.getContentIfNotHandled()?.let {
            (activity as BaseActivity).showToast(it)
        }
    }

    /**
     * The position comes from the view model's removal event and is dropped from the adapter only
     * once.
     */
    private fun updateCollection(position: SingleEvent<Int>) {
        position.getContentIfNotHandled()?.let {
            adapter.removeItem(it)
        }
    }

    /**
     * This receives a plain Boolean, not a SingleEvent. A toggle that arrives while loading is
     * discarded, not deferred, so it is not applied when loading ends.
     */
    private fun handleCartEditView(isEdit: Boolean) {
        if (!isDataLoading) {
            adapter.handleEditViw(isEdit)
        }
    }

    /**
     * The empty state shows the hint, clears the placeholder rows and replaces the shimmer with
     * the "new list" text.
     */
    private fun handleWishListHint(show: SingleEvent<Unit>) {
        show.getContentIfNotHandled()?.let {
            _binder.wishListHint.visibility = View.VISIBLE
            _binder.createListTextView.setOnClickListener { showNewListDialog() }
            adapter.wishLists.clear()
            adapter.notifyDataSetChanged()
            _binder.newWishListShimmer.stopShimmer()
            _binder.newWishListShimmer.hideShimmer()
            _binder.newWishListShimmer.visibility = View.GONE
            _binder.newWishListTextView.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter's contents are replaced wholesale. For example, two placeholder rows followed by
     * a delivery of three lists gives three rows.
     */
    private fun handleWishLists(data: SingleEvent<List<WishList>>) {
        data.getContentIfNotHandled()?.let {
            _binder.wishListsRecyclerView.visibility = View.VISIBLE
            adapter.wishLists.clear()
            adapter.wishLists.addAll(it)
            adapter.notifyDataSetChanged()
            _binder.wishListHint.visibility = View.GONE
            _binder.createListTextView.visibility = View.GONE
        }
        // This runs outside the let, so the shimmer is torn down on every delivery, even one whose
        // content was already handled.
        _binder.newWishListShimmer.stopShimmer()
        _binder.newWishListShimmer.hideShimmer()
        _binder.newWishListShimmer.visibility = View.GONE
        _binder.newWishListTextView.visibility = View.VISIBLE
    }

    /**
     * Opens the creation sheet as a child fragment under this fragment's tag.
     */
    private fun showNewListDialog() {
        val bottomSheetCoFragment = CreateCollectionBottomSheet()
        bottomSheetCoFragment.show(
            childFragmentManager,
            tag,
        )
        // The listener is assigned after show(). Because show() commits the transaction
        // asynchronously, the sheet holds the listener before it can report anything.
        bottomSheetCoFragment.listener = object : CollectionBottomSheetListener {
            override fun onCollectionAdded() {
                // Reloads all lists after a creation instead of inserting the new one locally.
                wishListViewModel.getWishLists()
            }
        }
    }

    /**
     * Validation results are shown on the layout of the inflated create-list dialog.
     */
    private fun handleNameLiveData(data: SingleEvent<UIValidationResult>) {
        data.getContentIfNotHandled()?.let {
            // A null isValid counts as invalid, so the error display is turned on.
            _dialogBinder.wishListInputLayout.isErrorEnabled = it.isValid != true
            // The error text is changed only when a message is present. A valid result with no
            // message turns off the error display but leaves the old text set.
            it.message?.let { err ->
                _dialogBinder.wishListInputLayout.error = err
            }
        }
    }

    /**
     * The event's string is not used.
     */
    private fun handleRenameList(it: SingleEvent<String>) {
        it.getContentIfNotHandled()?.let {
            // The adapter receives its own list, so the rows are redrawn from what the list
            // objects now hold.
            adapter.updateWishLists(adapter.wishLists)
        }
    }

    /**
     * Builds the rename dialog in code: a centred label above a single text field, placed inside a
     * vertical LinearLayout.
     */
    private fun renameCollection(id: String) {
        val sweetAlertDialog = SweetAlertDialog(requireContext())
            .setTitleText(getString(R.string.edit_collection_name))
        sweetAlertDialog.setCancelText(resources.getString(R.string.cancel))
        sweetAlertDialog.setConfirmText(resources.getString(R.string.save))
        val container = LinearLayout(requireContext())
        container.orientation = LinearLayout.VERTICAL
        val label = TextView(requireContext())
        label.text = getString(R.string.enter_new_list_name)
        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        container.addView(label)
        val input = EditText(requireContext())
        container.addView(input)
        sweetAlertDialog.setCustomView(container)
        sweetAlertDialog.setConfirmClickListener {
            val name = input.text.toString()
            // isNotEmpty accepts whitespace-only names such as "  ". Only a truly empty field
            // shows the error toast.
            if (name.isNotEmpty()) {
                wishListViewModel.renameWishList(id, name)
            } else {
                (activity as BaseActivity).showToast(resources.getString(R.string.rename_list_empty_error))
            }
            // The dialog closes in both branches, so an empty name needs a new swipe and rename to
            // try again.
            sweetAlertDialog.dismiss()
        }
        sweetAlertDialog.show()
    }
    /**
     * Fixed identifiers that override members of the base class.
     */
    override val pageType = "collections"

    override val screenName = "Collections"
}
