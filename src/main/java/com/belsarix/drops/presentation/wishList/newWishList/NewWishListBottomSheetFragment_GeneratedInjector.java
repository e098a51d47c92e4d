/*
 * Declares one method through which a component injects fields of NewWishListBottomSheetFragment.
 */
package com.belsarix.drops.presentation.wishList.newWishList;

public interface NewWishListBottomSheetFragment_GeneratedInjector {
  void injectNewWishListBottomSheetFragment(NewWishListBottomSheetFragment fragment);
}
