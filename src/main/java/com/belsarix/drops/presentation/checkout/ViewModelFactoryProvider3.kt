/*
 * Acts as a no-argument function, with arity 0 passed to Lambda, that yields the factory of the
 * ComponentActivity it was built with.
 */
package com.belsarix.drops.presentation.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Supplies the activity's default view model factory.
class ViewModelFactoryProvider3(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reads the factory from the activity at each call rather than keeping it from construction.
     */
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
