/*
 * Turns a KsaAddressRepoImpl into the KsaAddressRepo binding: get() pulls an implementation from
 * the held provider, hands it to ReposModule.provideKsaAddressRepo, and returns the result only if
 * it is non-null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.domain.addresses.KsaAddressRepo;
import com.belsarix.drops.domain.addresses.KsaAddressRepoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideKsaAddressRepoFactory implements Factory<KsaAddressRepo> {
  private final ReposModule module;

  private final Provider<KsaAddressRepoImpl> ksaAddressRepoImplProvider;

  public ReposModule_ProvideKsaAddressRepoFactory(ReposModule module,
      Provider<KsaAddressRepoImpl> ksaAddressRepoImplProvider) {
    this.module = module;
    this.ksaAddressRepoImplProvider = ksaAddressRepoImplProvider;
  }

  @Override
  public KsaAddressRepo get() {
    // A fresh lookup happens on every call, so whether the same implementation comes back depends
    // on how that provider is scoped.
    return provideKsaAddressRepo(module, ksaAddressRepoImplProvider.get());
  }

  public static ReposModule_ProvideKsaAddressRepoFactory create(ReposModule module,
      Provider<KsaAddressRepoImpl> ksaAddressRepoImplProvider) {
    return new ReposModule_ProvideKsaAddressRepoFactory(module, ksaAddressRepoImplProvider);
  }

  public static KsaAddressRepo provideKsaAddressRepo(ReposModule module,
      KsaAddressRepoImpl ksaAddressRepoImpl) {
    // A null from the module method raises NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideKsaAddressRepo(ksaAddressRepoImpl));
  }
}
