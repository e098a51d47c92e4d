/*
 * Supplies BannersRepo: get() fetches a BannersRepoImpl from bannersRepoProvider and passes it to
 * the module's provideBannersRepo.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.banners.BannersRepoImpl;
import com.belsarix.drops.domain.banners.BannersRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideBannersRepoFactory implements Factory<BannersRepo> {
  private final ReposModule module;

  /**
   * Despite the field name, this provider yields the concrete BannersRepoImpl, not the interface.
   */
  private final Provider<BannersRepoImpl> bannersRepoProvider;

  public ReposModule_ProvideBannersRepoFactory(ReposModule module,
      Provider<BannersRepoImpl> bannersRepoProvider) {
    this.module = module;
    this.bannersRepoProvider = bannersRepoProvider;
  }

  @Override
  public BannersRepo get() {
    // The factory holds no instance, so each call repeats the provider lookup and the module call.
    return provideBannersRepo(module, bannersRepoProvider.get());
  }

  public static ReposModule_ProvideBannersRepoFactory create(ReposModule module,
      Provider<BannersRepoImpl> bannersRepoProvider) {
    return new ReposModule_ProvideBannersRepoFactory(module, bannersRepoProvider);
  }

  public static BannersRepo provideBannersRepo(ReposModule instance,
      BannersRepoImpl bannersRepoImpl) {
    // Null-checks the module's result, throwing a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannersRepo(bannersRepoImpl));
  }
}
