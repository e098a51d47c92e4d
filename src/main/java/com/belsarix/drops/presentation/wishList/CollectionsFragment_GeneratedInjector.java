/*
 * Declares one method that takes a CollectionsFragment to inject its dependencies.
 */
package com.belsarix.drops.presentation.wishList;

public interface CollectionsFragment_GeneratedInjector {
  void injectCollectionsFragment(CollectionsFragment fragment);
}
