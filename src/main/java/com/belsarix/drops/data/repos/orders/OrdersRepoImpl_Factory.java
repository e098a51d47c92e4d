/*
 * Supplies OrdersRepoImpl to Dagger by resolving its OrdersRemoteClient provider on each get() and
 * passing the client to newInstance.
 */
package com.belsarix.drops.data.repos.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRepoImpl_Factory implements Factory<OrdersRepoImpl> {
  private final Provider<OrdersRemoteClient> _orderRemoteClientProvider;

  public OrdersRepoImpl_Factory(Provider<OrdersRemoteClient> _orderRemoteClientProvider) {
    this._orderRemoteClientProvider = _orderRemoteClientProvider;
  }

  @Override
  public OrdersRepoImpl get() {
    // Builds a new repository per call, around whatever client the provider returns.
    return newInstance(_orderRemoteClientProvider.get());
  }

  public static OrdersRepoImpl_Factory create(
      Provider<OrdersRemoteClient> _orderRemoteClientProvider) {
    return new OrdersRepoImpl_Factory(_orderRemoteClientProvider);
  }

  public static OrdersRepoImpl newInstance(OrdersRemoteClient _orderRemoteClient) {
    return new OrdersRepoImpl(_orderRemoteClient);
  }
}
