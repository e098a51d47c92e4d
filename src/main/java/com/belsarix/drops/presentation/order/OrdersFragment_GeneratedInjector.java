/*
 * Declares the hook through which the component fills an OrdersFragment's injected fields.
 */
package com.belsarix.drops.presentation.order;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
