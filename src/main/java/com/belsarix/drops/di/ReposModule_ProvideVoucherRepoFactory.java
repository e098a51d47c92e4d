/*
 * Supplies VouchersRepo: get() asks its provider for a VouchersRepoImpl, passes it through
 * ReposModule.provideVoucherRepo and returns the result once it passes a null check.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.vouchersRepo.VouchersRepoImpl;
import com.belsarix.drops.domain.vouchers.VouchersRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideVoucherRepoFactory implements Factory<VouchersRepo> {
  private final ReposModule module;

  private final Provider<VouchersRepoImpl> vouchersRepoImplProvider;

  public ReposModule_ProvideVoucherRepoFactory(ReposModule module,
      Provider<VouchersRepoImpl> vouchersRepoImplProvider) {
    this.module = module;
    this.vouchersRepoImplProvider = vouchersRepoImplProvider;
  }

  @Override
  public VouchersRepo get() {
    return provideVoucherRepo(module, vouchersRepoImplProvider.get());
  }

  public static ReposModule_ProvideVoucherRepoFactory create(ReposModule module,
      Provider<VouchersRepoImpl> vouchersRepoImplProvider) {
    // Only stores both arguments; no provider lookup happens until get().
    return new ReposModule_ProvideVoucherRepoFactory(module, vouchersRepoImplProvider);
  }

  public static VouchersRepo provideVoucherRepo(ReposModule module,
      VouchersRepoImpl vouchersRepoImpl) {
    // A null from provideVoucherRepo surfaces as NullPointerException here, not later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideVoucherRepo(vouchersRepoImpl));
  }
}
