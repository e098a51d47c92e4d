/*
 * Entry point through which a component injects fields into BrandsFragment.
 */
package com.belsarix.drops.presentation.brands;

public interface BrandsFragment_GeneratedInjector {
  void injectBrandsFragment(BrandsFragment brandsFragment);
}
