/*
 * Base for bottom-sheet dialogs that log a screen view once their view exists, using the
 * subclass's pageType and screenName plus its runtime class name.
 */
package com.belsarix.drops.presentation.base

import android.os.Bundle
import android.view.View
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analyticsEventsHelper: AnalyticsEventsHelper

    abstract val screenName: String

    abstract val pageType: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name of the runtime subclass, not of this base class.
        val screenClass = this.javaClass.name
        analyticsEventsHelper.viewScreenEvent(pageType, screenName, screenClass)
    }
}
