package com.belsarix.drops;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesBrandsMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToUnflattenedCategoriesMapper;
import com.belsarix.drops.data.entities.mappers.CreateWishListResponseToWishListMapper;
import com.belsarix.drops.data.entities.mappers.EmailToResetRequestMapper;
import com.belsarix.drops.data.entities.mappers.GetProductListsResponsetoProductListsMapper;
import com.belsarix.drops.data.entities.mappers.NewWishListDetailsResponseToWishListDetailsItemMapper;
import com.belsarix.drops.data.entities.mappers.ProductDetailsResponseToProductDetailsMapper;
import com.belsarix.drops.data.entities.mappers.ProductIdToAddingProductToWishListRequest;
import com.belsarix.drops.data.entities.mappers.ProductsResponseToProductsMapper;
import com.belsarix.drops.data.entities.mappers.SectionsResponseToSectionsMapper;
import com.belsarix.drops.data.entities.mappers.SuggestedSearchMapper;
import com.belsarix.drops.data.entities.mappers.VouchersEntityToVouchersMapper;
import com.belsarix.drops.data.entities.mappers.VouchersVarinatEntityToVouchersVariantMapper;
import com.belsarix.drops.data.entities.mappers.WishListNameToNewWishListRequest;
import com.belsarix.drops.data.entities.mappers.WishListProductsResponseToWishListProductsMapper;
import com.belsarix.drops.data.entities.mappers.WishListResponseToWishListsMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.remote.ContactUsApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.account.AccountApiInterface;
import com.belsarix.drops.data.remote.vouchers.VouchersApiInterface;
import com.belsarix.drops.data.remote.wishList.WishListAPIClient;
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient;
import com.belsarix.drops.data.repos.account.AccountRemoteClient;
import com.belsarix.drops.data.repos.account.AccountRepoImpl;
import com.belsarix.drops.data.repos.banners.BannersApiInterface;
import com.belsarix.drops.data.repos.banners.BannersDetailsMappers;
import com.belsarix.drops.data.repos.banners.BannersRemoteClient;
import com.belsarix.drops.data.repos.banners.BannersRepoImpl;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.categoriesRepo.CategoriesRemoteClient;
import com.belsarix.drops.data.repos.categoriesRepo.CategoriesRepoImpl;
import com.belsarix.drops.data.repos.categoriesRepo.CategoryMappers;
import com.belsarix.drops.data.repos.contact_us.ContactUsRemoteClient;
import com.belsarix.drops.data.repos.contact_us.ContactUsRepoImpl;
import com.belsarix.drops.data.repos.locale.LocaleRemoteClient;
import com.belsarix.drops.data.repos.locale.LocaleRepoImpl;
import com.belsarix.drops.data.repos.orders.OrderMappers;
import com.belsarix.drops.data.repos.orders.OrdersRemoteClient;
import com.belsarix.drops.data.repos.orders.OrdersRepoImpl;
import com.belsarix.drops.data.repos.password_repo.PasswordRemoteClient;
import com.belsarix.drops.data.repos.password_repo.PasswordRepoImpl;
import com.belsarix.drops.data.repos.productsRepo.ProductDetailsMappers;
import com.belsarix.drops.data.repos.productsRepo.ProductsMappers;
import com.belsarix.drops.data.repos.productsRepo.ProductsRemoteClient;
import com.belsarix.drops.data.repos.productsRepo.ProductsRepoImpl;
import com.belsarix.drops.data.repos.searchRepo.SearchMappers;
import com.belsarix.drops.data.repos.searchRepo.SearchRemoteClient;
import com.belsarix.drops.data.repos.searchRepo.SearchRepoImpl;
import com.belsarix.drops.data.repos.sectionsRepo.SectionsMappers;
import com.belsarix.drops.data.repos.sectionsRepo.SectionsRemoteClient;
import com.belsarix.drops.data.repos.sectionsRepo.SectionsRepoImpl;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.data.repos.vouchersRepo.VouchersRemoteClient;
import com.belsarix.drops.data.repos.vouchersRepo.VouchersRepoImpl;
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsMapper;
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsRemoteClient;
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsRepoImpl;
import com.belsarix.drops.data.repos.wishlist.WishListMappers;
import com.belsarix.drops.data.repos.wishlist.WishListRemoteClient;
import com.belsarix.drops.data.repos.wishlist.WishListRepoImpl;
import com.belsarix.drops.di.ContactUsNetworkModule;
import com.belsarix.drops.di.ContactUsNetworkModule_GetApiClientFactory;
import com.belsarix.drops.di.NetworkModule;
import com.belsarix.drops.di.NetworkModule_GetBannersApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetVoucherApiInterfaceFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/*
 * Dagger-generated singleton component. The private factory methods below build the
 * repositories, remote clients and mappers for the data layer.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * The three module instances are final and reused by every call into the static module factories
   * below, so all instances built from one module share its configuration.
   */
  private final ContactUsNetworkModule contactUsNetworkModule;

  private final NetworkModule networkModule;

  private final ApplicationContextModule applicationContextModule;

  /**
   * The provider fields are not final and are dereferenced with no null check, so they must be
   * assigned before any factory method below runs; a null provider fails with a
   * NullPointerException on its first get().
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

  private Provider<ErrorFactory> provideErrorProvider;

  private Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private Provider<AccountApiInterface> getAccountApiInterfaceProvider;

  private Provider<SharedPrefHelper> provideSharedPreferencesHelperProvider;

  /**
   * A second Retrofit provider, separate from provideRetrofitProvider; only the contact-us API is
   * built from it, so changing one does not affect the other's endpoints.
   */
  private Provider<Retrofit> provideContactUsRetrofitProvider;

  private Provider<WishListAPIClient> getWishListClientProvider;

  private Provider<WishListDetailsAPIClient> getWishListDetailsClientProvider;

  private Provider<CartMemoryCache> provideCartMemoryCacheProvider;

  /**
   * A new CategoryMappers and three new mapper instances are built on every call, so no mapper
   * state is shared between remote clients.
   */
  private CategoryMappers categoryMappers() {
    return new CategoryMappers(new CategoriesResponseToCategoriesMapper(), new CategoriesResponseToCategoriesBrandsMapper(), new CategoriesResponseToUnflattenedCategoriesMapper());
  }

  private CategoriesRemoteClient categoriesRemoteClient() {
    // Constructor arguments are positional and their order differs from client to client (compare
    // SectionsRemoteClient), so copying an argument list from one client to another can swap
    // same-typed collaborators silently.
    return new CategoriesRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), categoryMappers(), userMemoryCacheClientProvider.get(), localeProvider());
  }

  private CategoriesRepoImpl categoriesRepoImpl() {
    // Each call builds a fresh repository and remote client chain; only objects obtained through
    // the Provider fields can be shared between two repository instances.
    return new CategoriesRepoImpl(categoriesRemoteClient());
  }

  private VouchersApiInterface vouchersApiInterface() {
    // Vouchers use the main Retrofit from provideRetrofitProvider, not the contact-us one.
    return NetworkModule_GetVoucherApiInterfaceFactory.getVoucherApiInterface(networkModule, provideRetrofitProvider.get());
  }

  private VouchersEntityToVouchersMapper vouchersEntityToVouchersMapper() {
    return new VouchersEntityToVouchersMapper(new VouchersVarinatEntityToVouchersVariantMapper());
  }

  private VouchersRemoteClient vouchersRemoteClient() {
    // Unlike the other remote clients, this one receives generalErrorManager() instead of the
    // ErrorFactory from provideErrorProvider.
    return new VouchersRemoteClient(vouchersApiInterface(), generalErrorManager(), vouchersEntityToVouchersMapper(), provideNetworkConnectivityProvider.get(), userMemoryCacheClientProvider.get());
  }

  private AccountRemoteClient accountRemoteClient() {
    // Each call creates a separate AccountRemoteClient with its own UserEntityToUserMapper from
    // userEntityToUserMapper().
    return new AccountRemoteClient(getAccountApiInterfaceProvider.get(), userEntityToUserMapper(), provideNetworkConnectivityProvider.get(), localeProvider(), userMemoryCacheClientProvider.get(), provideErrorProvider.get());
  }

  private VouchersRepoImpl vouchersRepoImpl() {
    // The vouchers repository gets its own AccountRemoteClient, a different instance from the one
    // accountRepoImpl() builds, so the two share no state held in that client.
    return new VouchersRepoImpl(vouchersRemoteClient(), userMemoryCacheClientProvider.get(), provideCartMemoryCacheProvider.get(), accountRemoteClient());
  }

  private AccountRepoImpl accountRepoImpl() {
    return new AccountRepoImpl(accountRemoteClient(), userMemoryCacheClientProvider.get(), provideSharedPreferencesHelperProvider.get());
  }

  private ContactUsApiClient contactUsContactUsApiClient() {
    // Built from provideContactUsRetrofitProvider; switching it to provideRetrofitProvider would
    // change which Retrofit instance the contact-us calls are made through.
    return ContactUsNetworkModule_GetApiClientFactory.getApiClient(contactUsNetworkModule, provideContactUsRetrofitProvider.get());
  }

  private ContactUsRemoteClient contactUsRemoteClient() {
    return new ContactUsRemoteClient(contactUsContactUsApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get());
  }

  private ContactUsRepoImpl contactUsRepoImpl() {
    return new ContactUsRepoImpl(contactUsRemoteClient());
  }

  private WishListMappers wishListMappers() {
    return new WishListMappers(new WishListResponseToWishListsMapper(), new CreateWishListResponseToWishListMapper(), new WishListNameToNewWishListRequest());
  }

  private WishListRemoteClient wishListRemoteClient() {
    return new WishListRemoteClient(getWishListClientProvider.get(), provideNetworkConnectivityProvider.get(), localeProvider(), userMemoryCacheClientProvider.get(), wishListMappers(), provideErrorProvider.get());
  }

  private WishListRepoImpl wishListRepoImpl() {
    return new WishListRepoImpl(userMemoryCacheClientProvider.get(), wishListRemoteClient());
  }

  private WishListProductsResponseToWishListProductsMapper wishListProductsResponseToWishListProductsMapper(
      ) {
    // The application Context comes from ApplicationContextModule, so a mapper holding it is not
    // tied to any Activity lifecycle.
    return new WishListProductsResponseToWishListProductsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  private WishListDetailsMapper wishListDetailsMapper() {
    // Three mappers are created inline; only the products mapper needs the Context and the user
    // cache, so it comes from its own factory method.
    return new WishListDetailsMapper(new ProductIdToAddingProductToWishListRequest(), new NewWishListDetailsResponseToWishListDetailsItemMapper(), new GetProductListsResponsetoProductListsMapper(), wishListProductsResponseToWishListProductsMapper());
  }

  private WishListDetailsRemoteClient wishListDetailsRemoteClient() {
    return new WishListDetailsRemoteClient(getWishListDetailsClientProvider.get(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), wishListDetailsMapper(), localeProvider());
  }

  private WishListDetailsRepoImpl wishListDetailsRepoImpl() {
    return new WishListDetailsRepoImpl(wishListDetailsRemoteClient(), userMemoryCacheClientProvider.get());
  }

  private SectionsResponseToSectionsMapper sectionsResponseToSectionsMapper() {
    // This BannersDetailsMappers is a separate instance from the one given to BannersRemoteClient.
    return new SectionsResponseToSectionsMapper(new BannersDetailsMappers(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  private SectionsMappers sectionsMappers() {
    return new SectionsMappers(sectionsResponseToSectionsMapper());
  }

  private SectionsRemoteClient sectionsRemoteClient() {
    // Here the locale argument comes before the ErrorFactory, the reverse of
    // CategoriesRemoteClient, and the mappers are last.
    return new SectionsRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), localeProvider(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), sectionsMappers());
  }

  private SectionsRepoImpl sectionsRepoImpl() {
    return new SectionsRepoImpl(sectionsRemoteClient());
  }

  private LocaleRemoteClient localeRemoteClient() {
    return new LocaleRemoteClient(basicAuthorizedApiClient(), userMemoryCacheClientProvider.get(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get());
  }

  private LocaleRepoImpl localeRepoImpl() {
    return new LocaleRepoImpl(localeRemoteClient());
  }

  private ProductsResponseToProductsMapper productsResponseToProductsMapper() {
    // Built anew on each productsRemoteClient() call; it shares only the Context and the user
    // cache client with the details mapper.
    return new ProductsResponseToProductsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  private ProductsMappers productsMappers() {
    return new ProductsMappers(productsResponseToProductsMapper());
  }

  private ProductDetailsResponseToProductDetailsMapper productDetailsResponseToProductDetailsMapper(
      ) {
    return new ProductDetailsResponseToProductDetailsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  private ProductDetailsMappers productDetailsMappers() {
    return new ProductDetailsMappers(productDetailsResponseToProductDetailsMapper());
  }

  private ProductsRemoteClient productsRemoteClient() {
    return new ProductsRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), localeProvider(), productsMappers(), productDetailsMappers());
  }

  private ProductsRepoImpl productsRepoImpl() {
    return new ProductsRepoImpl(productsRemoteClient());
  }

  private OrderMappers orderMappers() {
    return new OrderMappers(orderResponseToOrderMapper());
  }

  private OrdersRemoteClient ordersRemoteClient() {
    return new OrdersRemoteClient(basicAuthorizedApiClient(), localeProvider(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), orderMappers(), userMemoryCacheClientProvider.get());
  }

  private OrdersRepoImpl ordersRepoImpl() {
    return new OrdersRepoImpl(ordersRemoteClient());
  }

  private BannersApiInterface bannersApiInterface() {
    // Banners also use the main Retrofit from provideRetrofitProvider.
    return NetworkModule_GetBannersApiInterfaceFactory.getBannersApiInterface(networkModule, provideRetrofitProvider.get());
  }

  private BannersRemoteClient bannersRemoteClient() {
    return new BannersRemoteClient(bannersApiInterface(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), new BannersDetailsMappers());
  }

  private BannersRepoImpl bannersRepoImpl() {
    return new BannersRepoImpl(bannersRemoteClient());
  }

  private PasswordRemoteClient passwordRemoteClient() {
    // The password client receives tokenAuthorizedAuthClient(), unlike categories, sections,
    // locale, products, orders and search, which receive basicAuthorizedApiClient().
    return new PasswordRemoteClient(tokenAuthorizedAuthClient(), provideNetworkConnectivityProvider.get(), new EmailToResetRequestMapper(), provideErrorProvider.get(), userMemoryCacheClientProvider.get());
  }

  private PasswordRepoImpl passwordRepoImpl() {
    return new PasswordRepoImpl(passwordRemoteClient());
  }

  private SuggestedSearchMapper suggestedSearchMapper() {
    return new SuggestedSearchMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  private SearchMappers searchMappers() {
    return new SearchMappers(suggestedSearchMapper());
  }

  private SearchRemoteClient searchRemoteClient() {
    return new SearchRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), localeProvider(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), searchMappers());
  }

  private SearchRepoImpl searchRepoImpl() {
    return new SearchRepoImpl(searchRemoteClient());
  }
}
