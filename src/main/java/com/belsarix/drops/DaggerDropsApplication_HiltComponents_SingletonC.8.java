package com.belsarix.drops;

import android.app.Activity;
import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.presentation.account.accountInfo.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.base.BaseActivity_MembersInjector;
import com.belsarix.drops.presentation.brands.BrandsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.cart.CartConflictViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.category.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.checkout.CheckoutActivity;
import com.belsarix.drops.presentation.checkout.CheckoutActivity_MembersInjector;
import com.belsarix.drops.presentation.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardActivity;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.checkoutResult.CheckoutResultActivity;
import com.belsarix.drops.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.home.MainActivity;
import com.belsarix.drops.presentation.home.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.location.AddressMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.location.LocationActivity;
import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.location.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.login.LoginActivity;
import com.belsarix.drops.presentation.login.LoginActivity_MembersInjector;
import com.belsarix.drops.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.login.SocialLoginActivity;
import com.belsarix.drops.presentation.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsActivity;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.order.payment.PaymentActivity;
import com.belsarix.drops.presentation.order.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.ProductsActivity;
import com.belsarix.drops.presentation.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.barcodescanner.BarcodeScannerActivity;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.search.SearchActivity;
import com.belsarix.drops.presentation.products.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordActivity;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.about.AboutDetailsActivity;
import com.belsarix.drops.presentation.settings.about.AboutDropsActivity;
import com.belsarix.drops.presentation.settings.about.AboutDropsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.addresses.AddressesActivity;
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.contactus.ContactUsActivity;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainActivity;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.language.LanguageActivity;
import com.belsarix.drops.presentation.settings.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.signup.SignupActivity;
import com.belsarix.drops.presentation.splashscreen.SplashScreen;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.vouchers.VoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardsActivity;
import com.belsarix.drops.presentation.wishList.WishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wishList.wishListDetails.CollectionDetailsActivity;
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.SetBuilder;
import java.util.Set;

/**
 * Application-wide component. It keeps the application context module and the singleton providers
 * that every activity injection below reads from.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to child components so they can reach singleton providers without an
   * outer-class reference.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  // Activity-scoped component: member injection for each activity, view model keys and child component builders.
  private static final class ActivityCImpl extends DropsApplication_HiltComponents.ActivityC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent for view model components. View models built here are tied to the retained component,
     * not to this activity instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to fragment and view builders so their components have this activity component as
     * parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method delegates to a private helper that sets the fields and returns the
     * same instance. The return value is not used by these callers.
     */
    @Override
    public void injectCompleteUserDetailsActivity(CompleteUserDetailsActivity arg0) {
      injectCompleteUserDetailsActivity2(arg0);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity arg0) {
      injectCheckoutActivity2(arg0);
    }

    @Override
    public void injectAddPaymentCardActivity(AddPaymentCardActivity arg0) {
      injectAddPaymentCardActivity2(arg0);
    }

    @Override
    public void injectCheckoutResultActivity(CheckoutResultActivity arg0) {
      injectCheckoutResultActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectLocationActivity(LocationActivity arg0) {
      injectLocationActivity2(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectSocialLoginActivity(SocialLoginActivity arg0) {
      injectSocialLoginActivity2(arg0);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity arg0) {
      injectOrderDetailsActivity2(arg0);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity arg0) {
      injectPaymentActivity2(arg0);
    }

    @Override
    public void injectTrackOrderActivity(TrackOrderActivity arg0) {
      injectTrackOrderActivity2(arg0);
    }

    @Override
    public void injectProductsActivity(ProductsActivity arg0) {
      injectProductsActivity2(arg0);
    }

    @Override
    public void injectBarcodeScannerActivity(BarcodeScannerActivity arg0) {
      injectBarcodeScannerActivity2(arg0);
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
      injectSearchActivity2(arg0);
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity arg0) {
      injectResetPasswordActivity2(arg0);
    }

    @Override
    public void injectAboutDetailsActivity(AboutDetailsActivity arg0) {
      injectAboutDetailsActivity2(arg0);
    }

    @Override
    public void injectAboutDropsActivity(AboutDropsActivity arg0) {
      injectAboutDropsActivity2(arg0);
    }

    @Override
    public void injectAddressesActivity(AddressesActivity arg0) {
      injectAddressesActivity2(arg0);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity arg0) {
      injectContactUsActivity2(arg0);
    }

    @Override
    public void injectContactUsMainActivity(ContactUsMainActivity arg0) {
      injectContactUsMainActivity2(arg0);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity arg0) {
      injectLanguageActivity2(arg0);
    }

    @Override
    public void injectSignupActivity(SignupActivity arg0) {
      injectSignupActivity2(arg0);
    }

    @Override
    public void injectSplashScreen(SplashScreen arg0) {
      injectSplashScreen2(arg0);
    }

    @Override
    public void injectGiftCardsActivity(GiftCardsActivity arg0) {
      injectGiftCardsActivity2(arg0);
    }

    @Override
    public void injectCollectionDetailsActivity(CollectionDetailsActivity arg0) {
      injectCollectionDetailsActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on every call. It uses the application from the context module, a
      // fresh copy of the key set, and a fresh view model builder bound to the retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The 40 passed to the builder equals the number of keys added below. Adding or removing a
      // view model means changing both the add chain and this size. A view model whose key is
      // missing here is not created through the Hilt factory.
      return SetBuilder.<String>newSetBuilder(40).add(AboutDropsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BrandsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartConflictViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewWishListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WishListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. Every view model component it builds shares the same
      // retained parent.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get all three ancestors, so fragment bindings can reach singleton,
      // retained and activity scopes.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are parented the same way as fragments: singleton, retained and this
      // activity.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills only the fields declared on the base activity. This activity adds no fields of its
     * own.
     */
    private CompleteUserDetailsActivity injectCompleteUserDetailsActivity2(
        CompleteUserDetailsActivity instance) {
      // The casts fix the provider results to the field types. A provider that yields another type
      // fails here at run time with a ClassCastException.
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      // Called once per injection, not read from a provider field. Whether instances are shared
      // across activities depends on that method, not on this code.
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * The three base-activity fields are set first, then the memory cache that only this activity
     * declares.
     */
    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      // The memory cache comes from the singleton provider. Every checkout activity instance reads
      // the object that provider returns.
      CheckoutActivity_MembersInjector.injectMemoryCache(instance, (MemoryCache) singletonC.provideMemoryCacheProvider.get());
      return instance;
    }

    /**
     * Same three base fields as the other plain activities, with no extra fields.
     */
    private AddPaymentCardActivity injectAddPaymentCardActivity2(AddPaymentCardActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Same three base fields, with no extra fields.
     */
    private CheckoutResultActivity injectCheckoutResultActivity2(CheckoutResultActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Same three base fields, with no extra fields.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Same three base fields, with no extra fields.
     */
    private LocationActivity injectLocationActivity2(LocationActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * This activity receives an analytics helper twice: once into the base field and once into its
     * own field. Each comes from a separate analyticsEventsHelper() call.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      // Runs after the base injection. If both fields should refer to one object, that rests on
      // analyticsEventsHelper() returning the same instance on each call.
      LoginActivity_MembersInjector.injectAnalyticsEventHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Same three base fields, with no extra fields.
     */
    private SocialLoginActivity injectSocialLoginActivity2(SocialLoginActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Same three base fields, with no extra fields.
     */
    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

  }

}
