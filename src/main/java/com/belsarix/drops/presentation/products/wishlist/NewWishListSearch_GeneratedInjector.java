/*
 * Lets a Hilt component inject members into a NewWishListSearch.
 */
package com.belsarix.drops.presentation.products.wishlist;

public interface NewWishListSearch_GeneratedInjector {
  void injectNewWishListSearch(NewWishListSearch newWishListSearch);
}
