/*
 * Supplies the CheckoutRepo binding: get() takes a CheckoutRepoImpl from its provider and hands it
 * to the module's provideAddressRpo, whose result is checked for null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.checkoutRepo.CheckoutRepoImpl;
import com.belsarix.drops.domain.data_sources.CheckoutRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideAddressRpoFactory implements Factory<CheckoutRepo> {
  private final ReposModule module;

  private final Provider<CheckoutRepoImpl> checkoutRepoImplProvider;

  public ReposModule_ProvideAddressRpoFactory(ReposModule module,
      Provider<CheckoutRepoImpl> checkoutRepoImplProvider) {
    this.module = module;
    this.checkoutRepoImplProvider = checkoutRepoImplProvider;
  }

  @Override
  public CheckoutRepo get() {
    // Anything injecting CheckoutRepo is served through this path, and each call consults the
    // provider again.
    return provideAddressRpo(module, checkoutRepoImplProvider.get());
  }

  public static ReposModule_ProvideAddressRpoFactory create(ReposModule module,
      Provider<CheckoutRepoImpl> checkoutRepoImplProvider) {
    return new ReposModule_ProvideAddressRpoFactory(module, checkoutRepoImplProvider);
  }

  public static CheckoutRepo provideAddressRpo(ReposModule instance,
      CheckoutRepoImpl checkoutRepoImpl) {
    // The module's return value must be non-null or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRpo(checkoutRepoImpl));
  }
}
