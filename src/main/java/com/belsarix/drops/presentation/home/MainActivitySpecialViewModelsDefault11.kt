/*
 * Supplies the captured activity's defaultViewModelProviderFactory through a zero-argument
 * function, reading the property on each invocation.
 */
package com.belsarix.drops.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default view model factory.
 */
class MainActivitySpecialViewModelsDefault11(internal val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * The factory comes from the activity, so nothing is created here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
