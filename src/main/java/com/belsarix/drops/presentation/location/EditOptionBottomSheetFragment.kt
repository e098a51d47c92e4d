/*
 * Shows a bottom sheet of actions for one saved address: it displays the address name and sends
 * edit or delete taps to the OptionsCallBacks given at construction, then closes itself. Edit
 * hands back the whole Address, but delete hands back only the position, so the receiver must map
 * that index to its own list. onCreateDialog sizes the sheet to 45% of the screen height once the
 * dialog is shown.
 */
package com.belsarix.drops.presentation.location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belsarix.drops.R
import com.belsarix.drops.databinding.EditeOptionBottomSheetFragmentBinding
import com.belsarix.drops.domain.models.address.Address
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditOptionBottomSheetFragment(
    val position: Int,
    val address: Address,
    private val optionsCallBacks: OptionsCallBacks
) : Hilt_EditOptionBottomSheetFragment() {

    private lateinit var binding: EditeOptionBottomSheetFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditeOptionBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.addressNameTv.text = address.addressName
        binding.editAddressTv.setOnClickListener { editAddress() }
        binding.deleteAddressTv.setOnClickListener { deleteAddress() }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    private fun editAddress() {
        optionsCallBacks.editAddress(address)
        dismiss()
    }

    /**
     * Passes the index captured at construction, not the address, so it must still match the
     * caller's list at tap time.
     */
    private fun deleteAddress() {
        optionsCallBacks.removeAddress(position)
        dismiss()
    }

    /**
     * The sizing runs in the show listener, where the design_bottom_sheet container is looked up.
     * For example, on a 2000 px tall screen the container is set to 2000 px, but peek and max
     * height are both 900 px, so the sheet opens collapsed at 900 px and cannot be dragged taller.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Clearing the container background lets the inflated layout's own background and
                // shape show through.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val deviceHeight = requireActivity().resources.displayMetrics.heightPixels
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = deviceHeight

                bottomSheet.layoutParams = layoutParams
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.peekHeight = (deviceHeight * .45).toInt()
                behaviour.maxHeight = behaviour.peekHeight
                behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        return dialog
    }

    override val screenName: String
        get() = "Edit Option"
    override val pageType: String
        get() = "edit_option"

    companion object {
        const val TAG = "EditOptionBottomSheetFragment"
    }
}
