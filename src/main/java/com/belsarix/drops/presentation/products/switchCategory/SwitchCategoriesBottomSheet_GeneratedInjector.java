/*
 * Lets a Hilt component inject members into a SwitchCategoriesBottomSheet instance.
 */
package com.belsarix.drops.presentation.products.switchCategory;

public interface SwitchCategoriesBottomSheet_GeneratedInjector {
  void injectSwitchCategoriesBottomSheet(
      SwitchCategoriesBottomSheet switchCategoriesBottomSheet);
}
