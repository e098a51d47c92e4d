/*
 * Wraps CheckoutActivity.handleCartEmpty as a one-argument function object taking the cart-empty
 * flag.
 */
package com.belsarix.drops.presentation.checkout

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CheckoutActivity::handleCartEmpty.
private class HandleCartEmptyRef6(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutActivity::class.java,
    "handleCartEmpty",
    "handleCartEmpty(Z)V",
    0
), Function1<Boolean, Any?> {
    /**
     * Casts the receiver to CheckoutActivity on every call, then passes the flag straight through.
     */
    override fun invoke(p0: Boolean) {
        (this.receiver as CheckoutActivity).handleCartEmpty(p0)
    }
}
