package com.belsarix.drops.presentation.settings.editAddress

import androidx.fragment.app.Fragment
import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout

/**
 * Passes each input layout and its validation event on to handleInputLayout; the cast throws
 * ClassCastException unless the stored fragment is an EditAddressFragment when invoked.
 */
class InputLayoutHandler10(val fragment: Fragment) : (TextInputLayout, SingleEvent<UIValidationResult?>) -> Unit {
    override fun invoke(
        inputLayout: TextInputLayout,
        uiValidationEvent: SingleEvent<UIValidationResult?>
    ) {
        (fragment as EditAddressFragment).handleInputLayout(inputLayout, uiValidationEvent)
    }

}
