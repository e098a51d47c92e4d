/*
 * Acts as a no-argument function that returns the given activity's ViewModelStore.
 */
package com.belsarix.drops.presentation.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model store.
class ViewModelStoreProvider2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Asks the activity for its store on every call; nothing is cached here.
     */
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
