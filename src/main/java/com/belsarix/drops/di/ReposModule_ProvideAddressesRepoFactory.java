/*
 * Supplies AddressesRepo by passing an AddressesRepoImpl from its provider through the module's
 * provideAddressesRepo.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.addresses.AddressesRepoImpl;
import com.belsarix.drops.domain.addresses.AddressesRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideAddressesRepoFactory implements Factory<AddressesRepo> {
  private final ReposModule module;

  /**
   * Source of the concrete repository; its scoping decides whether callers share one instance.
   */
  private final Provider<AddressesRepoImpl> addressesRepoImplProvider;

  public ReposModule_ProvideAddressesRepoFactory(ReposModule module,
      Provider<AddressesRepoImpl> addressesRepoImplProvider) {
    this.module = module;
    this.addressesRepoImplProvider = addressesRepoImplProvider;
  }

  @Override
  public AddressesRepo get() {
    // Each call fetches the implementation from the provider, then lets the module decide what is
    // exposed as AddressesRepo.
    return provideAddressesRepo(module, addressesRepoImplProvider.get());
  }

  public static ReposModule_ProvideAddressesRepoFactory create(ReposModule module,
      Provider<AddressesRepoImpl> addressesRepoImplProvider) {
    return new ReposModule_ProvideAddressesRepoFactory(module, addressesRepoImplProvider);
  }

  /**
   * Static entry point usable with an explicit module and implementation; it throws a
   * NullPointerException when the module returns null.
   */
  public static AddressesRepo provideAddressesRepo(ReposModule instance,
      AddressesRepoImpl addressesRepoImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesRepo(addressesRepoImpl));
  }
}
