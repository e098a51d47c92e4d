/*
 * Declares the one injection method that fills an OrderDetailsActivity's fields.
 */
package com.belsarix.drops.presentation.order.orderDetails;

public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
