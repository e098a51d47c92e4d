/*
 * Creates GlobalConfigurationUseCase objects from an AddressesRepo provider: create() wraps the
 * provider, get() resolves it, and newInstance() calls the constructor with the resolved repo.
 */
package com.belsarix.drops.domain.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalConfigurationUseCase_Factory implements Factory<GlobalConfigurationUseCase> {
  private final Provider<AddressesRepo> addressRepoProvider;

  public GlobalConfigurationUseCase_Factory(Provider<AddressesRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public GlobalConfigurationUseCase get() {
    // A fresh use case is built per call, and the repo comes from whatever binding backs the
    // provider.
    return newInstance(addressRepoProvider.get());
  }

  public static GlobalConfigurationUseCase_Factory create(
      Provider<AddressesRepo> addressRepoProvider) {
    return new GlobalConfigurationUseCase_Factory(addressRepoProvider);
  }

  public static GlobalConfigurationUseCase newInstance(AddressesRepo addressRepo) {
    return new GlobalConfigurationUseCase(addressRepo);
  }
}
