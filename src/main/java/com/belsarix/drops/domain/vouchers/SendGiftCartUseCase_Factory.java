/*
 * Supplies SendGiftCartUseCase objects to Dagger: get() asks the held VouchersRepo provider for a
 * repo and hands it to newInstance, so each call yields a new instance.
 */
package com.belsarix.drops.domain.vouchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGiftCartUseCase_Factory implements Factory<SendGiftCartUseCase> {
  private final Provider<VouchersRepo> vouchersRepoProvider;

  public SendGiftCartUseCase_Factory(Provider<VouchersRepo> vouchersRepoProvider) {
    this.vouchersRepoProvider = vouchersRepoProvider;
  }

  @Override
  public SendGiftCartUseCase get() {
    return newInstance(vouchersRepoProvider.get());
  }

  public static SendGiftCartUseCase_Factory create(Provider<VouchersRepo> vouchersRepoProvider) {
    return new SendGiftCartUseCase_Factory(vouchersRepoProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a VouchersRepo and want the
   * use case built directly.
   */
  public static SendGiftCartUseCase newInstance(VouchersRepo vouchersRepo) {
    return new SendGiftCartUseCase(vouchersRepo);
  }
}
