/*
 * Wraps CheckoutActivity.handleInputLayout as a two-argument function object, taking the
 * TextInputLayout to act on and a validation-result event, and forwarding both to the activity
 * held as receiver.
 */
package com.belsarix.drops.presentation.checkout

import com.belsarix.drops.data.UIValidationResult
import com.belsarix.drops.utilities.SingleEvent
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handleInputLayout.
private class HandleInputLayoutRef33(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    CheckoutActivity::class.java,
    "handleInputLayout",
    "handleInputLayout(Lcom/google/android/material/textfield/TextInputLayout;Lcom/belsarix/drops/utilities/SingleEvent;)V",
    0
), Function2<TextInputLayout, SingleEvent<UIValidationResult>, Any?> {
    /**
     * Passes both arguments through in the same order; the arity of 2 given to the base
     * constructor matches these two parameters, and a receiver that is not a CheckoutActivity
     * makes the cast throw.
     */
    override fun invoke(inputLayout: TextInputLayout, event: SingleEvent<UIValidationResult>) {
        (this.receiver as CheckoutActivity).handleInputLayout(
            inputLayout,
            event
        )
    }
}
