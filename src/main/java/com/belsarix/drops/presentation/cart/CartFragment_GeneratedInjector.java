/*
 * Entry point through which a component injects fields into CartFragment.
 */
package com.belsarix.drops.presentation.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
