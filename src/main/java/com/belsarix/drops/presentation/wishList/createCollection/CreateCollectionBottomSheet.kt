/*
 * Shows a bottom sheet where the user names a new collection, with a list of suggested names from
 * the view model. Tapping a suggestion copies it into the text field, and the create button sends
 * any non-empty name to the view model. onViewCreated wires the views, requests suggestions and
 * then subscribes to four LiveData streams whose handlers update the list, the progress bar and
 * toasts. A creation result notifies the listener, refreshes product lists and closes the sheet.
 * onCreateDialog makes the sheet open fully expanded with a transparent container.
 */
package com.belsarix.drops.presentation.wishList.createCollection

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
import com.belsarix.drops.databinding.BottomSheetCreateCollectionBinding
import com.belsarix.drops.presentation.base.BaseActivity
import com.belsarix.drops.presentation.base.listener.CollectionBottomSheetListener
import com.belsarix.drops.presentation.base.listener.SuggestedNamesListener
import com.belsarix.drops.presentation.utils.observe
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateCollectionBottomSheet : Hilt_CreateCollectionBottomSheet() {
    /**
     * Assigned in onCreateView, so onViewCreated and every handler depend on that call having run
     * first.
     */
    private lateinit var _binder: BottomSheetCreateCollectionBinding
    val viewModel: CreateCollectionViewModel by viewModels()
    val adapter = SuggestedCollectionNamesAdapter()
    /**
     * Set by the caller. If it is null, a successful creation still closes the sheet but no one is
     * notified.
     */
    var listener: CollectionBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment attaches the returned root
        // itself.
        _binder =
            BottomSheetCreateCollectionBinding.inflate(
                LayoutInflater.from(context),
                container,
                false
            )
        return _binder.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binder.suggestionRv.layoutManager = LinearLayoutManager(requireContext())
        _binder.closeImageView.setOnClickListener { dismiss() }

        val itemDecoration =DividerItemDecoration(_binder.suggestionRv.context, DividerItemDecoration.VERTICAL);
        // With no context the default divider drawable stays. The `!!` throws if the resource
        // cannot be loaded.
        getContext()?.let {
            itemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.seperator
                )!!
            )
        };
        _binder.suggestionRv.addItemDecoration(itemDecoration)
        // Choosing a suggestion only fills the field. The user still has to press create.
        adapter.listener = object : SuggestedNamesListener {
            override fun onSuggestedNamSelected(name: String) {
                _binder.collectionNameTextField.setText(name)
            }

        }
        _binder.suggestionRv.adapter = adapter
        _binder.createCollectionButton.setOnClickListener {
            // Only an empty field is ignored. Any text of one or more characters is sent
            // unchanged.
            if (_binder.collectionNameTextField.text.toString().length > 0) {
                viewModel.createCollection(_binder.collectionNameTextField.text.toString())
            }
        }
        viewModel.getSuggestedCollectionNames()
        observeLiveData();
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // The container lookup runs once the dialog is shown. If no view with that id is found,
        // the background, height and state stay at their defaults.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (parentLayout != null) {
                val behaviour = BottomSheetBehavior.from(parentLayout)
                parentLayout.setBackgroundResource(android.R.color.transparent)
                // max height
                AppUtils().setupBottomSheetHeight(parentLayout, requireActivity())
                // Opens at full height rather than at the collapsed peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    /***********************************************************************************************
     *All observing stuff
     *********************************************************************************************/


    private fun observeLiveData() {

        observe(viewModel.suggestedCollectionNamesLiveData, ::handleSuggestedCollectionNames)
        observe(viewModel.showProgressBarLiveData, ::handleProgressBar)
        observe(viewModel.toastLiveData, ::handleToast)
        observe(viewModel.isSuccessfulLiveData, ::handleCreationSuccess)

    }

    /***********************************************************************************************
     *All handling functions
     *********************************************************************************************/

    private fun handleCreationSuccess(booleanEvent: SingleEvent<Boolean>) {
        // The value is read but not used, so any emission triggers the notify, refresh and dismiss
        // steps below, whether it holds true or false.
        booleanEvent.peekContent()
        listener?.onCollectionAdded()
        viewModel.fetchProductLists()
        dismiss()
    }

    private fun handleSuggestedCollectionNames(event: SingleEvent<List<String>>) {
        // A null result means there is nothing new to apply, so the adapter is left unchanged.
        val names = event.getContentIfNotHandled()
        if (names != null) {
            adapter.updateSelectedNames(names)
            // The whole list is redrawn after the adapter receives the new names.
            adapter.notifyDataSetChanged()
        }
    }


    private fun handleToast(message: SingleEvent<String>) {
        val text = message.getContentIfNotHandled()
        if (text != null) {
            (requireActivity() as BaseActivity).showToast(text)
        }
    }

    private fun handleProgressBar(showProgressBar: SingleEvent<Boolean>) {
        val show = showProgressBar.getContentIfNotHandled()
        if (show != null) {
            // True shows the spinner. False removes it from the layout entirely with GONE.
            if (show) {
                _binder.loadingProgressBar.visibility = View.VISIBLE
            } else {
                _binder.loadingProgressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Fixed identifiers for this screen, overriding properties declared by the base class.
     */
    override val pageType: String get() {
        return "create_collection";
    }

    override val screenName: String get() {
       return "Create Collection"
    }
}
