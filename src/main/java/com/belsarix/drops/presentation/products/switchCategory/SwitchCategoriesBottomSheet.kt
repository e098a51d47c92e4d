/*
 * Shows a full-height bottom sheet of radio buttons, one per category in the activity-scoped
 * ProductsViewModel. While the view is built, the button whose id matches the view model's
 * selectedCategory is pre-checked and that category is passed to getCategories. Later checks
 * report the chosen id and name through onCategorySelectedListener and close the sheet. The
 * isInitializedCategories flag keeps changes raised during building from firing that callback.
 */
package com.belsarix.drops.presentation.products.switchCategory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.belsarix.drops.R
import com.belsarix.drops.databinding.CategorySheetBinding
import com.belsarix.drops.presentation.products.ProductsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import worker8.com.github.radiogroupplus.RadioGroupPlus

@AndroidEntryPoint
class SwitchCategoriesBottomSheet : Hilt_SwitchCategoriesBottomSheet(),
    RadioGroupPlus.OnCheckedChangeListener {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and any check change that use it.
     */
    private lateinit var binding: CategorySheetBinding
    /**
     * Scoped to the host activity, so this sheet shares the instance with the activity and its
     * other fragments.
     */
    private val viewModel: ProductsViewModel by activityViewModels()
    /**
     * Receives the category id (read from contentDescription) and name (read from text); while it
     * is null, a selection only dismisses the sheet.
     */
    private var onCategorySelectedListener: ((String, String) -> Unit)? = null
    /**
     * Stays false until every button is added, so onCheckedChanged ignores any change raised while
     * the list is built.
     */
    private var isInitializedCategories = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategorySheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { dialogInterface ->
            // Set the bottom sheet behavior to expanded to fill the screen
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material container view that holds the sheet content
            // inside a BottomSheetDialog.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Stretch the sheet to full screen height
                setupFullHeight(it)
                // Expanding on show opens the sheet at its full height instead of its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered before the buttons are added, which is why the flag above is
        // needed.
        binding.radioCategoriesGroup.setOnCheckedChangeListener(this)

        binding.closeCatSheet.setOnClickListener {
            dismiss()
        }

        viewModel.switchCategories.forEach {
            val sortItemRadioButton = createRadioButton(it.name.toString(), it.id.toString())
            if (it.id.toString() == viewModel.selectedCategory?.id.toString()) {
                sortItemRadioButton.isChecked = true
                // Passes the preselected category to viewModel.getCategories each time the view is
                // created.
                viewModel.getCategories(it)
            }
            binding.radioCategoriesGroup.addView(sortItemRadioButton)
        }
        isInitializedCategories = true
    }

    /**
     * Each button stores the category id in contentDescription and the name in text, and
     * onCheckedChanged reads both back later.
     */
    private fun createRadioButton(sortTitle: String, sortId: String): RadioButton {
        val inflater = LayoutInflater.from(requireContext())

        val sortItemRadioButton =
            inflater.inflate(R.layout.sort_item, binding.root.findViewById(R.id.sort_radio))
                .apply {
                    // Full width and wrap-content height, so each option fills one row of the
                    // group.
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    id = View.generateViewId() // Generate a unique id for each radio button
                    (this as? RadioButton)?.apply {
                        contentDescription = sortId
                        text = sortTitle
                        isChecked = false
                    }
                }

        return sortItemRadioButton as RadioButton
    }

    fun setOnCategorySelectedListener(onCategorySelectedListener: (String, String) -> Unit) {
        this.onCategorySelectedListener = onCategorySelectedListener
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The params are reassigned after the change so the view takes the new MATCH_PARENT
        // height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The checkedId argument is not used; the button is looked up by the group's
     * checkedRadioButtonId. The sheet is dismissed after any accepted check, whether or not a
     * listener is set.
     */
    override fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int) {
        if (isInitializedCategories) {
            val selectedRadio =
                binding.root.findViewById<RadioButton>(binding.radioCategoriesGroup.checkedRadioButtonId)
            selectedRadio?.apply {
                onCategorySelectedListener?.let { it(contentDescription.toString(), text.toString()) }
            }
            dismiss()
        }
    }

    companion object {
        const val TAG = "SwitchCategoriesBottomSheet"
    }

    override val pageType = "switch_categories"

    override val screenName = "Switch Categories"
}
