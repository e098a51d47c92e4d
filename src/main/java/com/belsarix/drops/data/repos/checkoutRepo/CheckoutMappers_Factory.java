/*
 * Assembles a CheckoutMappers bundle from ten separate mapper providers, covering addresses, state
 * lists, shipments, payments, baskets, orders and payment cards. The factory stores the providers
 * at construction, resolves all ten on each get() and passes them to the static newInstance(),
 * which calls the CheckoutMappers constructor. The constructor, create(), get() and newInstance()
 * all keep the same order as the fields, and a new mapper dependency has to be added in that same
 * slot in all four places.
 */
package com.belsarix.drops.data.repos.checkoutRepo;

import com.belsarix.drops.data.entities.mappers.AddressModelToAddressBodyMapper;
import com.belsarix.drops.data.entities.mappers.AddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.BasketResponseToBasketMapper;
import com.belsarix.drops.data.entities.mappers.ForceMergeAddressModelToAddressBodyMapper;
import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper;
import com.belsarix.drops.data.entities.mappers.PaymentCardsMapper;
import com.belsarix.drops.data.entities.mappers.PaymentResponseToPaymentMapper;
import com.belsarix.drops.data.entities.mappers.ShipmentsResponseToShipmentsMapper;
import com.belsarix.drops.data.entities.mappers.SingleAddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.StateGovResponseToStateGovMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutMappers_Factory implements Factory<CheckoutMappers> {
  private final Provider<AddressResponseToAddressMapper> addressMapperProvider;

  private final Provider<StateGovResponseToStateGovMapper> statesMapperProvider;

  private final Provider<ShipmentsResponseToShipmentsMapper> shipmentsMapperProvider;

  private final Provider<PaymentResponseToPaymentMapper> paymentMapperProvider;

  private final Provider<AddressModelToAddressBodyMapper> addressBodyMapperProvider;

  /**
   * Holds the mapper that newInstance() receives as forceMergeAddressMapper. The field and the
   * parameter are paired by position and type, not by name.
   */
  private final Provider<ForceMergeAddressModelToAddressBodyMapper> forceMergeAddressProvider;

  private final Provider<SingleAddressResponseToAddressMapper> singleAddressMapperProvider;

  private final Provider<BasketResponseToBasketMapper> basketMapperProvider;

  private final Provider<OrderResponseToOrderMapper> orderMapperProvider;

  private final Provider<PaymentCardsMapper> paymentCardsMapperProvider;

  /**
   * Takes ten providers of ten distinct types, so passing them in the wrong order fails to compile
   * rather than wiring the wrong mapper. The body only assigns them.
   */
  public CheckoutMappers_Factory(Provider<AddressResponseToAddressMapper> addressMapperProvider,
      Provider<StateGovResponseToStateGovMapper> statesMapperProvider,
      Provider<ShipmentsResponseToShipmentsMapper> shipmentsMapperProvider,
      Provider<PaymentResponseToPaymentMapper> paymentMapperProvider,
      Provider<AddressModelToAddressBodyMapper> addressBodyMapperProvider,
      Provider<ForceMergeAddressModelToAddressBodyMapper> forceMergeAddressProvider,
      Provider<SingleAddressResponseToAddressMapper> singleAddressMapperProvider,
      Provider<BasketResponseToBasketMapper> basketMapperProvider,
      Provider<OrderResponseToOrderMapper> orderMapperProvider,
      Provider<PaymentCardsMapper> paymentCardsMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
    this.statesMapperProvider = statesMapperProvider;
    this.shipmentsMapperProvider = shipmentsMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.addressBodyMapperProvider = addressBodyMapperProvider;
    this.forceMergeAddressProvider = forceMergeAddressProvider;
    this.singleAddressMapperProvider = singleAddressMapperProvider;
    this.basketMapperProvider = basketMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.paymentCardsMapperProvider = paymentCardsMapperProvider;
  }

  @Override
  public CheckoutMappers get() {
    // Arguments are evaluated left to right, so ten provider lookups happen in field order on each
    // call. If one of them throws, the earlier lookups have already run and no CheckoutMappers is
    // returned. Each successful call produces a new bundle.
    return newInstance(addressMapperProvider.get(), statesMapperProvider.get(), shipmentsMapperProvider.get(), paymentMapperProvider.get(), addressBodyMapperProvider.get(), forceMergeAddressProvider.get(), singleAddressMapperProvider.get(), basketMapperProvider.get(), orderMapperProvider.get(), paymentCardsMapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them, so no mapper is built
   * until get().
   */
  public static CheckoutMappers_Factory create(
      Provider<AddressResponseToAddressMapper> addressMapperProvider,
      Provider<StateGovResponseToStateGovMapper> statesMapperProvider,
      Provider<ShipmentsResponseToShipmentsMapper> shipmentsMapperProvider,
      Provider<PaymentResponseToPaymentMapper> paymentMapperProvider,
      Provider<AddressModelToAddressBodyMapper> addressBodyMapperProvider,
      Provider<ForceMergeAddressModelToAddressBodyMapper> forceMergeAddressProvider,
      Provider<SingleAddressResponseToAddressMapper> singleAddressMapperProvider,
      Provider<BasketResponseToBasketMapper> basketMapperProvider,
      Provider<OrderResponseToOrderMapper> orderMapperProvider,
      Provider<PaymentCardsMapper> paymentCardsMapperProvider) {
    return new CheckoutMappers_Factory(addressMapperProvider, statesMapperProvider, shipmentsMapperProvider, paymentMapperProvider, addressBodyMapperProvider, forceMergeAddressProvider, singleAddressMapperProvider, basketMapperProvider, orderMapperProvider, paymentCardsMapperProvider);
  }

  /**
   * Direct construction path that skips the providers. The sixth argument, the force-merge address
   * mapper, arrives from the field named forceMergeAddressProvider in get().
   */
  public static CheckoutMappers newInstance(AddressResponseToAddressMapper addressMapper,
      StateGovResponseToStateGovMapper statesMapper,
      ShipmentsResponseToShipmentsMapper shipmentsMapper,
      PaymentResponseToPaymentMapper paymentMapper,
      AddressModelToAddressBodyMapper addressBodyMapper,
      ForceMergeAddressModelToAddressBodyMapper forceMergeAddressMapper,
      SingleAddressResponseToAddressMapper singleAddressMapper,
      BasketResponseToBasketMapper basketMapper, OrderResponseToOrderMapper orderMapper,
      PaymentCardsMapper paymentCardsMapper) {
    return new CheckoutMappers(addressMapper, statesMapper, shipmentsMapper, paymentMapper, addressBodyMapper, forceMergeAddressMapper, singleAddressMapper, basketMapper, orderMapper, paymentCardsMapper);
  }
}
