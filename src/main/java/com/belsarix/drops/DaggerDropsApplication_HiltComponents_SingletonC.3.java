package com.belsarix.drops;

import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.NetworkConnectivityImpl;
import com.belsarix.drops.data.remote.account.AccountApiInterface;
import com.belsarix.drops.data.remote.cart.CartAPIInterface;
import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;
import com.belsarix.drops.data.remote.interceptors.InterceptorToken;
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator;
import com.belsarix.drops.data.remote.wishList.WishListAPIClient;
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.cart.CartMemoryCacheImpl;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.di.AuthNetworkModule;
import com.belsarix.drops.di.ContactUsNetworkModule;
import com.belsarix.drops.di.DatabaseModule;
import com.belsarix.drops.di.KsaAddressModule;
import com.belsarix.drops.di.MemoryCacheModule;
import com.belsarix.drops.di.NetworkModule;
import com.belsarix.drops.di.ReposModule;
import com.belsarix.drops.di.SchedulersModule;
import com.belsarix.drops.domain.about.AboutRepo;
import com.belsarix.drops.domain.account.AccountRepo;
import com.belsarix.drops.domain.addresses.AddressesRepo;
import com.belsarix.drops.domain.addresses.KsaAddressRepo;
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
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Application-wide Hilt component. Every binding below is held in a DoubleCheck-wrapped provider,
 * so each object is built at most once for the life of this component and then shared.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  private Provider<APIServiceHolder> apiServiceHolderProvider;

  private Provider<CartMemoryCacheImpl> cartMemoryCacheImplProvider;

  private Provider<AccountApiInterface> getAccountApiInterfaceProvider;

  private Provider<CartAPIInterface> getCartApiInterfaceProvider;

  private Provider<WishListAPIClient> getWishListClientProvider;

  private Provider<WishListDetailsAPIClient> getWishListDetailsClientProvider;

  private Provider<MemoryCacheImpl> memoryCacheImplProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<OkHttpClient> okHttpClientProvider2;

  private Provider<OkHttpClient> okHttpClientProvider3;

  private Provider<OkHttpClient> okHttpClientProvider4;

  private Provider<AboutRepo> provideAboutRepoProvider;

  private Provider<AccountRepo> provideAccountRepoProvider;

  private Provider<CheckoutRepo> provideAddressRpoProvider;

  private Provider<AddressesRepo> provideAddressesRepoProvider;

  private Provider<BannersRepo> provideBannersRepoProvider;

  private Provider<CartMemoryCache> provideCartMemoryCacheProvider;

  private Provider<CartRepo> provideCartRpoProvider;

  private Provider<CategoriesRepo> provideCategoriesRepoProvider;

  private Provider<ContactUsRepo> provideContactUsRepoProvider;

  private Provider<Retrofit> provideContactUsRetrofitProvider;

  private Provider<ErrorFactory> provideErrorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<InterceptorToken> provideInterceptorProvider;

  private Provider<KsaAddressRepo> provideKsaAddressRepoProvider;

  private Provider<Retrofit> provideKsaAddressRetrofitProvider;

  private Provider<LocaleRepo> provideLocaleRepoProvider;

  private Provider<MemoryCache> provideMemoryCacheProvider;

  private Provider<NetworkConnectivityImpl> provideNetworkConnectivityImplProvider;

  private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

  private Provider<Scheduler> provideObservedOnSchedulerProvider;

  private Provider<Scheduler> provideObserverSchedulerProvider;

  private Provider<OrdersRepo> provideOrdersRepoProvider;

  private Provider<PasswordRepo> providePasswordRepoProvider;

  private Provider<PaymentMethodsRepo> providePaymentMethodsRepoProvider;

  private Provider<ProductsRepo> provideProductsRepoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<SearchRepo> provideSearchRepoProvider;

  private Provider<SectionsRepo> provideSectionsRepoProvider;

  private Provider<SharedPrefHelper> provideSharedPreferencesHelperProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<UserRepo> provideUserRepoProvider;

  private Provider<VouchersRepo> provideVoucherRepoProvider;

  private Provider<WishListDetailsRepo> provideWishListDetailsrepoProvider;

  private Provider<WishListRepo> provideWishListRepoProvider;

  private Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Passed to every SwitchingProvider and child builder so they can reach this component's
   * provider fields when they run, instead of being handed a fixed set of dependencies at
   * construction.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Every provider field must be assigned here before any of them is asked for a value. The
   * SwitchingProviders read sibling fields only when called, so a field still null at that point
   * would fail.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final AuthNetworkModule authNetworkModuleParam,
      final ContactUsNetworkModule contactUsNetworkModuleParam,
      final DatabaseModule databaseModuleParam, final KsaAddressModule ksaAddressModuleParam,
      final MemoryCacheModule memoryCacheModuleParam, final NetworkModule networkModuleParam,
      final ReposModule reposModuleParam, final SchedulersModule schedulersModuleParam) {
    // DoubleCheck caches the first value and returns it on every later get(), even across threads.
    // Removing the wrapper would give each caller a fresh instance, for example a second
    // SharedPrefHelper or a second cache.
    this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefHelper>(singletonC, 0));
    // The id passed to each SwitchingProvider is the only thing that tells the instances apart, so
    // every field gets a different number. Reusing an id would make two fields share one binding.
    this.memoryCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<MemoryCacheImpl>(singletonC, 3));
    this.provideMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<MemoryCache>(singletonC, 2));
    this.userMemoryCacheClientProvider = DoubleCheck.provider(new SwitchingProvider<UserMemoryCacheClient>(singletonC, 1));
    this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorToken>(singletonC, 7));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 8));
    this.apiServiceHolderProvider = DoubleCheck.provider(new SwitchingProvider<APIServiceHolder>(singletonC, 10));
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonC, 9));
    // There are four OkHttpClient and four Retrofit providers of the same type. They are told
    // apart only by field and id, not by type, so swapping two of these assignments would silently
    // wire the wrong client into a Retrofit instance.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 6));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 5));
    this.provideErrorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorFactory>(singletonC, 11));
    this.provideNetworkConnectivityImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivityImpl>(singletonC, 13));
    this.provideNetworkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonC, 12));
    this.provideAboutRepoProvider = DoubleCheck.provider(new SwitchingProvider<AboutRepo>(singletonC, 4));
    this.provideObserverSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonC, 14));
    this.provideObservedOnSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonC, 15));
    // A second client and Retrofit pair, kept apart from okHttpClientProvider and
    // provideRetrofitProvider. Its consumers therefore get their own cached instances rather than
    // the first pair.
    this.okHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 18));
    this.provideRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 17));
    this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(singletonC, 16));
    this.cartMemoryCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<CartMemoryCacheImpl>(singletonC, 20));
    this.provideCartMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<CartMemoryCache>(singletonC, 19));
    this.getCartApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<CartAPIInterface>(singletonC, 22));
    this.provideCartRpoProvider = DoubleCheck.provider(new SwitchingProvider<CartRepo>(singletonC, 21));
    this.providePaymentMethodsRepoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsRepo>(singletonC, 23));
    this.provideAddressRpoProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepo>(singletonC, 24));
    // A third client and Retrofit pair, held separately from the other three.
    this.okHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 27));
    this.provideKsaAddressRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 26));
    this.provideKsaAddressRepoProvider = DoubleCheck.provider(new SwitchingProvider<KsaAddressRepo>(singletonC, 25));
    this.provideAddressesRepoProvider = DoubleCheck.provider(new SwitchingProvider<AddressesRepo>(singletonC, 28));
    this.provideCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesRepo>(singletonC, 29));
    this.getAccountApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiInterface>(singletonC, 31));
    this.provideVoucherRepoProvider = DoubleCheck.provider(new SwitchingProvider<VouchersRepo>(singletonC, 30));
    this.provideAccountRepoProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepo>(singletonC, 32));
    // A fourth client and Retrofit pair, held separately from the other three.
    this.okHttpClientProvider4 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 35));
    this.provideContactUsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 34));
    this.provideContactUsRepoProvider = DoubleCheck.provider(new SwitchingProvider<ContactUsRepo>(singletonC, 33));
    this.getWishListClientProvider = DoubleCheck.provider(new SwitchingProvider<WishListAPIClient>(singletonC, 37));
    this.provideWishListRepoProvider = DoubleCheck.provider(new SwitchingProvider<WishListRepo>(singletonC, 36));
    this.getWishListDetailsClientProvider = DoubleCheck.provider(new SwitchingProvider<WishListDetailsAPIClient>(singletonC, 39));
    this.provideWishListDetailsrepoProvider = DoubleCheck.provider(new SwitchingProvider<WishListDetailsRepo>(singletonC, 38));
    this.provideSectionsRepoProvider = DoubleCheck.provider(new SwitchingProvider<SectionsRepo>(singletonC, 40));
    this.provideLocaleRepoProvider = DoubleCheck.provider(new SwitchingProvider<LocaleRepo>(singletonC, 41));
    this.provideProductsRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProductsRepo>(singletonC, 42));
    this.provideOrdersRepoProvider = DoubleCheck.provider(new SwitchingProvider<OrdersRepo>(singletonC, 43));
    this.provideBannersRepoProvider = DoubleCheck.provider(new SwitchingProvider<BannersRepo>(singletonC, 44));
    this.providePasswordRepoProvider = DoubleCheck.provider(new SwitchingProvider<PasswordRepo>(singletonC, 45));
    this.provideSearchRepoProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepo>(singletonC, 46));
  }

  /**
   * Members injection for the application object. It delegates so that the field assignments live
   * in one place.
   */
  @Override
  public void injectDropsApplication(DropsApplication dropsApplication) {
    injectDropsApplication2(dropsApplication);
  }

  /**
   * An empty set leaves this Hilt flag unset, so the library's default fragment context behaviour
   * applies.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Returns a new builder on every call. Each retained component built from it gets its own scope
   * but shares this singleton component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new builder on every call, and each one is linked back to this component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Sets the application's injected members and returns the same instance it was given.
   */
  private DropsApplication injectDropsApplication2(DropsApplication instance) {
    // The application receives the same cached SharedPrefHelper that every other consumer of this
    // component gets.
    DropsApplication_MembersInjector.injectPref(instance, provideSharedPreferencesHelperProvider.get());
    // Unlike pref, this value comes from a method call rather than a cached provider field.
    DropsApplication_MembersInjector.injectAnalyticsEventHelper(instance, analyticsEventsHelper());
    return instance;
  }

  /**
   * One generic provider class serves every binding here. The id picks the binding, which avoids a
   * separate provider class per type.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction and never changed.
     */
    private final int id;

    /**
     * singletonC must be the component whose fields this provider will read.
     */
    SwitchingProvider(DaggerDropsApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }
  }
}
