/*
 * Adapts the checkout activity into a two-argument function: a text input layout and its
 * validation-result event go, unchanged and in that order, to handleInputLayout.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout

class InputLayoutObserver(private val receiver: CheckoutActivity) :
    Function2<TextInputLayout, SingleEvent<UIValidationResult>, Unit> {
    override fun invoke(
        inputLayout: TextInputLayout,
        validationResult: SingleEvent<UIValidationResult>
    ) {
        receiver.handleInputLayout(inputLayout, validationResult)
    }
}
