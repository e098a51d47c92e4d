/*
 * Returns the activity's viewModelStore each time it is invoked, reading it fresh rather than
 * holding it.
 */
package com.belsarix.drops.presentation.products

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
