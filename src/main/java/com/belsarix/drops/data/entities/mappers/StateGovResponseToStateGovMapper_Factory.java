/*
 * Provides StateGovResponseToStateGovMapper objects with no dependencies; create() reuses one
 * holder-backed factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class StateGovResponseToStateGovMapper_Factory implements Factory<StateGovResponseToStateGovMapper> {
  @Override
  public StateGovResponseToStateGovMapper get() {
    // Returns a new mapper on each call.
    return newInstance();
  }

  public static StateGovResponseToStateGovMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateGovResponseToStateGovMapper newInstance() {
    return new StateGovResponseToStateGovMapper();
  }

  /**
   * Lazily built once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final StateGovResponseToStateGovMapper_Factory INSTANCE = new StateGovResponseToStateGovMapper_Factory();
  }
}
