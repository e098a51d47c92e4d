/*
 * Supplies ProductsRepoImpl by asking a single ProductsRemoteClient provider for a client and
 * passing it to newInstance, which wraps it in a new repository.
 */
package com.belsarix.drops.data.repos.productsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepoImpl_Factory implements Factory<ProductsRepoImpl> {
  private final Provider<ProductsRemoteClient> _productsRemoteClientProvider;

  public ProductsRepoImpl_Factory(
      Provider<ProductsRemoteClient> _productsRemoteClientProvider) {
    this._productsRemoteClientProvider = _productsRemoteClientProvider;
  }

  @Override
  public ProductsRepoImpl get() {
    // A new repository comes back on every call, built around whatever client the provider returns
    // at that moment.
    return newInstance(_productsRemoteClientProvider.get());
  }

  public static ProductsRepoImpl_Factory create(
      Provider<ProductsRemoteClient> _productsRemoteClientProvider) {
    return new ProductsRepoImpl_Factory(_productsRemoteClientProvider);
  }

  public static ProductsRepoImpl newInstance(ProductsRemoteClient _productsRemoteClient) {
    return new ProductsRepoImpl(_productsRemoteClient);
  }
}
