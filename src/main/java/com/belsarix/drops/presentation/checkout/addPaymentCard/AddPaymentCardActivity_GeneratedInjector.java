/*
 * Declares the single method that injects the dependencies of an AddPaymentCardActivity.
 */
package com.belsarix.drops.presentation.checkout.addPaymentCard;

public interface AddPaymentCardActivity_GeneratedInjector {
  void injectAddPaymentCardActivity(AddPaymentCardActivity addPaymentCardActivity);
}
