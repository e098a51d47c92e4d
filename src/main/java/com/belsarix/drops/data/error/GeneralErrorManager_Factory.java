/*
 * Creates a GeneralErrorManager from a Context: on each get(), the stored Context provider is
 * queried and its value is passed through newInstance() to the constructor.
 */
package com.belsarix.drops.data.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralErrorManager_Factory implements Factory<GeneralErrorManager> {
  private final Provider<Context> contextProvider;

  public GeneralErrorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call yields a separate manager.
   */
  @Override
  public GeneralErrorManager get() {
    return newInstance(contextProvider.get());
  }

  public static GeneralErrorManager_Factory create(Provider<Context> contextProvider) {
    return new GeneralErrorManager_Factory(contextProvider);
  }

  public static GeneralErrorManager newInstance(Context context) {
    return new GeneralErrorManager(context);
  }
}
