package com.belsarix.drops.presentation.settings.editAddress

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.belsarix.drops.R
import com.belsarix.drops.databinding.FragmentEditAddressBinding
import com.belsarix.drops.domain.addresses.CustomerAddress
import com.belsarix.drops.domain.models.address.Location
import com.belsarix.drops.utilities.AppUtils
import com.belsarix.drops.utilities.SingleEvent
import com.belsarix.drops.utilities.hide
import com.belsarix.drops.utilities.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

// Address type selection and its UI updates, the description input filter,
// the bottom sheet dialog setup and the page identifiers.
@AndroidEntryPoint
class EditAddressFragment : BasicScreensFragment() {
    companion object

    private var _chosenLocationId: String? = null
    private lateinit var _chosenAddressType: String

    private lateinit var binding: FragmentEditAddressBinding
    private lateinit var locations: ArrayList<Location>
    private lateinit var governorateAdapter: ArrayAdapter<String>
    private var _lastSelectedAddressType: Int = 0

    // Loads the areas of the picked governorate into the region selector
    private val governoratSpinnerCallback = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position 0 is the governorate hint, so governorates start at 1; position 3 maps to
            // locations[2]. The region selector is reset to its hint.
            if (position > 0) {
                handleRegionSelector(locations[position - 1].areas, 0)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun handleGov() {
        val names = ArrayList<String>()
        // The hint at index 0 shifts every governorate by one, which the spinner callback undoes
        // with position - 1.
        names.add(0, requireContext().getString(R.string.governorate))
        names.addAll(locations.map { it.districtName })

        // Preselects the region and governorate holding the chosen area. With a null or unknown id
        // nothing is preselected; if several areas match, the last one wins.
        locations.forEach {
            // Position in the region spinner; index 0 is the hint item
            var areaPos = 1
            it.areas.forEach { area ->
                if (area.id == _chosenLocationId) {
                    handleRegionSelector(it.areas, areaPos)
                    binding.governorateTextField.setText(it.districtName)
                }
                areaPos++
            }
        }

        governorateAdapter = ArrayAdapter(requireContext(),
            R.layout.spinner_item,
            names)
        governorateAdapter.setDropDownViewResource(R.layout.spinner_item)
        val mGovSpinner = binding.govSpinner
        mGovSpinner.adapter = governorateAdapter
        mGovSpinner.onItemSelectedListener = governoratSpinnerCallback
        mGovSpinner.gravity = Gravity.CENTER
    }

    private fun setSelectedAddressType(selectedAddressTypeId: Int) {
        // An id matching none of the four layouts leaves the chosen type unchanged, but it still
        // becomes the last selected id below.
        when (selectedAddressTypeId) {
            binding.homeAddressLa.id -> {
                binding.homeAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivHome.setImageResource(R.drawable.ic_home_primary)
                binding.homeTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "home"
                giftUI(false)
            }
            binding.workAddressLa.id -> {
                binding.workAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivWork.setImageResource(R.drawable.ic_work_icon_primary)
                binding.workTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "work"
                giftUI(false)
            }
            binding.giftAddressLa.id -> {
                binding.giftAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivGift.setImageResource(R.drawable.ic_gilf_icon_primary)
                binding.giftTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "gift"
                giftUI(true)
            }
            binding.otherAddressLa.id -> {
                binding.otherAddressLa.setBackgroundResource(R.drawable.primary_border_10)
                binding.ivOther.setImageResource(R.drawable.ic_location_icon_primary)
                binding.otherTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.primary))
                _chosenAddressType = "other"
                giftUI(false)
            }
        }

        // Reselecting the current type keeps its highlight. The starting value 0 matches no layout
        // id, so the first selection greys nothing out.
        if (_lastSelectedAddressType != selectedAddressTypeId) {
            unSelectedAddressType(_lastSelectedAddressType)
            _lastSelectedAddressType = selectedAddressTypeId
        }

        // The gift hint is visible only while the gift type is selected.
        if (selectedAddressTypeId == binding.giftAddressLa.id)
            binding.giftHint.show()
        else
            binding.giftHint.hide()
    }

    private fun unSelectedAddressType(addressId: Int) {
        when (addressId) {
            binding.homeAddressLa.id -> {
                binding.homeAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivHome.setImageResource(R.drawable.ic_home_icon_grey)
                binding.homeTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.workAddressLa.id -> {
                binding.workAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivWork.setImageResource(R.drawable.ic_work_icon_grey)
                binding.workTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.workAddressLa.id -> {
                binding.workAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivWork.setImageResource(R.drawable.ic_work_icon_grey)
                binding.workTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.giftAddressLa.id -> {
                binding.giftAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivGift.setImageResource(R.drawable.ic_gift_icon_grey)
                binding.giftTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
            binding.otherAddressLa.id -> {
                binding.otherAddressLa.setBackgroundResource(R.drawable.no_border_bg_10dp)
                binding.ivOther.setImageResource(R.drawable.ic_location_icon_grey)
                binding.otherTv.setTextColor(
                    ContextCompat.getColor(requireContext(),
                        R.color.gray_color))
            }
        }
    }

    private fun EditText.setDescriptionFilter() {
        // Keeps the filters already set on the field and appends the new ones after them.
        val filters = filters
        // The character filter runs before the 32-character limit. Pasting "abc#$" keeps "abc".
        this.filters = filters + listOf(
            // Removes a trailing run of characters outside the allowed set
            InputFilter { source, _, _, _, _, _ ->
                source.replace(Regex("[^\u0660-\u0669A-Z\u0621-\u064aa-z0-9._ -]{1,32}$"), "")
            },
            InputFilter.LengthFilter(32)
        )
    }


    override fun getPageType(): String {
        return "edit_address"
    }

    override fun getScreenName(): String {
        return "Edit Address"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The bottom sheet view only exists once the dialog is shown, so its setup waits for the
        // show listener.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { view ->
                val behaviour = BottomSheetBehavior.from(view)
                // With a transparent container, only the content's own background is drawn.
                view.setBackgroundResource(android.R.color.transparent)
                // requireActivity throws when the fragment is detached, so the height setup is
                // skipped then.
                if (activity != null) {
                    AppUtils().setupBottomSheetHeight(view, requireActivity())
                }
                // Forces the sheet fully open instead of its default collapsed height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun handleNewOrUpdatedAddress(res: SingleEvent<CustomerAddress>) {

    }
}
