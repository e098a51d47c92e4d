/*
 * Supplies an RxJava Scheduler by calling SchedulersModule.provideObservedOnScheduler on the
 * stored module for each get(), with no other inputs, and rejecting a null scheduler.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulersModule_ProvideObservedOnSchedulerFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideObservedOnSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideObservedOnScheduler(module);
  }

  public static SchedulersModule_ProvideObservedOnSchedulerFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideObservedOnSchedulerFactory(module);
  }

  public static Scheduler provideObservedOnScheduler(SchedulersModule instance) {
    // Throws NullPointerException if the module returns null instead of a scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideObservedOnScheduler());
  }
}
