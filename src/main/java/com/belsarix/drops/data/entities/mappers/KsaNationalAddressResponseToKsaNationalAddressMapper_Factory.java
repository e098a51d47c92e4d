/*
 * Dagger factory for KsaNationalAddressResponseToKsaNationalAddressMapper; with no inputs,
 * create() returns a single shared factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class KsaNationalAddressResponseToKsaNationalAddressMapper_Factory implements Factory<KsaNationalAddressResponseToKsaNationalAddressMapper> {
  @Override
  public KsaNationalAddressResponseToKsaNationalAddressMapper get() {
    // get() and newInstance() both end at the no-argument constructor, so every mapper returned is
    // a distinct object.
    return newInstance();
  }

  public static KsaNationalAddressResponseToKsaNationalAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KsaNationalAddressResponseToKsaNationalAddressMapper newInstance() {
    return new KsaNationalAddressResponseToKsaNationalAddressMapper();
  }

  /**
   * Class initialization builds INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final KsaNationalAddressResponseToKsaNationalAddressMapper_Factory INSTANCE = new KsaNationalAddressResponseToKsaNationalAddressMapper_Factory();
  }
}
