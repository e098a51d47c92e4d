/*
 * Supplies SearchRepo by resolving a SearchRepoImpl through its provider and letting
 * ReposModule.provideSearchRepo choose the returned object, which must not be null.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.searchRepo.SearchRepoImpl;
import com.belsarix.drops.domain.search.SearchRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideSearchRepoFactory implements Factory<SearchRepo> {
  private final ReposModule module;

  private final Provider<SearchRepoImpl> searchRepoProvider;

  public ReposModule_ProvideSearchRepoFactory(ReposModule module,
      Provider<SearchRepoImpl> searchRepoProvider) {
    this.module = module;
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchRepo get() {
    // The provider is consulted on every call, so the scoping of SearchRepoImpl governs whether
    // callers share an instance.
    return provideSearchRepo(module, searchRepoProvider.get());
  }

  public static ReposModule_ProvideSearchRepoFactory create(ReposModule module,
      Provider<SearchRepoImpl> searchRepoProvider) {
    return new ReposModule_ProvideSearchRepoFactory(module, searchRepoProvider);
  }

  public static SearchRepo provideSearchRepo(ReposModule module, SearchRepoImpl searchRepo) {
    // NullPointerException is thrown here if the module yields null instead of a repository.
    return Preconditions.checkNotNullFromProvides(module.provideSearchRepo(searchRepo));
  }
}
