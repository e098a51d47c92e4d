/*
 * Zero-argument supplier of the captured activity's viewModelStore, with no caching of its own.
 */
package com.belsarix.drops.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model store.
 */
class MainActivitySpecialViewModelsDefault12(internal val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * Must not run before the activity is attached to its application, or the store lookup throws.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
