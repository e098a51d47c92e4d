/*
 * Builds WishListMappers objects for Dagger from three mapper providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() pulls one instance from
 * each provider and hands them to newInstance, which calls the WishListMappers constructor.
 * create() is the static way to obtain a factory. newInstance() skips providers entirely, for
 * callers that already hold the three mappers.
 */
package com.belsarix.drops.data.repos.wishlist;

import com.belsarix.drops.data.entities.mappers.CreateWishListResponseToWishListMapper;
import com.belsarix.drops.data.entities.mappers.WishListNameToNewWishListRequest;
import com.belsarix.drops.data.entities.mappers.WishListResponseToWishListsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListMappers_Factory implements Factory<WishListMappers> {
  /**
   * Supplies the first argument for WishListMappers; get() reads the three providers in the order
   * they are declared.
   */
  private final Provider<WishListResponseToWishListsMapper>
      wishListResponseToWishListsMapperProvider;

  private final Provider<CreateWishListResponseToWishListMapper>
      createWishListResponseToWishListMapperProvider;

  private final Provider<WishListNameToNewWishListRequest>
      wishListNameToNewWishListRequestMapperProvider;

  /**
   * Only stores the providers without calling them, so a provider that cannot supply its mapper
   * fails later, inside get(), not while the factory is being built.
   */
  public WishListMappers_Factory(
      Provider<WishListResponseToWishListsMapper> wishListResponseToWishListsMapperProvider,
      Provider<CreateWishListResponseToWishListMapper> createWishListResponseToWishListMapperProvider,
      Provider<WishListNameToNewWishListRequest> wishListNameToNewWishListRequestMapperProvider) {
    this.wishListResponseToWishListsMapperProvider = wishListResponseToWishListsMapperProvider;
    this.createWishListResponseToWishListMapperProvider = createWishListResponseToWishListMapperProvider;
    this.wishListNameToNewWishListRequestMapperProvider = wishListNameToNewWishListRequestMapperProvider;
  }

  @Override
  public WishListMappers get() {
    // Each call asks every provider again and constructs a new WishListMappers, so whether the
    // mappers inside are shared depends on the providers, not on this factory.
    return newInstance(
        wishListResponseToWishListsMapperProvider.get(),
        createWishListResponseToWishListMapperProvider.get(),
        wishListNameToNewWishListRequestMapperProvider.get());
  }

  public static WishListMappers_Factory create(
      Provider<WishListResponseToWishListsMapper> wishListResponseToWishListsMapperProvider,
      Provider<CreateWishListResponseToWishListMapper> createWishListResponseToWishListMapperProvider,
      Provider<WishListNameToNewWishListRequest> wishListNameToNewWishListRequestMapperProvider) {
    return new WishListMappers_Factory(
        wishListResponseToWishListsMapperProvider,
        createWishListResponseToWishListMapperProvider,
        wishListNameToNewWishListRequestMapperProvider);
  }

  /**
   * Arguments are passed straight through in the same positional order as the WishListMappers
   * constructor, so that order must stay aligned with the constructor.
   */
  public static WishListMappers newInstance(
      WishListResponseToWishListsMapper wishListResponseToWishListsMapper,
      CreateWishListResponseToWishListMapper createWishListResponseToWishListMapper,
      WishListNameToNewWishListRequest wishListNameToNewWishListRequestMapper) {
    return new WishListMappers(
        wishListResponseToWishListsMapper,
        createWishListResponseToWishListMapper,
        wishListNameToNewWishListRequestMapper);
  }
}
