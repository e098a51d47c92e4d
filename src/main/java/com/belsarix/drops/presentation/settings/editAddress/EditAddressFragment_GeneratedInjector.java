/*
 * Declares the one method through which a component injects dependencies into an
 * EditAddressFragment.
 */
package com.belsarix.drops.presentation.settings.editAddress;

public interface EditAddressFragment_GeneratedInjector {
  void injectEditAddressFragment(EditAddressFragment editAddressFragment);
}
