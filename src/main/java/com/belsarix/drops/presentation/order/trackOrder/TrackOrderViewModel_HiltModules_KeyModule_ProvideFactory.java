/*
 * Supplies the TrackOrderViewModel key string as a Dagger Factory. Both get and provide return
 * KeyModule.provide() after it passes through Dagger's not-null check for provided values. The
 * factory holds no state, so create hands back one shared instance every time.
 */
package com.belsarix.drops.presentation.order.trackOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class postpones building the shared instance until create first reads INSTANCE. JVM
   * class initialization runs that step once, even when the first calls arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
