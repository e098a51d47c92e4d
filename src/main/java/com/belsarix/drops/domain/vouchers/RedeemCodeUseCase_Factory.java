/*
 * Builds a RedeemCodeUseCase for Dagger: get() pulls a VouchersRepo from the stored provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.belsarix.drops.domain.vouchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCodeUseCase_Factory implements Factory<RedeemCodeUseCase> {
  private final Provider<VouchersRepo> repoProvider;

  public RedeemCodeUseCase_Factory(Provider<VouchersRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RedeemCodeUseCase get() {
    // Nothing is cached here, so each call constructs a fresh use case around whatever repo the
    // provider returns.
    return newInstance(repoProvider.get());
  }

  public static RedeemCodeUseCase_Factory create(Provider<VouchersRepo> repoProvider) {
    return new RedeemCodeUseCase_Factory(repoProvider);
  }

  public static RedeemCodeUseCase newInstance(VouchersRepo repo) {
    return new RedeemCodeUseCase(repo);
  }
}
