/*
 * Supplies GetAboutContentUsecase objects to Dagger: get() pulls an AboutRepo from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.belsarix.drops.domain.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAboutContentUsecase_Factory implements Factory<GetAboutContentUsecase> {
  private final Provider<AboutRepo> aboutRepoProvider;

  public GetAboutContentUsecase_Factory(Provider<AboutRepo> aboutRepoProvider) {
    this.aboutRepoProvider = aboutRepoProvider;
  }

  @Override
  public GetAboutContentUsecase get() {
    // The provider is queried on each call, so whether the repo is shared depends on its binding.
    return newInstance(aboutRepoProvider.get());
  }

  public static GetAboutContentUsecase_Factory create(Provider<AboutRepo> aboutRepoProvider) {
    return new GetAboutContentUsecase_Factory(aboutRepoProvider);
  }

  public static GetAboutContentUsecase newInstance(AboutRepo aboutRepo) {
    return new GetAboutContentUsecase(aboutRepo);
  }
}
