/*
 * Produces NewAddressUseCase objects: get() takes an AddressesRepo from the stored provider and
 * passes it through newInstance to the constructor.
 */
package com.belsarix.drops.domain.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddressUseCase_Factory implements Factory<NewAddressUseCase> {
  private final Provider<AddressesRepo> addressesRepoProvider;

  public NewAddressUseCase_Factory(Provider<AddressesRepo> addressesRepoProvider) {
    this.addressesRepoProvider = addressesRepoProvider;
  }

  @Override
  public NewAddressUseCase get() {
    // The provider is resolved here rather than in the constructor, so building the factory does
    // not fetch a repo.
    return newInstance(addressesRepoProvider.get());
  }

  public static NewAddressUseCase_Factory create(Provider<AddressesRepo> addressesRepoProvider) {
    return new NewAddressUseCase_Factory(addressesRepoProvider);
  }

  public static NewAddressUseCase newInstance(AddressesRepo addressRepo) {
    return new NewAddressUseCase(addressRepo);
  }
}
