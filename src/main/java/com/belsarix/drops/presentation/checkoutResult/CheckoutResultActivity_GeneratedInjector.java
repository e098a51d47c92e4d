/*
 * Declares the single method that injects the dependencies of a CheckoutResultActivity.
 */
package com.belsarix.drops.presentation.checkoutResult;

public interface CheckoutResultActivity_GeneratedInjector {
  void injectCheckoutResultActivity(CheckoutResultActivity checkoutResultActivity);
}
