/*
 * Creates AuthPreferencesClient objects for Dagger, each wrapping the SharedPrefHelper that the
 * stored provider returns at the moment get() is called.
 */
package com.belsarix.drops.data.repos.authRepo;

import com.belsarix.drops.data.prefs.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPreferencesClient_Factory implements Factory<AuthPreferencesClient> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  public AuthPreferencesClient_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public AuthPreferencesClient get() {
    // The helper is fetched on every get() rather than in the constructor, so wiring this factory
    // does not force the preferences helper to be built yet.
    return newInstance(sharedPrefHelperProvider.get());
  }

  public static AuthPreferencesClient_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider) {
    return new AuthPreferencesClient_Factory(sharedPrefHelperProvider);
  }

  public static AuthPreferencesClient newInstance(SharedPrefHelper sharedPrefHelper) {
    return new AuthPreferencesClient(sharedPrefHelper);
  }
}
