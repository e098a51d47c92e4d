/*
 * Dagger factory that yields an AccountApiInterface: get() takes a Retrofit from retrofitProvider
 * and gives it, with the module, to the static getAccountApiInterface, which delegates to
 * NetworkModule.getAccountApiInterface and null-checks the result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.account.AccountApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the AccountApiInterface created from the main Retrofit. It keeps no instance, so every
 * get() calls the module again.
 */
public final class NetworkModule_GetAccountApiInterfaceFactory implements Factory<AccountApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetAccountApiInterfaceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiInterface get() {
    // A Retrofit is requested anew on every call; the factory keeps neither it nor the interface.
    return getAccountApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_GetAccountApiInterfaceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetAccountApiInterfaceFactory(module, retrofitProvider);
  }

  public static AccountApiInterface getAccountApiInterface(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so no null interface is injected.
    return Preconditions.checkNotNullFromProvides(instance.getAccountApiInterface(retrofit));
  }
}
