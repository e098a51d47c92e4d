/*
 * Supplies an ErrorFactory by passing a GeneralErrorManager from its provider to the module's
 * provideError method.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.error.GeneralErrorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideErrorFactory implements Factory<ErrorFactory> {
  private final NetworkModule module;

  private final Provider<GeneralErrorManager> errorProvider;

  public NetworkModule_ProvideErrorFactory(NetworkModule module,
      Provider<GeneralErrorManager> errorProvider) {
    this.module = module;
    this.errorProvider = errorProvider;
  }

  @Override
  public ErrorFactory get() {
    // The manager is fetched from the provider on each call and is the only input the module
    // method receives.
    return provideError(module, errorProvider.get());
  }

  public static NetworkModule_ProvideErrorFactory create(NetworkModule module,
      Provider<GeneralErrorManager> errorProvider) {
    return new NetworkModule_ProvideErrorFactory(module, errorProvider);
  }

  public static ErrorFactory provideError(NetworkModule instance, GeneralErrorManager error) {
    // Throws a NullPointerException if the module returns null, so an injected ErrorFactory
    // reference is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideError(error));
  }
}
