/*
 * Builds CartRemoteClient objects for Dagger from twelve injected providers. They cover the cart
 * API interface, a general ApiClient, network connectivity, several cart and checkout mappers, the
 * locale source, the error factory, and two in-memory caches for user and cart data. The
 * constructor and create() only keep the providers; get() resolves all twelve and passes them
 * through newInstance() to the client constructor in one fixed order. CartRepoImpl_Factory also
 * takes a CartMemoryCache provider, so whether the client and the repository see the same cache
 * depends on that provider's scope.
 */
package com.belsarix.drops.data.repos.cart;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.cart.CartAPIInterface;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutMappers;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRemoteClient_Factory implements Factory<CartRemoteClient> {
  private final Provider<CartAPIInterface> cartAPIInterfaceProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private final Provider<CartEntityToCartMapper> cartEntityToCartMapperProvider;

  /**
   * UserCartsEntityToListOfCartMapper is built by its own factory, which itself takes a
   * CartEntityToCartMapper. This client therefore receives that mapper type both directly and
   * inside the list mapper.
   */
  private final Provider<UserCartsEntityToListOfCartMapper> userCartsEntityToListOfCartMapperProvider;

  private final Provider<CheckoutMappers> checkoutMappersProvider;

  /**
   * This is a Provider of LocaleProvider, so calling get() on it yields the LocaleProvider object,
   * not a locale value.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<CartRequestItemToNewCartEntityMapper> cartRequestItemToNewCartEntityMapperProvider;

  private final Provider<CartReferenceToCartReferenceEntity> cartReferenceToCartReferenceEntityProvider;

  /**
   * Named errorManagerProvider, though it supplies an ErrorFactory.
   */
  private final Provider<ErrorFactory> errorManagerProvider;

  private final Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Typed as the CartMemoryCache interface rather than CartMemoryCacheImpl, so the concrete cache
   * is whatever the graph binds to that interface.
   */
  private final Provider<CartMemoryCache> cartMemoryCacheProvider;

  public CartRemoteClient_Factory(Provider<CartAPIInterface> cartAPIInterfaceProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<CartEntityToCartMapper> cartEntityToCartMapperProvider,
      Provider<UserCartsEntityToListOfCartMapper> userCartsEntityToListOfCartMapperProvider,
      Provider<CheckoutMappers> checkoutMappersProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<CartRequestItemToNewCartEntityMapper> cartRequestItemToNewCartEntityMapperProvider,
      Provider<CartReferenceToCartReferenceEntity> cartReferenceToCartReferenceEntityProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider) {
    this.cartAPIInterfaceProvider = cartAPIInterfaceProvider;
    this.apiClientProvider = apiClientProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.cartEntityToCartMapperProvider = cartEntityToCartMapperProvider;
    this.userCartsEntityToListOfCartMapperProvider = userCartsEntityToListOfCartMapperProvider;
    this.checkoutMappersProvider = checkoutMappersProvider;
    this.localeProvider = localeProvider;
    this.cartRequestItemToNewCartEntityMapperProvider = cartRequestItemToNewCartEntityMapperProvider;
    this.cartReferenceToCartReferenceEntityProvider = cartReferenceToCartReferenceEntityProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userMemoryCacheClientProvider = userMemoryCacheClientProvider;
    this.cartMemoryCacheProvider = cartMemoryCacheProvider;
  }

  @Override
  public CartRemoteClient get() {
    // All twelve providers are invoked on every call, in parameter order. With unscoped providers,
    // each call therefore builds fresh mappers and a fresh cart cache as well.
    return newInstance(cartAPIInterfaceProvider.get(), apiClientProvider.get(), networkConnectivityProvider.get(), cartEntityToCartMapperProvider.get(), userCartsEntityToListOfCartMapperProvider.get(), checkoutMappersProvider.get(), localeProvider.get(), cartRequestItemToNewCartEntityMapperProvider.get(), cartReferenceToCartReferenceEntityProvider.get(), errorManagerProvider.get(), userMemoryCacheClientProvider.get(), cartMemoryCacheProvider.get());
  }

  /**
   * Works like the constructor: it returns a new factory on each call. This differs from the
   * no-dependency factories, whose create() returns a shared instance.
   */
  public static CartRemoteClient_Factory create(
      Provider<CartAPIInterface> cartAPIInterfaceProvider, Provider<ApiClient> apiClientProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<CartEntityToCartMapper> cartEntityToCartMapperProvider,
      Provider<UserCartsEntityToListOfCartMapper> userCartsEntityToListOfCartMapperProvider,
      Provider<CheckoutMappers> checkoutMappersProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<CartRequestItemToNewCartEntityMapper> cartRequestItemToNewCartEntityMapperProvider,
      Provider<CartReferenceToCartReferenceEntity> cartReferenceToCartReferenceEntityProvider,
      Provider<ErrorFactory> errorManagerProvider,
      Provider<UserMemoryCacheClient> userMemoryCacheClientProvider,
      Provider<CartMemoryCache> cartMemoryCacheProvider) {
    return new CartRemoteClient_Factory(cartAPIInterfaceProvider, apiClientProvider, networkConnectivityProvider, cartEntityToCartMapperProvider, userCartsEntityToListOfCartMapperProvider, checkoutMappersProvider, localeProvider, cartRequestItemToNewCartEntityMapperProvider, cartReferenceToCartReferenceEntityProvider, errorManagerProvider, userMemoryCacheClientProvider, cartMemoryCacheProvider);
  }

  /**
   * Calls the CartRemoteClient constructor directly with already-resolved dependencies, for a
   * caller that builds the client by hand without providers.
   */
  public static CartRemoteClient newInstance(CartAPIInterface cartAPIInterface, ApiClient apiClient,
      NetworkConnectivity networkConnectivity, CartEntityToCartMapper cartEntityToCartMapper,
      UserCartsEntityToListOfCartMapper userCartsEntityToListOfCartMapper,
      CheckoutMappers checkoutMappers, LocaleProvider localeProvider,
      CartRequestItemToNewCartEntityMapper cartRequestItemToNewCartEntityMapper,
      CartReferenceToCartReferenceEntity cartReferenceToCartReferenceEntity,
      ErrorFactory errorManager, UserMemoryCacheClient userMemoryCacheClient,
      CartMemoryCache cartMemoryCache) {
    return new CartRemoteClient(cartAPIInterface, apiClient, networkConnectivity, cartEntityToCartMapper, userCartsEntityToListOfCartMapper, checkoutMappers, localeProvider, cartRequestItemToNewCartEntityMapper, cartReferenceToCartReferenceEntity, errorManager, userMemoryCacheClient, cartMemoryCache);
  }
}
