/*
 * Declares the one method through which a Hilt component fills a CategoryFragment's injected
 * fields.
 */
package com.belsarix.drops.presentation.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
