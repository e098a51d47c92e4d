/*
 * Supplies OrderMappers to Dagger by resolving the order response mapper provider on each get()
 * and wrapping the mapper through newInstance.
 */
package com.belsarix.drops.data.repos.orders;

import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMappers_Factory implements Factory<OrderMappers> {
  private final Provider<OrderResponseToOrderMapper> orderMapperProvider;

  public OrderMappers_Factory(Provider<OrderResponseToOrderMapper> orderMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderMappers get() {
    return newInstance(orderMapperProvider.get());
  }

  public static OrderMappers_Factory create(
      Provider<OrderResponseToOrderMapper> orderMapperProvider) {
    return new OrderMappers_Factory(orderMapperProvider);
  }

  /**
   * Builds the wrapper directly from a resolved mapper, skipping the provider.
   */
  public static OrderMappers newInstance(OrderResponseToOrderMapper orderResponseToOrderMapper) {
    return new OrderMappers(orderResponseToOrderMapper);
  }
}
