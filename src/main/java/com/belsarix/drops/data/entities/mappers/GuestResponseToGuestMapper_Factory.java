/*
 * Dagger factory for GuestResponseToGuestMapper with no dependencies; create() hands back one
 * shared factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class GuestResponseToGuestMapper_Factory implements Factory<GuestResponseToGuestMapper> {
  @Override
  public GuestResponseToGuestMapper get() {
    // Each call builds a new mapper, and the factory itself keeps no state.
    return newInstance();
  }

  public static GuestResponseToGuestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestResponseToGuestMapper newInstance() {
    return new GuestResponseToGuestMapper();
  }

  private static final class InstanceHolder {
    private static final GuestResponseToGuestMapper_Factory INSTANCE = new GuestResponseToGuestMapper_Factory();
  }
}
