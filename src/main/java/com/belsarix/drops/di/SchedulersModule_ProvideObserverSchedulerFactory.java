/*
 * Supplies the Scheduler that SchedulersModule.provideObserverScheduler returns, asking the stored
 * module anew on each get() and rejecting null.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulersModule_ProvideObserverSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideObserverSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // This factory keeps no cached scheduler, so any reuse has to come from the module method or
    // the binding's scope.
    return provideObserverScheduler(module);
  }

  public static SchedulersModule_ProvideObserverSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideObserverSchedulerFactory(module);
  }

  public static Scheduler provideObserverScheduler(SchedulersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserverScheduler());
  }
}
