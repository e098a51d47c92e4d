/*
 * Declares the one method a Dagger component implements to inject dependencies into a given
 * TrackOrderActivity.
 */
package com.belsarix.drops.presentation.order.trackOrder;

public interface TrackOrderActivity_GeneratedInjector {
  void injectTrackOrderActivity(TrackOrderActivity trackOrderActivity);
}
