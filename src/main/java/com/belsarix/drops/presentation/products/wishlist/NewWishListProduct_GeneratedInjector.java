/*
 * Lets a Hilt component inject members into a NewWishListProduct.
 */
package com.belsarix.drops.presentation.products.wishlist;

public interface NewWishListProduct_GeneratedInjector {
  void injectNewWishListProduct(NewWishListProduct newFragmentWishListProduct);
}
