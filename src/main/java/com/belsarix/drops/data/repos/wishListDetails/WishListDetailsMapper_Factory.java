/*
 * Supplies WishListDetailsMapper instances to Dagger, assembling one from four mapper dependencies
 * that are each held as a provider. Each get() reads every provider once and passes the four
 * results, in constructor order, through newInstance() to the WishListDetailsMapper constructor.
 * The factory keeps no built instance, so reuse of the resulting mapper depends on how this
 * factory is bound. create() simply wraps its providers in a new factory.
 */
package com.belsarix.drops.data.repos.wishListDetails;

import com.belsarix.drops.data.entities.mappers.GetProductListsResponsetoProductListsMapper;
import com.belsarix.drops.data.entities.mappers.NewWishListDetailsResponseToWishListDetailsItemMapper;
import com.belsarix.drops.data.entities.mappers.ProductIdToAddingProductToWishListRequest;
import com.belsarix.drops.data.entities.mappers.WishListProductsResponseToWishListProductsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The four final provider fields are the factory's only state and are fixed at construction.
 */
public final class WishListDetailsMapper_Factory implements Factory<WishListDetailsMapper> {
  private final Provider<ProductIdToAddingProductToWishListRequest> productIdToRequestMapperProvider;

  private final Provider<NewWishListDetailsResponseToWishListDetailsItemMapper> newWishListResponseToWishListMapperProvider;

  private final Provider<GetProductListsResponsetoProductListsMapper> getProductListsResponsetoProductListsMapperProvider;

  private final Provider<WishListProductsResponseToWishListProductsMapper> wishListProductsResponseToWishListProductsMapperProvider;

  public WishListDetailsMapper_Factory(
      Provider<ProductIdToAddingProductToWishListRequest> productIdToRequestMapperProvider,
      Provider<NewWishListDetailsResponseToWishListDetailsItemMapper> newWishListResponseToWishListMapperProvider,
      Provider<GetProductListsResponsetoProductListsMapper> getProductListsResponsetoProductListsMapperProvider,
      Provider<WishListProductsResponseToWishListProductsMapper> wishListProductsResponseToWishListProductsMapperProvider) {
    this.productIdToRequestMapperProvider = productIdToRequestMapperProvider;
    this.newWishListResponseToWishListMapperProvider = newWishListResponseToWishListMapperProvider;
    this.getProductListsResponsetoProductListsMapperProvider = getProductListsResponsetoProductListsMapperProvider;
    this.wishListProductsResponseToWishListProductsMapperProvider = wishListProductsResponseToWishListProductsMapperProvider;
  }

  @Override
  public WishListDetailsMapper get() {
    // Consults each provider once per call, in constructor order. If any of them throws, the
    // mapper is not built and the exception reaches the caller.
    return newInstance(productIdToRequestMapperProvider.get(), newWishListResponseToWishListMapperProvider.get(), getProductListsResponsetoProductListsMapperProvider.get(), wishListProductsResponseToWishListProductsMapperProvider.get());
  }

  public static WishListDetailsMapper_Factory create(
      Provider<ProductIdToAddingProductToWishListRequest> productIdToRequestMapperProvider,
      Provider<NewWishListDetailsResponseToWishListDetailsItemMapper> newWishListResponseToWishListMapperProvider,
      Provider<GetProductListsResponsetoProductListsMapper> getProductListsResponsetoProductListsMapperProvider,
      Provider<WishListProductsResponseToWishListProductsMapper> wishListProductsResponseToWishListProductsMapperProvider) {
    // Gives the same result as the public constructor. The four providers are stored as given with
    // no null check, so a null one only fails later, inside get().
    return new WishListDetailsMapper_Factory(productIdToRequestMapperProvider, newWishListResponseToWishListMapperProvider, getProductListsResponsetoProductListsMapperProvider, wishListProductsResponseToWishListProductsMapperProvider);
  }

  public static WishListDetailsMapper newInstance(
      ProductIdToAddingProductToWishListRequest productIdToRequestMapper,
      NewWishListDetailsResponseToWishListDetailsItemMapper newWishListResponseToWishListMapper,
      GetProductListsResponsetoProductListsMapper getProductListsResponsetoProductListsMapper,
      WishListProductsResponseToWishListProductsMapper wishListProductsResponseToWishListProductsMapper) {
    // Constructs a new mapper on every call from mappers the caller already holds, bypassing the
    // providers.
    return new WishListDetailsMapper(productIdToRequestMapper, newWishListResponseToWishListMapper, getProductListsResponsetoProductListsMapper, wishListProductsResponseToWishListProductsMapper);
  }
}
