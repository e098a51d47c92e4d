/*
 * Supplies ContactUsRemoteClient objects to a Dagger graph. It keeps one Provider for each
 * constructor argument and resolves none of them until get() is called. get() then asks each
 * provider for a value and hands the three results to newInstance, which calls the client
 * constructor.
 */
package com.belsarix.drops.data.repos.contact_us;

import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ContactUsApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsRemoteClient_Factory implements Factory<ContactUsRemoteClient> {
  private final Provider<ContactUsApiClient> apiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<ErrorFactory> errorManagerProvider;

  public ContactUsRemoteClient_Factory(
      Provider<ContactUsApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ContactUsRemoteClient get() {
    // Arguments go in constructor order: API client, connectivity, error factory. A new
    // ContactUsRemoteClient is built on every call, so any reuse of one client has to come from
    // the caller holding on to it.
    return newInstance(apiClientProvider.get(), networkConnectivityProvider.get(), errorManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. It only stores the providers, so a provider that cannot
   * be resolved fails at the first get(), not here.
   */
  public static ContactUsRemoteClient_Factory create(
      Provider<ContactUsApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<ErrorFactory> errorManagerProvider) {
    return new ContactUsRemoteClient_Factory(apiClientProvider, networkConnectivityProvider, errorManagerProvider);
  }

  /**
   * Builds the client from dependencies the caller already holds, with no providers involved.
   */
  public static ContactUsRemoteClient newInstance(ContactUsApiClient apiClient,
      NetworkConnectivity networkConnectivity, ErrorFactory errorManager) {
    return new ContactUsRemoteClient(apiClient, networkConnectivity, errorManager);
  }
}
