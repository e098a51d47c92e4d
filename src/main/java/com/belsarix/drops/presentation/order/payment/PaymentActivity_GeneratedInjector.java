/*
 * Declares the one injection method that fills a PaymentActivity's fields.
 */
package com.belsarix.drops.presentation.order.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
