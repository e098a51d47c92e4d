/*
 * Builds KsaAddressUseCase objects from a KsaAddressRepo provider rather than a KsaAddressRepoImpl
 * one, so the object that arrives is decided by the binding behind the provider.
 */
package com.belsarix.drops.domain.addresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KsaAddressUseCase_Factory implements Factory<KsaAddressUseCase> {
  private final Provider<KsaAddressRepo> ksaAddressRepoProvider;

  public KsaAddressUseCase_Factory(Provider<KsaAddressRepo> ksaAddressRepoProvider) {
    this.ksaAddressRepoProvider = ksaAddressRepoProvider;
  }

  @Override
  public KsaAddressUseCase get() {
    // Makes one new use case per call.
    return newInstance(ksaAddressRepoProvider.get());
  }

  public static KsaAddressUseCase_Factory create(Provider<KsaAddressRepo> ksaAddressRepoProvider) {
    return new KsaAddressUseCase_Factory(ksaAddressRepoProvider);
  }

  public static KsaAddressUseCase newInstance(KsaAddressRepo ksaAddressRepo) {
    return new KsaAddressUseCase(ksaAddressRepo);
  }
}
