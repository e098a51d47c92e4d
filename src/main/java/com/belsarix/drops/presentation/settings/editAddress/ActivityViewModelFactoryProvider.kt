/*
 * Hands over the host activity's default ViewModelProvider.Factory, read only when invoked, so the
 * fragment must be attached by then.
 */
package com.belsarix.drops.presentation.settings.editAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
