/*
 * Supplies the given activity's default ViewModelProvider factory each time it is invoked, as a
 * no-argument function.
 */
package com.belsarix.drops.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
