/*
 * Hands Dagger a VouchersApiInterface that NetworkModule builds from the Retrofit supplied by
 * retrofitProvider. get() asks the provider first, then hands the module and that Retrofit to the
 * static getVoucherApiInterface, which can also be called directly without a factory instance.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.vouchers.VouchersApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the VouchersApiInterface created from the main Retrofit. It keeps no instance, so every
 * get() calls the module again.
 */
public final class NetworkModule_GetVoucherApiInterfaceFactory implements Factory<VouchersApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetVoucherApiInterfaceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VouchersApiInterface get() {
    return getVoucherApiInterface(module, retrofitProvider.get());
  }

  public static NetworkModule_GetVoucherApiInterfaceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetVoucherApiInterfaceFactory(module, retrofitProvider);
  }

  public static VouchersApiInterface getVoucherApiInterface(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module method fails here rather than reaching the field or parameter
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.getVoucherApiInterface(retrofit));
  }
}
