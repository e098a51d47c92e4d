/*
 * Declares the one method through which a component injects dependencies into an
 * AddressMapFragment.
 */
package com.belsarix.drops.presentation.settings.editAddress;

public interface AddressMapFragment_GeneratedInjector {
  void injectAddressMapFragment(AddressMapFragment addressMapFragment);
}
