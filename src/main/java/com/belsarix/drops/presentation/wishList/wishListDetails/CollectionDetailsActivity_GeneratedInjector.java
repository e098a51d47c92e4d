/*
 * Declares the method through which Hilt injects fields into CollectionDetailsActivity.
 */
package com.belsarix.drops.presentation.wishList.wishListDetails;

public interface CollectionDetailsActivity_GeneratedInjector {
  void injectCollectionDetailsActivity(CollectionDetailsActivity collectionDetailsActivity);
}
