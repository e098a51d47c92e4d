/*
 * Hands the layout and its validation-result event to the checkout activity's handleInputLayout,
 * the same target that InputLayoutObserver through InputLayoutObserver3 call.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout

class InputLayoutObserver4(private val receiver: CheckoutActivity) :
    Function2<TextInputLayout, SingleEvent<UIValidationResult>, Unit> {
    override fun invoke(
        inputLayout: TextInputLayout,
        validationResult: SingleEvent<UIValidationResult>
    ) {
        receiver.handleInputLayout(inputLayout, validationResult)
    }
}
