package com.belsarix.drops;

import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.entities.mappers.AddressModelToAddressBodyMapper;
import com.belsarix.drops.data.entities.mappers.AddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.BasketResponseToBasketMapper;
import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper;
import com.belsarix.drops.data.entities.mappers.CartProductEntityToCartProductMapper;
import com.belsarix.drops.data.entities.mappers.ForceMergeAddressModelToAddressBodyMapper;
import com.belsarix.drops.data.entities.mappers.GiftCardEntityResponseToGiftCardsMapper;
import com.belsarix.drops.data.entities.mappers.GlobalConfigurationResponseToGlobalConfiguration;
import com.belsarix.drops.data.entities.mappers.GuestResponseToGuestMapper;
import com.belsarix.drops.data.entities.mappers.KsaLocationResponseToKsaLocationMapper;
import com.belsarix.drops.data.entities.mappers.KsaNationalAddressResponseToKsaNationalAddressMapper;
import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper;
import com.belsarix.drops.data.entities.mappers.PaymentCardsMapper;
import com.belsarix.drops.data.entities.mappers.PaymentResponseToPaymentMapper;
import com.belsarix.drops.data.entities.mappers.PromoCodeMapper;
import com.belsarix.drops.data.entities.mappers.ShipmentsResponseToShipmentsMapper;
import com.belsarix.drops.data.entities.mappers.SingleAddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.StateGovResponseToStateGovMapper;
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper;
import com.belsarix.drops.data.entities.mappers.UserSignUpResponseMapper;
import com.belsarix.drops.data.entities.mappers.UserToUserRequestMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.error.GeneralErrorManager;
import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.AuthClient;
import com.belsarix.drops.data.remote.KsaApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.NetworkConnectivityImpl;
import com.belsarix.drops.data.remote.about.AboutApiInterface;
import com.belsarix.drops.data.remote.account.AccountApiInterface;
import com.belsarix.drops.data.remote.cart.CartAPIInterface;
import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;
import com.belsarix.drops.data.remote.interceptors.InterceptorToken;
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator;
import com.belsarix.drops.data.remote.wishList.WishListAPIClient;
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient;
import com.belsarix.drops.data.repos.about.AboutRemoteClient;
import com.belsarix.drops.data.repos.about.AboutRepoImpl;
import com.belsarix.drops.data.repos.about.ContentEntityToContentMapper;
import com.belsarix.drops.data.repos.addresses.AddressMappers;
import com.belsarix.drops.data.repos.addresses.AddressToCustomerAddressEntityMapper;
import com.belsarix.drops.data.repos.addresses.AddressesRemoteClient;
import com.belsarix.drops.data.repos.addresses.AddressesRepoImpl;
import com.belsarix.drops.data.repos.addresses.CustomerAddressEntityToCustomerAddress;
import com.belsarix.drops.data.repos.addresses.CustomerAddressKsaEntityToCustomerAddress;
import com.belsarix.drops.data.repos.addresses.CustomerAddressKsaToCustomerAddressEntityKsaMapper;
import com.belsarix.drops.data.repos.addresses.CustomerAddressKwtEntityToCustomerAddress;
import com.belsarix.drops.data.repos.addresses.CustomerAddressKwtToCustomerAddressEntityKwtMapper;
import com.belsarix.drops.data.repos.addresses.CustomerAddressToCustomerAddressEntityMapper;
import com.belsarix.drops.data.repos.addresses.CustomerAddressUaeToCustomerAddressEntityUaeMapper;
import com.belsarix.drops.data.repos.addresses.KsaAddressRemoteClient;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.cart.CartMemoryCacheImpl;
import com.belsarix.drops.data.repos.cart.CartReferenceToCartReferenceEntity;
import com.belsarix.drops.data.repos.cart.CartRemoteClient;
import com.belsarix.drops.data.repos.cart.CartRepoImpl;
import com.belsarix.drops.data.repos.cart.CartRequestItemToNewCartEntityMapper;
import com.belsarix.drops.data.repos.cart.UserCartsEntityToListOfCartMapper;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutMappers;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutRemoteClient;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutRepoImpl;
import com.belsarix.drops.data.repos.user_repo.UserErrorManager;
import com.belsarix.drops.data.repos.user_repo.UserMappers;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.data.repos.user_repo.UserRemoteClient;
import com.belsarix.drops.data.repos.user_repo.UserRepoImpl;
import com.belsarix.drops.data.repos.wallet.PaymentMethodRemoteClient;
import com.belsarix.drops.data.repos.wallet.PaymentMethodsRepoImpl;
import com.belsarix.drops.di.AuthNetworkModule;
import com.belsarix.drops.di.AuthNetworkModule_GetBasicClientFactory;
import com.belsarix.drops.di.ContactUsNetworkModule;
import com.belsarix.drops.di.DatabaseModule;
import com.belsarix.drops.di.KsaAddressModule;
import com.belsarix.drops.di.KsaAddressModule_GetKsaApiClientFactory;
import com.belsarix.drops.di.MemoryCacheModule;
import com.belsarix.drops.di.NetworkModule;
import com.belsarix.drops.di.NetworkModule_GetAboutApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetAuthClientFactory;
import com.belsarix.drops.di.ReposModule;
import com.belsarix.drops.di.SchedulersModule;
import com.belsarix.drops.domain.about.AboutRepo;
import com.belsarix.drops.domain.account.AccountRepo;
import com.belsarix.drops.domain.addresses.AddressesRepo;
import com.belsarix.drops.domain.addresses.KsaAddressRepo;
import com.belsarix.drops.domain.addresses.KsaAddressRepoImpl;
import com.belsarix.drops.domain.banners.BannersRepo;
import com.belsarix.drops.domain.cart.dataSources.CartRepo;
import com.belsarix.drops.domain.data_sources.CategoriesRepo;
import com.belsarix.drops.domain.data_sources.CheckoutRepo;
import com.belsarix.drops.domain.data_sources.ContactUsRepo;
import com.belsarix.drops.domain.data_sources.OrdersRepo;
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo;
import com.belsarix.drops.domain.data_sources.ProductsRepo;
import com.belsarix.drops.domain.data_sources.SectionsRepo;
import com.belsarix.drops.domain.locale.LocaleRepo;
import com.belsarix.drops.domain.reset_password.data_source.PasswordRepo;
import com.belsarix.drops.domain.search.SearchRepo;
import com.belsarix.drops.domain.user.UserRepo;
import com.belsarix.drops.domain.vouchers.VouchersRepo;
import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Singleton-scope object graph for the application. Each private method below returns a new object
 * on every call; only values fetched through a Provider can be shared between callers. Constructor
 * arguments are positional, so their order must match the target constructor.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  private final DatabaseModule databaseModule;

  private final ApplicationContextModule applicationContextModule;

  private final MemoryCacheModule memoryCacheModule;

  private final ReposModule reposModule;

  private final NetworkModule networkModule;

  private final SchedulersModule schedulersModule;

  private final AuthNetworkModule authNetworkModule;

  private final KsaAddressModule ksaAddressModule;

  private final ContactUsNetworkModule contactUsNetworkModule;

  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<MemoryCacheImpl> memoryCacheImplProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<Retrofit> provideContactUsRetrofitProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<InterceptorToken> provideInterceptorProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider2;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LocaleRepo> provideLocaleRepoProvider;

  private Provider<VouchersRepo> provideVoucherRepoProvider;

  private Provider<Retrofit> provideKsaAddressRetrofitProvider;

  private Provider<OkHttpClient> okHttpClientProvider3;

  private Provider<APIServiceHolder> apiServiceHolderProvider;

  private Provider<CartMemoryCache> provideCartMemoryCacheProvider;

  private Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  private Provider<PaymentMethodsRepo> providePaymentMethodsRepoProvider;

  private Provider<SectionsRepo> provideSectionsRepoProvider;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<OkHttpClient> okHttpClientProvider4;

  private Provider<ErrorFactory> provideErrorProvider;

  private Provider<CategoriesRepo> provideCategoriesRepoProvider;

  private Provider<NetworkConnectivityImpl> provideNetworkConnectivityImplProvider;

  private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

  private Provider<ProductsRepo> provideProductsRepoProvider;

  private Provider<UserRepo> provideUserRepoProvider;

  private Provider<ContactUsRepo> provideContactUsRepoProvider;

  private Provider<CartMemoryCacheImpl> cartMemoryCacheImplProvider;

  private Provider<BannersRepo> provideBannersRepoProvider;

  private Provider<AccountApiInterface> getAccountApiInterfaceProvider;

  private Provider<AccountRepo> provideAccountRepoProvider;

  private Provider<AboutRepo> provideAboutRepoProvider;

  private Provider<WishListRepo> provideWishListRepoProvider;

  private Provider<KsaAddressRepo> provideKsaAddressRepoProvider;

  private Provider<CartAPIInterface> getCartApiInterfaceProvider;

  private Provider<CartRepo> provideCartRpoProvider;

  private Provider<WishListDetailsRepo> provideWishListDetailsrepoProvider;

  private Provider<WishListDetailsAPIClient> getWishListDetailsClientProvider;

  private Provider<AddressesRepo> provideAddressesRepoProvider;

  private Provider<Scheduler> provideObservedOnSchedulerProvider;

  private Provider<Scheduler> provideObserverSchedulerProvider;

  private Provider<SharedPrefHelper> provideSharedPreferencesHelperProvider;

  private Provider<PasswordRepo> providePasswordRepoProvider;

  private Provider<WishListAPIClient> getWishListClientProvider;

  private Provider<SearchRepo> provideSearchRepoProvider;

  private Provider<OrdersRepo> provideOrdersRepoProvider;

  private Provider<CheckoutRepo> provideAddressRpoProvider;

  private DaggerDropsApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      AuthNetworkModule authNetworkModuleParam, ContactUsNetworkModule contactUsNetworkModuleParam,
      DatabaseModule databaseModuleParam, KsaAddressModule ksaAddressModuleParam,
      MemoryCacheModule memoryCacheModuleParam, NetworkModule networkModuleParam,
      ReposModule reposModuleParam, SchedulersModule schedulersModuleParam) {
    // Every module field is assigned before initialize runs, so any method reached during
    // initialization that reads applicationContextModule, networkModule, authNetworkModule or
    // ksaAddressModule finds it set. Moving these lines below the initialize call would break
    // that.
    this.databaseModule = databaseModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.memoryCacheModule = memoryCacheModuleParam;
    this.reposModule = reposModuleParam;
    this.networkModule = networkModuleParam;
    this.schedulersModule = schedulersModuleParam;
    this.authNetworkModule = authNetworkModuleParam;
    this.ksaAddressModule = ksaAddressModuleParam;
    this.contactUsNetworkModule = contactUsNetworkModuleParam;
    initialize(applicationContextModuleParam, authNetworkModuleParam, contactUsNetworkModuleParam, databaseModuleParam, ksaAddressModuleParam, memoryCacheModuleParam, networkModuleParam, reposModuleParam, schedulersModuleParam);

  }

  /**
   * The constructor is private, so instances can only be made through this Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call builds a separate instance with the application context and the current user memory
   * cache client. Several mappers below call this, so one graph holds many copies rather than one
   * shared mapper.
   */
  private CartProductEntityToCartProductMapper cartProductEntityToCartProductMapper(
      ) {
    return new CartProductEntityToCartProductMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Builds a new product mapper each time; see cartRemoteClient for how many copies one client
   * ends up with.
   */
  private CartEntityToCartMapper cartEntityToCartMapper() {
    return new CartEntityToCartMapper(cartProductEntityToCartProductMapper());
  }

  private UserCartsEntityToListOfCartMapper userCartsEntityToListOfCartMapper(
      ) {
    return new UserCartsEntityToListOfCartMapper(cartEntityToCartMapper());
  }

  /**
   * This product mapper is separate from the one inside cartEntityToCartMapper.
   */
  private BasketResponseToBasketMapper basketResponseToBasketMapper() {
    return new BasketResponseToBasketMapper(cartProductEntityToCartProductMapper());
  }

  private OrderResponseToOrderMapper orderResponseToOrderMapper() {
    return new OrderResponseToOrderMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Ten mappers, in the order CheckoutMappers expects. The basket and order mappers get the
   * context and user cache; the rest take no arguments.
   */
  private CheckoutMappers checkoutMappers() {
    return new CheckoutMappers(new AddressResponseToAddressMapper(), new StateGovResponseToStateGovMapper(), new ShipmentsResponseToShipmentsMapper(), new PaymentResponseToPaymentMapper(), new AddressModelToAddressBodyMapper(), new ForceMergeAddressModelToAddressBodyMapper(), new SingleAddressResponseToAddressMapper(), basketResponseToBasketMapper(), orderResponseToOrderMapper(), new PaymentCardsMapper());
  }

  /**
   * One call builds three CartProductEntityToCartProductMapper instances: one through
   * cartEntityToCartMapper, one through userCartsEntityToListOfCartMapper and its own
   * cartEntityToCartMapper, and one through checkoutMappers and basketResponseToBasketMapper. The
   * remote client also gets its own LocaleProvider and a new basicAuthorizedApiClient.
   */
  private CartRemoteClient cartRemoteClient() {
    return new CartRemoteClient(getCartApiInterfaceProvider.get(), basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), cartEntityToCartMapper(), userCartsEntityToListOfCartMapper(), checkoutMappers(), localeProvider(), new CartRequestItemToNewCartEntityMapper(), new CartReferenceToCartReferenceEntity(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), provideCartMemoryCacheProvider.get());
  }

  /**
   * The repo and its remote client both get provideCartMemoryCacheProvider.get() and
   * userMemoryCacheClientProvider.get(). They share state only if those providers return the same
   * instance.
   */
  private CartRepoImpl cartRepoImpl() {
    return new CartRepoImpl(cartRemoteClient(), provideSharedPreferencesHelperProvider.get(), provideCartMemoryCacheProvider.get(), userMemoryCacheClientProvider.get());
  }

  private GiftCardEntityResponseToGiftCardsMapper giftCardEntityResponseToGiftCardsMapper(
      ) {
    return new GiftCardEntityResponseToGiftCardsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * PaymentResponseToPaymentMapper is created here separately from the one created inside
   * checkoutMappers.
   */
  private PaymentMethodRemoteClient paymentMethodRemoteClient() {
    return new PaymentMethodRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), localeProvider(), new PaymentResponseToPaymentMapper(), userMemoryCacheClientProvider.get(), giftCardEntityResponseToGiftCardsMapper());
  }

  private PaymentMethodsRepoImpl paymentMethodsRepoImpl() {
    return new PaymentMethodsRepoImpl(paymentMethodRemoteClient());
  }

  /**
   * Eleven mappers, in the order AddressMappers expects, covering generic, KSA, KWT and UAE
   * address shapes plus the global configuration response.
   */
  private AddressMappers addressMappers() {
    return new AddressMappers(new CustomerAddressEntityToCustomerAddress(), new CustomerAddressKsaEntityToCustomerAddress(), new CustomerAddressKwtEntityToCustomerAddress(), new AddressToCustomerAddressEntityMapper(), new CustomerAddressToCustomerAddressEntityMapper(), new CustomerAddressKsaToCustomerAddressEntityKsaMapper(), new CustomerAddressKwtToCustomerAddressEntityKwtMapper(), new CustomerAddressUaeToCustomerAddressEntityUaeMapper(), new AddressResponseToAddressMapper(), new StateGovResponseToStateGovMapper(), new GlobalConfigurationResponseToGlobalConfiguration());
  }

  /**
   * Builds both checkoutMappers and addressMappers, so AddressResponseToAddressMapper and
   * StateGovResponseToStateGovMapper each exist twice in one CheckoutRemoteClient.
   */
  private CheckoutRemoteClient checkoutRemoteClient() {
    return new CheckoutRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), checkoutMappers(), localeProvider(), addressMappers());
  }

  private CheckoutRepoImpl checkoutRepoImpl() {
    return new CheckoutRepoImpl(checkoutRemoteClient(), userMemoryCacheClientProvider.get());
  }

  /**
   * Uses the KSA address Retrofit, not the one behind basicAuthorizedApiClient, so KSA location
   * calls never go through the general API client.
   */
  private KsaApiClient ksaAddressKsaApiClient() {
    return KsaAddressModule_GetKsaApiClientFactory.getKsaApiClient(ksaAddressModule, provideKsaAddressRetrofitProvider.get());
  }

  /**
   * The two KSA response mappers are built here and used nowhere else.
   */
  private KsaAddressRemoteClient ksaAddressRemoteClient() {
    return new KsaAddressRemoteClient(ksaAddressKsaApiClient(), provideNetworkConnectivityProvider.get(), new KsaLocationResponseToKsaLocationMapper(), new KsaNationalAddressResponseToKsaNationalAddressMapper(), localeProvider(), provideErrorProvider.get());
  }

  private KsaAddressRepoImpl ksaAddressRepoImpl() {
    return new KsaAddressRepoImpl(ksaAddressRemoteClient());
  }

  private AddressesRemoteClient addressesRemoteClient() {
    return new AddressesRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), addressMappers(), localeProvider(), userMemoryCacheClientProvider.get(), provideErrorProvider.get());
  }

  /**
   * The repo gets the general memory cache and shared preferences as well as the remote client;
   * the remote client itself only gets the user memory cache.
   */
  private AddressesRepoImpl addressesRepoImpl() {
    return new AddressesRepoImpl(addressesRemoteClient(), userMemoryCacheClientProvider.get(), provideMemoryCacheProvider.get(), provideSharedPreferencesHelperProvider.get());
  }

  /**
   * A new helper on every call; userRepoImpl builds its own.
   */
  private AnalyticsEventsHelper analyticsEventsHelper() {
    return new AnalyticsEventsHelper(userMemoryCacheClientProvider.get(), provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Shares the Retrofit behind provideRetrofitProvider with basicAuthorizedApiClient.
   */
  private AboutApiInterface aboutApiInterface() {
    return NetworkModule_GetAboutApiInterfaceFactory.getAboutApiInterface(networkModule, provideRetrofitProvider.get());
  }

  private GeneralErrorManager generalErrorManager() {
    return new GeneralErrorManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * A new LocaleProvider per call. It reads the user memory cache, so every remote client holding
   * one sees the same user state only if that provider returns a shared instance.
   */
  private LocaleProvider localeProvider() {
    return new LocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  private AboutRemoteClient aboutRemoteClient() {
    return new AboutRemoteClient(aboutApiInterface(), provideErrorProvider.get(), provideNetworkConnectivityProvider.get(), localeProvider(), new ContentEntityToContentMapper(), userMemoryCacheClientProvider.get());
  }

  private AboutRepoImpl aboutRepoImpl() {
    return new AboutRepoImpl(aboutRemoteClient());
  }

  /**
   * Built from provideRetrofitProvider2 through AuthNetworkModule. This is the only place the
   * second Retrofit reaches a client, and userRemoteClient is its only user here.
   */
  private AuthClient tokenAuthorizedAuthClient() {
    return AuthNetworkModule_GetBasicClientFactory.getBasicClient(authNetworkModule, provideRetrofitProvider2.get());
  }

  /**
   * Built from provideRetrofitProvider through NetworkModule. The cart, payment, checkout,
   * addresses and user remote clients each get their own ApiClient object from this Retrofit.
   */
  private ApiClient basicAuthorizedApiClient() {
    return NetworkModule_GetAuthClientFactory.getAuthClient(networkModule, provideRetrofitProvider.get());
  }

  /**
   * Uses the application context, like generalErrorManager, but user remote calls get this manager
   * instead of the ErrorFactory provider used by the other remote clients.
   */
  private UserErrorManager userErrorManager() {
    return new UserErrorManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private UserEntityToUserMapper userEntityToUserMapper() {
    return new UserEntityToUserMapper(new PromoCodeMapper());
  }

  private UserMappers userMappers() {
    return new UserMappers(userEntityToUserMapper(), new GuestResponseToGuestMapper(), new UserToUserRequestMapper(), new UserSignUpResponseMapper());
  }

  /**
   * The only remote client given both an AuthClient and an ApiClient. They come from different
   * Retrofit providers, so swapping the first two arguments would send calls through the other
   * client.
   */
  private UserRemoteClient userRemoteClient() {
    return new UserRemoteClient(tokenAuthorizedAuthClient(), basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), userMemoryCacheClientProvider.get(), userErrorManager(), userMappers(), localeProvider());
  }

  /**
   * Wires in a new AnalyticsEventsHelper along with the shared preferences and user memory cache.
   */
  private UserRepoImpl userRepoImpl() {
    return new UserRepoImpl(userRemoteClient(), userMemoryCacheClientProvider.get(), provideSharedPreferencesHelperProvider.get(), analyticsEventsHelper());
  }
}
