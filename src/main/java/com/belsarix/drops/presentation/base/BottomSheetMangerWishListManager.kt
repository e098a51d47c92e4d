/*
 * Builds the arguments for a BaseBottomSheetFragment and shows a fresh instance in the given
 * activity, returning it so the caller can hold the sheet.
 */
package com.belsarix.drops.presentation.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.belsarix.drops.domain.cart.BasketConflict
import java.util.ArrayList

class BottomSheetMangerWishListManager {

    /**
     * Each call creates a new sheet instance, sets its arguments and shows it; the latest one is
     * kept here.
     */
    private var baseBottomSheet = BaseBottomSheetFragment()

    fun showBaseFragment(
        activity: FragmentActivity,
        fragmentType: String,
        conflicts: ArrayList<BasketConflict>?,
        promotionName: String? = null,
        isLocationChanged: Boolean = true
    ): BaseBottomSheetFragment {
        val bundle = Bundle()
        bundle.putString("fragment_type", fragmentType)
        bundle.putBoolean("is_location_changed", isLocationChanged)
        // Null conflicts or a null promotion name leave the key absent instead of storing null.
        // For example, showBaseFragment(activity, type, null) stores only fragment_type, and
        // is_location_changed as true by default.
        conflicts?.let { bundle.putSerializable("conflicts", it) }
        promotionName?.let { bundle.putString("promotion_name", it) }
        baseBottomSheet = BaseBottomSheetFragment()
        baseBottomSheet.arguments = bundle
        baseBottomSheet.show(
            activity.supportFragmentManager,
            "BaseBottomSheetFragment"
        )
        return baseBottomSheet
    }

}
