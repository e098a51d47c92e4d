/*
 * Declares the single method that injects the dependencies of a HomeFragment.
 */
package com.belsarix.drops.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
