/*
 * Supplies CategoriesRepoImpl objects for Dagger from one provider of CategoriesRemoteClient, with
 * create() building the factory and get() delegating to the static newInstance().
 */
package com.belsarix.drops.data.repos.categoriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepoImpl_Factory implements Factory<CategoriesRepoImpl> {
  private final Provider<CategoriesRemoteClient> _categoriesRemoteClientProvider;

  public CategoriesRepoImpl_Factory(Provider<CategoriesRemoteClient> _categoriesRemoteClientProvider) {
    this._categoriesRemoteClientProvider = _categoriesRemoteClientProvider;
  }

  @Override
  public CategoriesRepoImpl get() {
    // Builds a fresh CategoriesRepoImpl on every call. Whether its remote client is shared across
    // repos depends only on how the passed provider is scoped.
    return newInstance(_categoriesRemoteClientProvider.get());
  }

  public static CategoriesRepoImpl_Factory create(
      Provider<CategoriesRemoteClient> _categoriesRemoteClientProvider) {
    return new CategoriesRepoImpl_Factory(_categoriesRemoteClientProvider);
  }

  public static CategoriesRepoImpl newInstance(CategoriesRemoteClient _categoriesRemoteClient) {
    return new CategoriesRepoImpl(_categoriesRemoteClient);
  }
}
