/*
 * Declares one method that injects dependencies into a given ProductDetailsBottomSheetFragment
 * instance.
 */
package com.belsarix.drops.presentation.products.productDetails;

public interface ProductDetailsBottomSheetFragment_GeneratedInjector {
  void injectProductDetailsBottomSheetFragment(
      ProductDetailsBottomSheetFragment productDetailsBottomSheetFragment);
}
