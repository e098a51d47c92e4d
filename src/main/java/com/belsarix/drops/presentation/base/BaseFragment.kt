/*
 * Base for fragments that log a screen view from onViewCreated with the subclass's pageType,
 * screenName and runtime class name; it also holds an injected user cache for subclasses to use.
 */
package com.belsarix.drops.presentation.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var analyticsEventsHelper: AnalyticsEventsHelper

    @Inject
    lateinit var userMemoryCacheClient: UserMemoryCacheClient

    abstract val screenName: String

    abstract val pageType: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenClass = this.javaClass.name
        // Injection must happen before this point, or the lateinit helper throws when it is read.
        analyticsEventsHelper.viewScreenEvent(pageType, screenName, screenClass)
    }
}
