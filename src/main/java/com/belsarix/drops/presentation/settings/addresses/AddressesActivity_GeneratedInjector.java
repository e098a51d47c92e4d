/*
 * Lets a Hilt component inject members into an AddressesActivity.
 */
package com.belsarix.drops.presentation.settings.addresses;

public interface AddressesActivity_GeneratedInjector {
  void injectAddressesActivity(AddressesActivity addressesActivity);
}
