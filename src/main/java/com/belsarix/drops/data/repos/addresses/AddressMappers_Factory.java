/*
 * Assembles an AddressMappers bundle for Dagger from eleven mapper providers. Eight of them are
 * types from this package, and three are imported from the entities mappers package. The
 * constructor and the static create method only store the providers. Each get() resolves all
 * eleven at that moment and forwards them in a fixed order through newInstance to the
 * AddressMappers constructor. newInstance can also be called directly with concrete mappers when
 * no providers are at hand.
 */
package com.belsarix.drops.data.repos.addresses;

import com.belsarix.drops.data.entities.mappers.AddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.GlobalConfigurationResponseToGlobalConfiguration;
import com.belsarix.drops.data.entities.mappers.StateGovResponseToStateGovMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressMappers_Factory implements Factory<AddressMappers> {
  /**
   * The first three providers are the EntityToCustomerAddress types: a general one plus Ksa and
   * Kwt variants. The four ToCustomerAddressEntity types declared below also include a Uae
   * variant, so the two groups do not have matching members.
   */
  private final Provider<CustomerAddressEntityToCustomerAddress> customerAddressEntityToCustomerAddressProvider;

  private final Provider<CustomerAddressKsaEntityToCustomerAddress> customerAddressKsaEntityToCustomerAddressProvider;

  private final Provider<CustomerAddressKwtEntityToCustomerAddress> customerAddressKwtEntityToCustomerAddressProvider;

  private final Provider<AddressToCustomerAddressEntityMapper> addressToCustomerAddressEntityMapperProvider;

  private final Provider<CustomerAddressToCustomerAddressEntityMapper> customerAddressToCustomerAddressEntityMapperProvider;

  /**
   * For the Ksa, Kwt and Uae mappers, the field names end in ...KsaEntityMapperProvider and
   * similar, while the types end in ...EntityKsaMapper. When renaming or searching, match on the
   * type and not the field name.
   */
  private final Provider<CustomerAddressKsaToCustomerAddressEntityKsaMapper> customerAddressKsaToCustomerAddressKsaEntityMapperProvider;

  private final Provider<CustomerAddressKwtToCustomerAddressEntityKwtMapper> customerAddressKwtToCustomerAddressKwtEntityMapperProvider;

  private final Provider<CustomerAddressUaeToCustomerAddressEntityUaeMapper> customerAddressUaeToCustomerAddressUaeEntityMapperProvider;

  /**
   * The last three providers are the only ones whose types come from outside this package, which
   * is why they are the only mapper imports. Their field names are shorter than their type names.
   */
  private final Provider<AddressResponseToAddressMapper> addressMapperProvider;

  private final Provider<StateGovResponseToStateGovMapper> statesMapperProvider;

  private final Provider<GlobalConfigurationResponseToGlobalConfiguration> globalConfigurationMapperProvider;

  /**
   * Stores the providers without calling them, so constructing the factory creates no mappers. A
   * null provider is not rejected here. It would only surface as a NullPointerException when get()
   * dereferences it.
   */
  public AddressMappers_Factory(
      Provider<CustomerAddressEntityToCustomerAddress> customerAddressEntityToCustomerAddressProvider,
      Provider<CustomerAddressKsaEntityToCustomerAddress> customerAddressKsaEntityToCustomerAddressProvider,
      Provider<CustomerAddressKwtEntityToCustomerAddress> customerAddressKwtEntityToCustomerAddressProvider,
      Provider<AddressToCustomerAddressEntityMapper> addressToCustomerAddressEntityMapperProvider,
      Provider<CustomerAddressToCustomerAddressEntityMapper> customerAddressToCustomerAddressEntityMapperProvider,
      Provider<CustomerAddressKsaToCustomerAddressEntityKsaMapper> customerAddressKsaToCustomerAddressKsaEntityMapperProvider,
      Provider<CustomerAddressKwtToCustomerAddressEntityKwtMapper> customerAddressKwtToCustomerAddressKwtEntityMapperProvider,
      Provider<CustomerAddressUaeToCustomerAddressEntityUaeMapper> customerAddressUaeToCustomerAddressUaeEntityMapperProvider,
      Provider<AddressResponseToAddressMapper> addressMapperProvider,
      Provider<StateGovResponseToStateGovMapper> statesMapperProvider,
      Provider<GlobalConfigurationResponseToGlobalConfiguration> globalConfigurationMapperProvider) {
    this.customerAddressEntityToCustomerAddressProvider = customerAddressEntityToCustomerAddressProvider;
    this.customerAddressKsaEntityToCustomerAddressProvider = customerAddressKsaEntityToCustomerAddressProvider;
    this.customerAddressKwtEntityToCustomerAddressProvider = customerAddressKwtEntityToCustomerAddressProvider;
    this.addressToCustomerAddressEntityMapperProvider = addressToCustomerAddressEntityMapperProvider;
    this.customerAddressToCustomerAddressEntityMapperProvider = customerAddressToCustomerAddressEntityMapperProvider;
    this.customerAddressKsaToCustomerAddressKsaEntityMapperProvider = customerAddressKsaToCustomerAddressKsaEntityMapperProvider;
    this.customerAddressKwtToCustomerAddressKwtEntityMapperProvider = customerAddressKwtToCustomerAddressKwtEntityMapperProvider;
    this.customerAddressUaeToCustomerAddressUaeEntityMapperProvider = customerAddressUaeToCustomerAddressUaeEntityMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.statesMapperProvider = statesMapperProvider;
    this.globalConfigurationMapperProvider = globalConfigurationMapperProvider;
  }

  @Override
  public AddressMappers get() {
    // Every call makes eleven provider lookups and yields a new AddressMappers. Argument order
    // mirrors the field declarations and must line up with newInstance's parameters. If any lookup
    // throws, the later ones are not reached and nothing is constructed.
    return newInstance(customerAddressEntityToCustomerAddressProvider.get(), customerAddressKsaEntityToCustomerAddressProvider.get(), customerAddressKwtEntityToCustomerAddressProvider.get(), addressToCustomerAddressEntityMapperProvider.get(), customerAddressToCustomerAddressEntityMapperProvider.get(), customerAddressKsaToCustomerAddressKsaEntityMapperProvider.get(), customerAddressKwtToCustomerAddressKwtEntityMapperProvider.get(), customerAddressUaeToCustomerAddressUaeEntityMapperProvider.get(), addressMapperProvider.get(), statesMapperProvider.get(), globalConfigurationMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no caching, so
   * two create calls give two distinct factories.
   */
  public static AddressMappers_Factory create(
      Provider<CustomerAddressEntityToCustomerAddress> customerAddressEntityToCustomerAddressProvider,
      Provider<CustomerAddressKsaEntityToCustomerAddress> customerAddressKsaEntityToCustomerAddressProvider,
      Provider<CustomerAddressKwtEntityToCustomerAddress> customerAddressKwtEntityToCustomerAddressProvider,
      Provider<AddressToCustomerAddressEntityMapper> addressToCustomerAddressEntityMapperProvider,
      Provider<CustomerAddressToCustomerAddressEntityMapper> customerAddressToCustomerAddressEntityMapperProvider,
      Provider<CustomerAddressKsaToCustomerAddressEntityKsaMapper> customerAddressKsaToCustomerAddressKsaEntityMapperProvider,
      Provider<CustomerAddressKwtToCustomerAddressEntityKwtMapper> customerAddressKwtToCustomerAddressKwtEntityMapperProvider,
      Provider<CustomerAddressUaeToCustomerAddressEntityUaeMapper> customerAddressUaeToCustomerAddressUaeEntityMapperProvider,
      Provider<AddressResponseToAddressMapper> addressMapperProvider,
      Provider<StateGovResponseToStateGovMapper> statesMapperProvider,
      Provider<GlobalConfigurationResponseToGlobalConfiguration> globalConfigurationMapperProvider) {
    return new AddressMappers_Factory(customerAddressEntityToCustomerAddressProvider, customerAddressKsaEntityToCustomerAddressProvider, customerAddressKwtEntityToCustomerAddressProvider, addressToCustomerAddressEntityMapperProvider, customerAddressToCustomerAddressEntityMapperProvider, customerAddressKsaToCustomerAddressKsaEntityMapperProvider, customerAddressKwtToCustomerAddressKwtEntityMapperProvider, customerAddressUaeToCustomerAddressUaeEntityMapperProvider, addressMapperProvider, statesMapperProvider, globalConfigurationMapperProvider);
  }

  /**
   * Bypasses providers entirely. All eleven parameter types are distinct, so the compiler rejects
   * a misordered call instead of passing one mapper where another is expected.
   */
  public static AddressMappers newInstance(
      CustomerAddressEntityToCustomerAddress customerAddressEntityToCustomerAddress,
      CustomerAddressKsaEntityToCustomerAddress customerAddressKsaEntityToCustomerAddress,
      CustomerAddressKwtEntityToCustomerAddress customerAddressKwtEntityToCustomerAddress,
      AddressToCustomerAddressEntityMapper addressToCustomerAddressEntityMapper,
      CustomerAddressToCustomerAddressEntityMapper customerAddressToCustomerAddressEntityMapper,
      CustomerAddressKsaToCustomerAddressEntityKsaMapper customerAddressKsaToCustomerAddressEntityKsaMapper,
      CustomerAddressKwtToCustomerAddressEntityKwtMapper customerAddressKwtToCustomerAddressEntityKwtMapper,
      CustomerAddressUaeToCustomerAddressEntityUaeMapper customerAddressUaeToCustomerAddressEntityUaeMapper,
      AddressResponseToAddressMapper addressMapper, StateGovResponseToStateGovMapper statesMapper,
      GlobalConfigurationResponseToGlobalConfiguration globalConfigurationMapper) {
    return new AddressMappers(customerAddressEntityToCustomerAddress, customerAddressKsaEntityToCustomerAddress, customerAddressKwtEntityToCustomerAddress, addressToCustomerAddressEntityMapper, customerAddressToCustomerAddressEntityMapper, customerAddressKsaToCustomerAddressEntityKsaMapper, customerAddressKwtToCustomerAddressEntityKwtMapper, customerAddressUaeToCustomerAddressEntityUaeMapper, addressMapper, statesMapper, globalConfigurationMapper);
  }
}
