/*
 * Supplies VouchersRemoteClient instances to Dagger. The factory holds one javax.inject.Provider
 * for each constructor dependency, and each get() pulls a value from every provider and passes the
 * values to the client's constructor. create() builds the factory from providers, while
 * newInstance() takes ready dependencies and skips the providers entirely. No instance is cached
 * here, so any reuse of a client comes from how the providers or the enclosing component are
 * scoped.
 */
package com.belsarix.drops.data.repos.vouchersRepo;

import com.belsarix.drops.data.entities.mappers.VouchersEntityToVouchersMapper;
import com.belsarix.drops.data.error.GeneralErrorManager;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.vouchers.VouchersApiInterface;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersRemoteClient_Factory implements Factory<VouchersRemoteClient> {
  /**
   * Providers are only stored at construction and none is asked for a value until get() runs, so
   * dependencies are resolved on each call rather than up front.
   */
  private final Provider<VouchersApiInterface> apiInterfaceProvider;

  private final Provider<GeneralErrorManager> errorManagerProvider;

  private final Provider<VouchersEntityToVouchersMapper> vouchersEntityToVouchersMapperProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  public VouchersRemoteClient_Factory(Provider<VouchersApiInterface> apiInterfaceProvider,
      Provider<GeneralErrorManager> errorManagerProvider,
      Provider<VouchersEntityToVouchersMapper> vouchersEntityToVouchersMapperProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.vouchersEntityToVouchersMapperProvider = vouchersEntityToVouchersMapperProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
  }

  @Override
  public VouchersRemoteClient get() {
    // Reads the five providers in constructor-parameter order, apiInterface first and
    // userMemoryCacheClient last. An exception from any provider ends the call before the client
    // is built, and a null provider field fails here with a NullPointerException because the
    // constructor stores them unchecked.
    return newInstance(apiInterfaceProvider.get(), errorManagerProvider.get(), vouchersEntityToVouchersMapperProvider.get(), networkConnectivityProvider.get(), userMemoryCacheClientProvider.get());
  }

  public static VouchersRemoteClient_Factory create(
      Provider<VouchersApiInterface> apiInterfaceProvider,
      Provider<GeneralErrorManager> errorManagerProvider,
      Provider<VouchersEntityToVouchersMapper> vouchersEntityToVouchersMapperProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider) {
    return new VouchersRemoteClient_Factory(apiInterfaceProvider, errorManagerProvider, vouchersEntityToVouchersMapperProvider, networkConnectivityProvider, userMemoryCacheClientProvider);
  }

  public static VouchersRemoteClient newInstance(VouchersApiInterface apiInterface,
      GeneralErrorManager errorManager, VouchersEntityToVouchersMapper vouchersEntityToVouchersMapper,
      NetworkConnectivity networkConnectivity, UserMemoryCacheClient userMemoryCacheClient) {
    // Runs the constructor on every call, so each call yields a distinct VouchersRemoteClient; the
    // argument order must match that constructor's parameter order.
    return new VouchersRemoteClient(apiInterface, errorManager, vouchersEntityToVouchersMapper, networkConnectivity, userMemoryCacheClient);
  }
}
