/*
 * Declares the single method that injects the dependencies of a ChangePaymentMethodFragment.
 */
package com.belsarix.drops.presentation.checkout.paymentMethod;

public interface ChangePaymentMethodFragment_GeneratedInjector {
  void injectChangePaymentMethodFragment(
      ChangePaymentMethodFragment changePaymentMethodFragment);
}
