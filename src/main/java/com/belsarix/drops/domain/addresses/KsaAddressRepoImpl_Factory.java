/*
 * Constructs KsaAddressRepoImpl objects around a KsaAddressRemoteClient imported from the data
 * repos package. get() resolves the client provider and newInstance() passes the client to the
 * constructor.
 */
package com.belsarix.drops.domain.addresses;

import com.belsarix.drops.data.repos.addresses.KsaAddressRemoteClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KsaAddressRepoImpl_Factory implements Factory<KsaAddressRepoImpl> {
  private final Provider<KsaAddressRemoteClient> ksaAddressRemoteClientProvider;

  public KsaAddressRepoImpl_Factory(
      Provider<KsaAddressRemoteClient> ksaAddressRemoteClientProvider) {
    this.ksaAddressRemoteClientProvider = ksaAddressRemoteClientProvider;
  }

  @Override
  public KsaAddressRepoImpl get() {
    // Each call resolves the client provider anew and builds a new KsaAddressRepoImpl, so any
    // sharing of repos has to come from outside this class.
    return newInstance(ksaAddressRemoteClientProvider.get());
  }

  public static KsaAddressRepoImpl_Factory create(
      Provider<KsaAddressRemoteClient> ksaAddressRemoteClientProvider) {
    return new KsaAddressRepoImpl_Factory(ksaAddressRemoteClientProvider);
  }

  public static KsaAddressRepoImpl newInstance(KsaAddressRemoteClient ksaAddressRemoteClient) {
    return new KsaAddressRepoImpl(ksaAddressRemoteClient);
  }
}
