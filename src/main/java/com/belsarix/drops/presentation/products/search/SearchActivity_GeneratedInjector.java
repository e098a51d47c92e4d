/*
 * Declares the single method that injects dependencies into a SearchActivity.
 */
package com.belsarix.drops.presentation.products.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
