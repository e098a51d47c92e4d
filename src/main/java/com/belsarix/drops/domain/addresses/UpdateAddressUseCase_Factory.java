/*
 * Makes UpdateAddressUseCase objects for Dagger by resolving an AddressesRepo provider on each
 * get() and handing the repo to newInstance.
 */
package com.belsarix.drops.domain.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  private final Provider<AddressesRepo> addressesRepoProvider;

  public UpdateAddressUseCase_Factory(Provider<AddressesRepo> addressesRepoProvider) {
    this.addressesRepoProvider = addressesRepoProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    return newInstance(addressesRepoProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<AddressesRepo> addressesRepoProvider) {
    return new UpdateAddressUseCase_Factory(addressesRepoProvider);
  }

  /**
   * Static, so callers that already hold an AddressesRepo can build the use case without a
   * Provider.
   */
  public static UpdateAddressUseCase newInstance(AddressesRepo addressesRepo) {
    return new UpdateAddressUseCase(addressesRepo);
  }
}
