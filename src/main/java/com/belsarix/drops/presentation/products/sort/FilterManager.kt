/*
 * Wraps one FilterBottomSheetFragment: show packs the main and selected filter lists into its
 * arguments, displays it on the activity's fragment manager, then hands over the two optional
 * callbacks and returns the sheet.
 */
package com.belsarix.drops.presentation.products.sort

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.belsarix.drops.domain.models.product.FilterOption

class FilterManager(
    private val mainFilters: ArrayList<FilterOption>,
    private val selectedFilters: ArrayList<FilterOption>,
    private val onSortingOptionSelectedListener: ((String, String) -> Unit)? = null,
    private val onResetSortButtonClickedListener: (() -> Unit)? = null,
) {
    /**
     * Created along with the manager, so repeated show calls reuse this same sheet instance.
     */
    private val bos = FilterBottomSheetFragment()


    fun show(activity: FragmentActivity): FilterBottomSheetFragment {
        val bundle = Bundle()
        bundle.putSerializable("main_filters", mainFilters)
        bundle.putSerializable("selected_filters", selectedFilters)
        bos.arguments = bundle

        bos.show(activity.supportFragmentManager, "")
        bos.setOnResetSortButtonClickedListener(onResetSortButtonClickedListener)
        bos.setOnSortingOptionSelectedListener(onSortingOptionSelectedListener)
        return bos
    }
}
