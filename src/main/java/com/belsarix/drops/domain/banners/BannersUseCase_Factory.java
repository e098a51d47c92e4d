/*
 * Supplies BannersUseCase objects built around a BannersRepo, which is fetched from the held
 * provider each time get() is called.
 */
package com.belsarix.drops.domain.banners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersUseCase_Factory implements Factory<BannersUseCase> {
  private final Provider<BannersRepo> bannersRepoProvider;

  public BannersUseCase_Factory(Provider<BannersRepo> bannersRepoProvider) {
    this.bannersRepoProvider = bannersRepoProvider;
  }

  @Override
  public BannersUseCase get() {
    // Returns a new BannersUseCase on every call, since this class keeps no instance between
    // calls.
    return newInstance(bannersRepoProvider.get());
  }

  public static BannersUseCase_Factory create(Provider<BannersRepo> bannersRepoProvider) {
    return new BannersUseCase_Factory(bannersRepoProvider);
  }

  public static BannersUseCase newInstance(BannersRepo bannersRepo) {
    return new BannersUseCase(bannersRepo);
  }
}
