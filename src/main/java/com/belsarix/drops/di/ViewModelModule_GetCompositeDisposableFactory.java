/*
 * Supplies a CompositeDisposable by calling ViewModelModule.getCompositeDisposable on the stored
 * module each time get() runs, and throws NullPointerException if that returns null.
 */
package com.belsarix.drops.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ViewModelModule_GetCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ViewModelModule module;

  public ViewModelModule_GetCompositeDisposableFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // No value is cached here, so whether callers share one CompositeDisposable depends on the
    // module method and the binding's scope.
    return getCompositeDisposable(module);
  }

  public static ViewModelModule_GetCompositeDisposableFactory create(ViewModelModule module) {
    return new ViewModelModule_GetCompositeDisposableFactory(module);
  }

  public static CompositeDisposable getCompositeDisposable(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCompositeDisposable());
  }
}
