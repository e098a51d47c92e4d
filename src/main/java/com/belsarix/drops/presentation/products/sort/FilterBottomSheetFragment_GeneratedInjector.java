/*
 * Lets a Hilt component inject members into a FilterBottomSheetFragment.
 */
package com.belsarix.drops.presentation.products.sort;

public interface FilterBottomSheetFragment_GeneratedInjector {
  void injectFilterBottomSheetFragment(FilterBottomSheetFragment filterBottomSheetFragment);
}
