/*
 * Assembles a SharedPrefHelper from three injected values: a String supplied through
 * _nameProvider, a Context and an Encryptor. The constructor or create() keeps the three
 * providers. get() reads each one once, in that order, and forwards the values to newInstance(),
 * which passes them unchanged to the SharedPrefHelper constructor.
 */
package com.belsarix.drops.data.prefs;

import android.content.Context;

import com.belsarix.drops.data.Encryptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefHelper_Factory implements Factory<SharedPrefHelper> {
  private final Provider<String> _nameProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Encryptor> encryptorProvider;

  public SharedPrefHelper_Factory(Provider<String> _nameProvider, Provider<Context> contextProvider,
      Provider<Encryptor> encryptorProvider) {
    this._nameProvider = _nameProvider;
    this.contextProvider = contextProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public SharedPrefHelper get() {
    return newInstance(_nameProvider.get(), contextProvider.get(), encryptorProvider.get());
  }

  public static SharedPrefHelper_Factory create(Provider<String> _nameProvider,
      Provider<Context> contextProvider, Provider<Encryptor> encryptorProvider) {
    return new SharedPrefHelper_Factory(_nameProvider, contextProvider, encryptorProvider);
  }

  /**
   * The argument order must match the constructor's; the name String is the only untyped input, so
   * passing the wrong String would still compile.
   */
  public static SharedPrefHelper newInstance(String _name, Context context, Encryptor encryptor) {
    return new SharedPrefHelper(_name, context, encryptor);
  }
}
