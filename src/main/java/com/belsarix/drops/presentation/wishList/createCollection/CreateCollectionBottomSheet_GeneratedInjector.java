/*
 * Declares one method through which a component injects fields of CreateCollectionBottomSheet.
 */
package com.belsarix.drops.presentation.wishList.createCollection;

public interface CreateCollectionBottomSheet_GeneratedInjector {
  void injectCreateCollectionBottomSheet(CreateCollectionBottomSheet fragment);
}
