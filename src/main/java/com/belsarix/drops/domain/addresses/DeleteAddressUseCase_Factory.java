/*
 * Supplies DeleteAddressUseCase objects through Dagger's Factory interface. Each time get() runs,
 * it pulls an AddressesRepo from the held provider and passes it to the static newInstance helper.
 */
package com.belsarix.drops.domain.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final Provider<AddressesRepo> addressesRepoProvider;

  public DeleteAddressUseCase_Factory(Provider<AddressesRepo> addressesRepoProvider) {
    this.addressesRepoProvider = addressesRepoProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // No instance is cached here, so each call yields a new use case object.
    return newInstance(addressesRepoProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(
      Provider<AddressesRepo> addressesRepoProvider) {
    return new DeleteAddressUseCase_Factory(addressesRepoProvider);
  }

  public static DeleteAddressUseCase newInstance(AddressesRepo addressRepo) {
    return new DeleteAddressUseCase(addressRepo);
  }
}
