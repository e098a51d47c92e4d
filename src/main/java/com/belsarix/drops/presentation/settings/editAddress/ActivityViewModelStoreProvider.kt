package com.belsarix.drops.presentation.settings.editAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the host activity's ViewModelStore for "by activityViewModels()"
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException while the fragment is detached, so only
        // call this after attach.
        return fragment.requireActivity().viewModelStore
    }

}
