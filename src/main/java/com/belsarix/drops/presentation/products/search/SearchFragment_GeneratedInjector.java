/*
 * Declares the single method that injects dependencies into a SearchFragment.
 */
package com.belsarix.drops.presentation.products.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
