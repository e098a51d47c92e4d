/*
 * Builds AllAddressesUseCase objects for Dagger: the stored AddressesRepo provider is read each
 * time get() runs, and the repo it returns is handed to newInstance, which calls the constructor.
 */
package com.belsarix.drops.domain.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAddressesUseCase_Factory implements Factory<AllAddressesUseCase> {
  private final Provider<AddressesRepo> addressesRepoProvider;

  public AllAddressesUseCase_Factory(Provider<AddressesRepo> addressesRepoProvider) {
    this.addressesRepoProvider = addressesRepoProvider;
  }

  @Override
  public AllAddressesUseCase get() {
    // The provider is asked again on every call, so whether the repo is shared depends on how
    // AddressesRepo is bound.
    return newInstance(addressesRepoProvider.get());
  }

  public static AllAddressesUseCase_Factory create(Provider<AddressesRepo> addressesRepoProvider) {
    return new AllAddressesUseCase_Factory(addressesRepoProvider);
  }

  public static AllAddressesUseCase newInstance(AddressesRepo addressesRepo) {
    return new AllAddressesUseCase(addressesRepo);
  }
}
