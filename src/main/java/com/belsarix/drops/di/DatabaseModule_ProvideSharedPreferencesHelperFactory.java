/*
 * Dagger factory for SharedPrefHelper: get() asks contextProvider for a Context and passes it to
 * DatabaseModule.provideSharedPreferencesHelper through the static method of the same name. The
 * factory stores only the provider, never a Context, and a fresh Context is requested on every
 * get().
 */
package com.belsarix.drops.di;

import android.content.Context;

import com.belsarix.drops.data.prefs.SharedPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPrefHelper that DatabaseModule builds on the application context. It keeps no
 * instance, so every get() calls the module again.
 */
public final class DatabaseModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPrefHelper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSharedPreferencesHelperFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefHelper get() {
    // Whether repeated calls see the same helper depends on the module and on how this binding is
    // scoped.
    return provideSharedPreferencesHelper(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideSharedPreferencesHelperFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSharedPreferencesHelperFactory(module, contextProvider);
  }

  public static SharedPrefHelper provideSharedPreferencesHelper(DatabaseModule instance, Context context) {
    // Rejects a null helper from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesHelper(context));
  }
}
