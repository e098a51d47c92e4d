/*
 * Declares the one method through which a Hilt component fills a CheckoutActivity's injected
 * fields.
 */
package com.belsarix.drops.presentation.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
