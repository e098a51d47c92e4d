/*
 * Declares the hook through which a component injects BaseBottomSheetFragment's fields.
 */
package com.belsarix.drops.presentation.base;

public interface BaseBottomSheetFragment_GeneratedInjector {
  void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
