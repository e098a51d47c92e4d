/*
 * Binds OrdersRepo: get() obtains an OrdersRepoImpl from its provider, routes it through
 * ReposModule.provideOrdersRepo, and returns the module's answer after a null check.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.orders.OrdersRepoImpl;
import com.belsarix.drops.domain.data_sources.OrdersRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideOrdersRepoFactory implements Factory<OrdersRepo> {
  private final ReposModule module;

  private final Provider<OrdersRepoImpl> ordersRepoImplProvider;

  public ReposModule_ProvideOrdersRepoFactory(ReposModule module,
      Provider<OrdersRepoImpl> ordersRepoImplProvider) {
    this.module = module;
    this.ordersRepoImplProvider = ordersRepoImplProvider;
  }

  @Override
  public OrdersRepo get() {
    // The module passed in at construction is reused for every call; only the implementation is
    // looked up again each time.
    return provideOrdersRepo(module, ordersRepoImplProvider.get());
  }

  public static ReposModule_ProvideOrdersRepoFactory create(ReposModule module,
      Provider<OrdersRepoImpl> ordersRepoImplProvider) {
    return new ReposModule_ProvideOrdersRepoFactory(module, ordersRepoImplProvider);
  }

  public static OrdersRepo provideOrdersRepo(ReposModule module, OrdersRepoImpl ordersRepoImpl) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOrdersRepo(ordersRepoImpl));
  }
}
