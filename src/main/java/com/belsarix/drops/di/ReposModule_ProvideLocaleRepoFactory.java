/*
 * Supplies LocaleRepo by asking its provider for a LocaleRepoImpl on each get() and passing it
 * through ReposModule.provideLocaleRepo, which decides what object callers receive.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.locale.LocaleRepoImpl;
import com.belsarix.drops.domain.locale.LocaleRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideLocaleRepoFactory implements Factory<LocaleRepo> {
  private final ReposModule module;

  /**
   * Resolved lazily: nothing is fetched from it until get() runs.
   */
  private final Provider<LocaleRepoImpl> localeRepoProvider;

  public ReposModule_ProvideLocaleRepoFactory(ReposModule module,
      Provider<LocaleRepoImpl> localeRepoProvider) {
    this.module = module;
    this.localeRepoProvider = localeRepoProvider;
  }

  @Override
  public LocaleRepo get() {
    return provideLocaleRepo(module, localeRepoProvider.get());
  }

  public static ReposModule_ProvideLocaleRepoFactory create(ReposModule module,
      Provider<LocaleRepoImpl> localeRepoProvider) {
    return new ReposModule_ProvideLocaleRepoFactory(module, localeRepoProvider);
  }

  public static LocaleRepo provideLocaleRepo(ReposModule module, LocaleRepoImpl localeRepo) {
    // Fails with NullPointerException if provideLocaleRepo returns null, so a broken binding shows
    // up when the repository is first requested.
    return Preconditions.checkNotNullFromProvides(module.provideLocaleRepo(localeRepo));
  }
}
