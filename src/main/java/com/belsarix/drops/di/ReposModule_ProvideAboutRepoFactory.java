/*
 * Binds the AboutRepo interface to an AboutRepoImpl: get() obtains the implementation from its
 * provider and passes it through the module's provideAboutRepo, whose result is null-checked.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.about.AboutRepoImpl;
import com.belsarix.drops.domain.about.AboutRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideAboutRepoFactory implements Factory<AboutRepo> {
  private final ReposModule module;

  private final Provider<AboutRepoImpl> aboutRepoImplProvider;

  public ReposModule_ProvideAboutRepoFactory(ReposModule module,
      Provider<AboutRepoImpl> aboutRepoImplProvider) {
    this.module = module;
    this.aboutRepoImplProvider = aboutRepoImplProvider;
  }

  @Override
  public AboutRepo get() {
    // Code injecting AboutRepo receives whatever the module returns for this implementation, so
    // swapping implementations means changing the module method or this provider.
    return provideAboutRepo(module, aboutRepoImplProvider.get());
  }

  public static ReposModule_ProvideAboutRepoFactory create(ReposModule module,
      Provider<AboutRepoImpl> aboutRepoImplProvider) {
    return new ReposModule_ProvideAboutRepoFactory(module, aboutRepoImplProvider);
  }

  public static AboutRepo provideAboutRepo(ReposModule instance, AboutRepoImpl aboutRepoImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutRepo(aboutRepoImpl));
  }
}
