/*
 * Entry point through which a component injects fields into CartConflictFragment.
 */
package com.belsarix.drops.presentation.cart;

public interface CartConflictFragment_GeneratedInjector {
  void injectCartConflictFragment(CartConflictFragment cartConflictFragment);
}
