/*
 * Returns the activity's defaultViewModelProviderFactory on every call, reading the property each
 * time instead of keeping a copy.
 */
package com.belsarix.drops.presentation.products

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
