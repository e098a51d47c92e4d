package com.belsarix.drops;
import android.app.Service;
import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.remote.NetworkConnectivityImpl;
import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;
import com.belsarix.drops.data.remote.interceptors.InterceptorToken;
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator;
import com.belsarix.drops.data.repos.cart.CartMemoryCacheImpl;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.di.AuthNetworkModule_OkHttpClientFactory;
import com.belsarix.drops.di.AuthNetworkModule_ProvideRetrofitFactory;
import com.belsarix.drops.di.ContactUsNetworkModule_OkHttpClientFactory;
import com.belsarix.drops.di.ContactUsNetworkModule_ProvideContactUsRetrofitFactory;
import com.belsarix.drops.di.DatabaseModule_ProvideSharedPreferencesHelperFactory;
import com.belsarix.drops.di.KsaAddressModule_OkHttpClientFactory;
import com.belsarix.drops.di.KsaAddressModule_ProvideKsaAddressRetrofitFactory;
import com.belsarix.drops.di.MemoryCacheModule_ProvideCartMemoryCacheFactory;
import com.belsarix.drops.di.MemoryCacheModule_ProvideMemoryCacheFactory;
import com.belsarix.drops.di.NetworkModule_ApiServiceHolderFactory;
import com.belsarix.drops.di.NetworkModule_GetAccountApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetCartApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetWishListClientFactory;
import com.belsarix.drops.di.NetworkModule_GetWishListDetailsClientFactory;
import com.belsarix.drops.di.NetworkModule_OkHttpClientFactory;
import com.belsarix.drops.di.NetworkModule_ProvideErrorFactory;
import com.belsarix.drops.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.belsarix.drops.di.NetworkModule_ProvideInterceptorFactory;
import com.belsarix.drops.di.NetworkModule_ProvideNetworkConnectivityFactory;
import com.belsarix.drops.di.NetworkModule_ProvideNetworkConnectivityImplFactory;
import com.belsarix.drops.di.NetworkModule_ProvideRetrofitFactory;
import com.belsarix.drops.di.NetworkModule_ProvideTokenAuthenticatorFactory;
import com.belsarix.drops.di.ReposModule_ProvideAboutRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideAccountRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideAddressRpoFactory;
import com.belsarix.drops.di.ReposModule_ProvideAddressesRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideBannersRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideCartRpoFactory;
import com.belsarix.drops.di.ReposModule_ProvideCategoriesRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideContactUsRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideKsaAddressRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideLocaleRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideOrdersRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvidePasswordRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvidePaymentMethodsRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideProductsRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideSearchRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideSectionsRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideUserRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideVoucherRepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideWishListDetailsrepoFactory;
import com.belsarix.drops.di.ReposModule_ProvideWishListRepoFactory;
import com.belsarix.drops.di.SchedulersModule_ProvideObservedOnSchedulerFactory;
import com.belsarix.drops.di.SchedulersModule_ProvideObserverSchedulerFactory;
import com.belsarix.drops.presentation.account.accountInfo.AccountViewModel;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel;
import com.belsarix.drops.presentation.brands.BrandsViewModel;
import com.belsarix.drops.presentation.cart.CartConflictViewModel;
import com.belsarix.drops.presentation.cart.CartViewModel;
import com.belsarix.drops.presentation.category.CategoriesViewModel;
import com.belsarix.drops.presentation.checkout.AddressFromValidator;
import com.belsarix.drops.presentation.checkout.CheckoutViewModel;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel;
import com.belsarix.drops.presentation.home.HomeViewModel;
import com.belsarix.drops.presentation.home.MainViewModel;
import com.belsarix.drops.presentation.location.AddressMainViewModel;
import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel;
import com.belsarix.drops.presentation.location.LocationViewModel;
import com.belsarix.drops.presentation.login.LoginFormValidator;
import com.belsarix.drops.presentation.login.LoginViewModel;
import com.belsarix.drops.presentation.order.OrderViewModel;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel;
import com.belsarix.drops.presentation.order.payment.PaymentViewModel;
import com.belsarix.drops.presentation.products.ProductsViewModel;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel;
import com.belsarix.drops.presentation.products.search.SearchViewModel;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordValidator;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel;
import com.belsarix.drops.presentation.settings.about.AboutDropsViewModel;
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel;
import com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel;
import com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel;
import com.belsarix.drops.presentation.settings.language.LanguageViewModel;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel;
import com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root Dagger/Hilt component for the application. It owns the module instances and the providers
 * that the nested service, retained and view-model components draw on.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * Self-reference under the same name the nested classes use, so code inside and outside them
   * reaches the root the same way.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds one Provider per view model and form validator available to view models.
   */
  private static final class ViewModelCImpl extends DropsApplication_HiltComponents.ViewModelC {
    private Provider<AboutDropsViewModel> aboutDropsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddPaymentCardFormValidator> addPaymentCardFormValidatorProvider;

    private Provider<AddPaymentCardViewModel> addPaymentCardViewModelProvider;

    private Provider<AddressFromValidator> addressFromValidatorProvider;

    private Provider<AddressMainViewModel> addressMainViewModelProvider;

    private Provider<AddressMapViewModel> addressMapViewModelProvider;

    private Provider<AddressesViewModel> addressesViewModelProvider;

    private Provider<BrandsViewModel> brandsViewModelProvider;

    private Provider<BuyGiftVoucherViewModel> buyGiftVoucherViewModelProvider;

    private Provider<CartConflictViewModel> cartConflictViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<CompleteUserDetailsViewModel> completeUserDetailsViewModelProvider;

    private Provider<ContactUsFormValidator> contactUsFormValidatorProvider;

    private Provider<ContactUsMainViewModel> contactUsMainViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<CreateCollectionViewModel> createCollectionViewModelProvider;

    private Provider<EditPasswordViewModel> editPasswordViewModelProvider;

    private Provider<GiftCardViewModel> giftCardViewModelProvider;

    private Provider<GiftVoucherValidator> giftVoucherValidatorProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<LocationBottomSheetViewModel> locationBottomSheetViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LoginFormValidator> loginFormValidatorProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewWishListValidator> newWishListValidatorProvider;

    private Provider<NewWishListViewModel> newWishListViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<ResetPasswordValidator> resetPasswordValidatorProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

  }

  /**
   * Service-level component. It keeps only a reference to the root component, and serviceCImpl
   * points back at itself.
   */
  private static final class ServiceCImpl extends DropsApplication_HiltComponents.ServiceC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Component that lives across activity recreation. Activity components built from it share its
   * single ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends DropsApplication_HiltComponents.ActivityRetainedC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Must run in the constructor. getActivityRetainedLifecycle reads lifecycleProvider, which
      // stays null until this call.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this lazy and memoized. The lifecycle is created on the first get() and
      // the same instance is returned afterwards, including under concurrent calls. Without the
      // wrapper, each call would create a separate lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder on each call. Every builder is tied to this retained component and the
     * root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The same instance on every call, because of the DoubleCheck wrapper set in initialize().
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Per-component provider that builds bindings by integer id. It resolves against this retained
     * component and the singleton, so an id valid here means nothing to the singleton-level
     * SwitchingProvider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is defined for this component.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id without a case fails only when get() is called, not at construction, so a
          // mismatched id shows up at first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Singleton-level provider that builds one binding per integer id. The id fixes both the branch
   * and the runtime type, so the unchecked (T) cast is correct only when each id is paired with a
   * Provider of the matching type.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerDropsApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        // Uses the application Context, so the helper does not hold on to any activity.
        return (T) DatabaseModule_ProvideSharedPreferencesHelperFactory.provideSharedPreferencesHelper(singletonC.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 1:
        // User cache, token interceptor (7) and authenticator (9) all read
        // provideMemoryCacheProvider. They share one cache only if that provider returns one
        // instance.
        return (T) new UserMemoryCacheClient((MemoryCache) singletonC.provideMemoryCacheProvider.get());

        case 2:
        // Exposes MemoryCacheImpl (case 3) as a MemoryCache. The cast expects
        // memoryCacheImplProvider to hand out a MemoryCacheImpl.
        return (T) MemoryCacheModule_ProvideMemoryCacheFactory.provideMemoryCache(singletonC.memoryCacheModule, (MemoryCacheImpl) singletonC.memoryCacheImplProvider.get());

        case 3:
        return (T) new MemoryCacheImpl();

        case 4:
        // The repo impl comes from a method call on each get(). Any sharing of the result depends
        // on how singletonC wraps this provider.
        return (T) ReposModule_ProvideAboutRepoFactory.provideAboutRepo(singletonC.reposModule, singletonC.aboutRepoImpl());

        case 5:
        // Main Retrofit instance, built on okHttpClientProvider (case 6).
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.networkModule, (OkHttpClient) singletonC.okHttpClientProvider.get());

        case 6:
        // The main client takes the token interceptor, the logging interceptor and the token
        // authenticator. Retrofit in case 5 and every API client built from
        // provideRetrofitProvider therefore send requests through them.
        return (T) NetworkModule_OkHttpClientFactory.okHttpClient(singletonC.networkModule, (InterceptorToken) singletonC.provideInterceptorProvider.get(), (HttpLoggingInterceptor) singletonC.provideHttpLoggingInterceptorProvider.get(), (TokenAuthenticator) singletonC.provideTokenAuthenticatorProvider.get());

        case 7:
        return (T) NetworkModule_ProvideInterceptorFactory.provideInterceptor(singletonC.networkModule, (MemoryCache) singletonC.provideMemoryCacheProvider.get());

        case 8:
        return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonC.networkModule);

        case 9:
        // The authenticator gets an APIServiceHolder rather than a Retrofit. Case 10 builds that
        // holder from the module alone. If it depended on Retrofit, the chain Retrofit (5) ->
        // OkHttpClient (6) -> TokenAuthenticator (9) would loop back on itself.
        return (T) NetworkModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(singletonC.networkModule, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get(), (MemoryCache) singletonC.provideMemoryCacheProvider.get(), (APIServiceHolder) singletonC.apiServiceHolderProvider.get());

        case 10:
        // Takes no other binding. This keeps the holder outside the Retrofit/OkHttp chain it is
        // handed to.
        return (T) NetworkModule_ApiServiceHolderFactory.apiServiceHolder(singletonC.networkModule);

        case 11:
        return (T) NetworkModule_ProvideErrorFactory.provideError(singletonC.networkModule, singletonC.generalErrorManager());

        case 12:
        // Wraps the impl from case 13 as the NetworkConnectivity binding, so callers depend on the
        // abstract type.
        return (T) NetworkModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonC.networkModule, (NetworkConnectivityImpl) singletonC.provideNetworkConnectivityImplProvider.get());

        case 13:
        // Also given the application Context rather than an activity or service context.
        return (T) NetworkModule_ProvideNetworkConnectivityImplFactory.provideNetworkConnectivityImpl(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 14:
        return (T) SchedulersModule_ProvideObserverSchedulerFactory.provideObserverScheduler(singletonC.schedulersModule);

        case 15:
        return (T) SchedulersModule_ProvideObservedOnSchedulerFactory.provideObservedOnScheduler(singletonC.schedulersModule);

        case 16:
        // The user repo receives the same holder provider the authenticator in case 9 uses, so
        // both see whatever instance that provider hands out.
        return (T) ReposModule_ProvideUserRepoFactory.provideUserRepo(singletonC.reposModule, singletonC.userRepoImpl(), (APIServiceHolder) singletonC.apiServiceHolderProvider.get());

        case 17:
        // Built on okHttpClientProvider2, separate from the main client. Requests made through it
        // do not pass the interceptors and authenticator wired in case 6.
        return (T) AuthNetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.authNetworkModule, (OkHttpClient) singletonC.okHttpClientProvider2.get());

        case 18:
        // Built from the module alone, with no token interceptor or authenticator from this graph.
        return (T) AuthNetworkModule_OkHttpClientFactory.okHttpClient(singletonC.authNetworkModule);

        case 19:
        return (T) MemoryCacheModule_ProvideCartMemoryCacheFactory.provideCartMemoryCache(singletonC.memoryCacheModule, (CartMemoryCacheImpl) singletonC.cartMemoryCacheImplProvider.get());

        case 20:
        return (T) new CartMemoryCacheImpl();

        case 21:
        return (T) ReposModule_ProvideCartRpoFactory.provideCartRpo(singletonC.reposModule, singletonC.cartRepoImpl());

        case 22:
        // Cart, account (31) and wish list (37, 39) clients all come from provideRetrofitProvider,
        // so they share the client wired in case 6.
        return (T) NetworkModule_GetCartApiInterfaceFactory.getCartApiInterface(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        case 23:
        return (T) ReposModule_ProvidePaymentMethodsRepoFactory.providePaymentMethodsRepo(singletonC.reposModule, singletonC.paymentMethodsRepoImpl());

        case 24:
        return (T) ReposModule_ProvideAddressRpoFactory.provideAddressRpo(singletonC.reposModule, singletonC.checkoutRepoImpl());

        case 25:
        return (T) ReposModule_ProvideKsaAddressRepoFactory.provideKsaAddressRepo(singletonC.reposModule, singletonC.ksaAddressRepoImpl());

        case 26:
        // Uses okHttpClientProvider3. Swapping in another numbered client provider would change
        // which interceptors apply to these calls.
        return (T) KsaAddressModule_ProvideKsaAddressRetrofitFactory.provideKsaAddressRetrofit(singletonC.ksaAddressModule, (OkHttpClient) singletonC.okHttpClientProvider3.get());

        case 27:
        return (T) KsaAddressModule_OkHttpClientFactory.okHttpClient(singletonC.ksaAddressModule);

        case 28:
        return (T) ReposModule_ProvideAddressesRepoFactory.provideAddressesRepo(singletonC.reposModule, singletonC.addressesRepoImpl());

        case 29:
        return (T) ReposModule_ProvideCategoriesRepoFactory.provideCategoriesRepo(singletonC.reposModule, singletonC.categoriesRepoImpl());

        case 30:
        return (T) ReposModule_ProvideVoucherRepoFactory.provideVoucherRepo(singletonC.reposModule, singletonC.vouchersRepoImpl());

        case 31:
        return (T) NetworkModule_GetAccountApiInterfaceFactory.getAccountApiInterface(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        case 32:
        return (T) ReposModule_ProvideAccountRepoFactory.provideAccountRepo(singletonC.reposModule, singletonC.accountRepoImpl());

        case 33:
        return (T) ReposModule_ProvideContactUsRepoFactory.provideContactUsRepo(singletonC.reposModule, singletonC.contactUsRepoImpl());

        case 34:
        // Uses okHttpClientProvider4, the client from case 35, not the main authenticated client.
        return (T) ContactUsNetworkModule_ProvideContactUsRetrofitFactory.provideContactUsRetrofit(singletonC.contactUsNetworkModule, (OkHttpClient) singletonC.okHttpClientProvider4.get());

        case 35:
        return (T) ContactUsNetworkModule_OkHttpClientFactory.okHttpClient(singletonC.contactUsNetworkModule);

        case 36:
        return (T) ReposModule_ProvideWishListRepoFactory.provideWishListRepo(singletonC.reposModule, singletonC.wishListRepoImpl());

        case 37:
        return (T) NetworkModule_GetWishListClientFactory.getWishListClient(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        case 38:
        return (T) ReposModule_ProvideWishListDetailsrepoFactory.provideWishListDetailsrepo(singletonC.reposModule, singletonC.wishListDetailsRepoImpl());

        case 39:
        return (T) NetworkModule_GetWishListDetailsClientFactory.getWishListDetailsClient(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        case 40:
        return (T) ReposModule_ProvideSectionsRepoFactory.provideSectionsRepo(singletonC.reposModule, singletonC.sectionsRepoImpl());

        case 41:
        return (T) ReposModule_ProvideLocaleRepoFactory.provideLocaleRepo(singletonC.reposModule, singletonC.localeRepoImpl());

        case 42:
        return (T) ReposModule_ProvideProductsRepoFactory.provideProductsRepo(singletonC.reposModule, singletonC.productsRepoImpl());

        case 43:
        return (T) ReposModule_ProvideOrdersRepoFactory.provideOrdersRepo(singletonC.reposModule, singletonC.ordersRepoImpl());

        case 44:
        return (T) ReposModule_ProvideBannersRepoFactory.provideBannersRepo(singletonC.reposModule, singletonC.bannersRepoImpl());

        case 45:
        return (T) ReposModule_ProvidePasswordRepoFactory.providePasswordRepo(singletonC.reposModule, singletonC.passwordRepoImpl());

        case 46:
        return (T) ReposModule_ProvideSearchRepoFactory.provideSearchRepo(singletonC.reposModule, singletonC.searchRepoImpl());

        // An id with no case throws AssertionError on get(). Adding a binding needs a new case
        // here with the matching id.
        default: throw new AssertionError(id);
      }
    }
  }
}
