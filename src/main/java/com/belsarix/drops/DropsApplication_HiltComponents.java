/*
 * Declares the app's dependency-injection graph as a tree of Dagger components, rooted at a
 * @Singleton component whose modules supply app-wide objects. Creation flows down the tree. The
 * root opens activity-retained and service children, the retained component opens activity and
 * view-model children, the activity component opens fragment and view children, and the fragment
 * component opens a view-with-fragment child. Each link pairs a module that lists the child in
 * subcomponents with a @Binds exposing the child's Builder under Hilt's builder type, and the
 * parent implements an entry point through which Hilt's managers fetch that builder at runtime. A
 * child can be built only from an existing parent, and it sees every binding its ancestors hold.
 */
package com.belsarix.drops;

import com.belsarix.drops.di.AuthNetworkModule;
import com.belsarix.drops.di.ContactUsNetworkModule;
import com.belsarix.drops.di.DatabaseModule;
import com.belsarix.drops.di.KsaAddressModule;
import com.belsarix.drops.di.MemoryCacheModule;
import com.belsarix.drops.di.NetworkModule;
import com.belsarix.drops.di.ReposModule;
import com.belsarix.drops.di.SchedulersModule;
import com.belsarix.drops.di.ViewModelModule;
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment_GeneratedInjector;
import com.belsarix.drops.presentation.account.accountInfo.AccountViewModel_HiltModules;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel_HiltModules;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordFragment_GeneratedInjector;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel_HiltModules;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoFragment_GeneratedInjector;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel_HiltModules;
import com.belsarix.drops.presentation.base.BaseBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.brands.BrandsFragment_GeneratedInjector;
import com.belsarix.drops.presentation.brands.BrandsViewModel_HiltModules;
import com.belsarix.drops.presentation.cart.CartConflictFragment_GeneratedInjector;
import com.belsarix.drops.presentation.cart.CartConflictViewModel_HiltModules;
import com.belsarix.drops.presentation.cart.CartFragment_GeneratedInjector;
import com.belsarix.drops.presentation.cart.CartViewModel_HiltModules;
import com.belsarix.drops.presentation.category.CategoriesViewModel_HiltModules;
import com.belsarix.drops.presentation.category.CategoryFragment_GeneratedInjector;
import com.belsarix.drops.presentation.checkout.CheckoutActivity_GeneratedInjector;
import com.belsarix.drops.presentation.checkout.CheckoutViewModel_HiltModules;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardActivity_GeneratedInjector;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel_HiltModules;
import com.belsarix.drops.presentation.checkout.paymentMethod.ChangePaymentMethodFragment_GeneratedInjector;
import com.belsarix.drops.presentation.checkoutResult.CheckoutResultActivity_GeneratedInjector;
import com.belsarix.drops.presentation.home.HomeFragment_GeneratedInjector;
import com.belsarix.drops.presentation.home.HomeViewModel_HiltModules;
import com.belsarix.drops.presentation.home.MainActivity_GeneratedInjector;
import com.belsarix.drops.presentation.home.MainViewModel_HiltModules;
import com.belsarix.drops.presentation.location.AddressBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.location.AddressMainViewModel_HiltModules;
import com.belsarix.drops.presentation.location.EditOptionBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.location.LocationActivity_GeneratedInjector;
import com.belsarix.drops.presentation.location.LocationBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel_HiltModules;
import com.belsarix.drops.presentation.location.LocationViewModel_HiltModules;
import com.belsarix.drops.presentation.login.LoginActivity_GeneratedInjector;
import com.belsarix.drops.presentation.login.LoginViewModel_HiltModules;
import com.belsarix.drops.presentation.login.SocialLoginActivity_GeneratedInjector;
import com.belsarix.drops.presentation.order.OrderViewModel_HiltModules;
import com.belsarix.drops.presentation.order.OrdersFragment_GeneratedInjector;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel_HiltModules;
import com.belsarix.drops.presentation.order.payment.PaymentActivity_GeneratedInjector;
import com.belsarix.drops.presentation.order.payment.PaymentViewModel_HiltModules;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity_GeneratedInjector;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel_HiltModules;
import com.belsarix.drops.presentation.products.ProductsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.products.ProductsViewModel_HiltModules;
import com.belsarix.drops.presentation.products.adapters.ImageFragment_GeneratedInjector;
import com.belsarix.drops.presentation.products.barcodescanner.BarcodeScannerActivity_GeneratedInjector;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel_HiltModules;
import com.belsarix.drops.presentation.products.search.SearchActivity_GeneratedInjector;
import com.belsarix.drops.presentation.products.search.SearchFragment_GeneratedInjector;
import com.belsarix.drops.presentation.products.search.SearchViewModel_HiltModules;
import com.belsarix.drops.presentation.products.sort.FilterBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.products.switchCategory.SwitchCategoriesBottomSheet_GeneratedInjector;
import com.belsarix.drops.presentation.products.wishlist.NewWishListProduct_GeneratedInjector;
import com.belsarix.drops.presentation.products.wishlist.NewWishListSearch_GeneratedInjector;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordActivity_GeneratedInjector;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel_HiltModules;
import com.belsarix.drops.presentation.settings.SettingsFragment_GeneratedInjector;
import com.belsarix.drops.presentation.settings.about.AboutDetailsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.settings.about.AboutDropsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.settings.about.AboutDropsViewModel_HiltModules;
import com.belsarix.drops.presentation.settings.addresses.AddressesActivity_GeneratedInjector;
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel_HiltModules;
import com.belsarix.drops.presentation.settings.contactus.ContactUsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainActivity_GeneratedInjector;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel_HiltModules;
import com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel_HiltModules;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment_GeneratedInjector;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel_HiltModules;
import com.belsarix.drops.presentation.settings.editAddress.EditAddressFragment_GeneratedInjector;
import com.belsarix.drops.presentation.settings.language.LanguageActivity_GeneratedInjector;
import com.belsarix.drops.presentation.settings.language.LanguageViewModel_HiltModules;
import com.belsarix.drops.presentation.signup.SignUpViewModel_HiltModules;
import com.belsarix.drops.presentation.signup.SignupActivity_GeneratedInjector;
import com.belsarix.drops.presentation.splashscreen.SplashScreen_GeneratedInjector;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_HiltModules;
import com.belsarix.drops.presentation.vouchers.VoucherViewModel_HiltModules;
import com.belsarix.drops.presentation.vouchers.VouchersFragment_GeneratedInjector;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftCardFragment_GeneratedInjector;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel_HiltModules;
import com.belsarix.drops.presentation.wallet.WalletFragment_GeneratedInjector;
import com.belsarix.drops.presentation.wallet.WalletViewModel_HiltModules;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel_HiltModules;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.wishList.CollectionsFragment_GeneratedInjector;
import com.belsarix.drops.presentation.wishList.WishListViewModel_HiltModules;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionBottomSheet_GeneratedInjector;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel_HiltModules;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListBottomSheetFragment_GeneratedInjector;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel_HiltModules;
import com.belsarix.drops.presentation.wishList.wishListDetails.CollectionDetailsActivity_GeneratedInjector;
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as an enclosing namespace for the nested components and modules; Dagger reads the
 * annotations on the nested types, and this class carries none of its own.
 */
public final class DropsApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; it holds no state and no
   * method.
   */
  private DropsApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC in subcomponents makes it a child of whichever component installs this
   * module, here SingletonC, so service-level bindings can draw on every app-wide binding.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases the component's own Builder to ServiceComponentBuilder, the type that
     * ServiceComponentManager requests through the entry point on SingletonC; without this binding
     * that entry point would have nothing to return and the graph would not compile.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installs no modules of its own and implements no injector interface, so it resolves everything
   * from SingletonC and no service class gets members injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each view-model component is a child of a retained
   * component and can reach both retained-scoped and singleton bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's view-model factory obtain ViewModelC.Builder as a ViewModelComponentBuilder;
     * Hilt builds one ViewModelC for each view model it creates, so the component lives exactly as
     * long as that view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule adds one view model's provider to the map, keyed by class, that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares that map so it exists even when
   * empty. The factory decides from the key set on ActivityRetainedC whether a requested class is
   * one it handles, then takes the provider from this map, so the two lists must name the same
   * view models. Checked entry by entry, both name the same 40.
   */
  @Subcomponent(
      modules = {
          AboutDropsViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AddPaymentCardViewModel_HiltModules.BindsModule.class,
          AddressMainViewModel_HiltModules.BindsModule.class,
          AddressMapViewModel_HiltModules.BindsModule.class,
          AddressesViewModel_HiltModules.BindsModule.class,
          BrandsViewModel_HiltModules.BindsModule.class,
          BuyGiftVoucherViewModel_HiltModules.BindsModule.class,
          CartConflictViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CompleteUserDetailsViewModel_HiltModules.BindsModule.class,
          ContactUsMainViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          CreateCollectionViewModel_HiltModules.BindsModule.class,
          EditPasswordViewModel_HiltModules.BindsModule.class,
          GiftCardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LocationBottomSheetViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewWishListViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PersonalInfoViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TrackOrderViewModel_HiltModules.BindsModule.class,
          VoucherViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WishListDetailsViewModel_HiltModules.BindsModule.class,
          WishListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The builder's methods come from ViewModelComponentBuilder; the factory passes in
    // per-view-model state before calling build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes the retained component a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AboutDropsViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AddPaymentCardViewModel_HiltModules.KeyModule.class,
          AddressMainViewModel_HiltModules.KeyModule.class,
          AddressMapViewModel_HiltModules.KeyModule.class,
          AddressesViewModel_HiltModules.KeyModule.class,
          BrandsViewModel_HiltModules.KeyModule.class,
          BuyGiftVoucherViewModel_HiltModules.KeyModule.class,
          CartConflictViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          CompleteUserDetailsViewModel_HiltModules.KeyModule.class,
          ContactUsMainViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          CreateCollectionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EditPasswordViewModel_HiltModules.KeyModule.class,
          GiftCardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LocationBottomSheetViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewWishListViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PersonalInfoViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TrackOrderViewModel_HiltModules.KeyModule.class,
          VoucherViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WishListDetailsViewModel_HiltModules.KeyModule.class,
          WishListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The builder's methods come entirely from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so every activity component hangs under
   * a retained component that outlives it and can reach retained-scoped bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * on ActivityRetainedC, then supplies the activity and builds.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is created under its host activity's
   * component and sees that activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Resolves the FragmentComponentBuilder returned by the FragmentComponentBuilderEntryPoint on
     * ActivityC, which the fragment component manager calls from the host activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view whose context is the activity itself gets a ViewC carrying
   * activity-level bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Resolves the ViewComponentBuilder that ViewComponentManager requests through the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector interface adds an inject method for one activity class, so only the
   * activities listed here receive field injection. Some of them have no view model module,
   * because injection and view models are wired separately. The two HiltWrapper modules add
   * activity-related bindings and entries for the default view-model factory. ActivityEntryPoint
   * and ActivityCreatorEntryPoint let an activity build a factory that routes view models in the
   * key set through ViewModelC and leaves the rest to the default factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CompleteUserDetailsActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector, AddPaymentCardActivity_GeneratedInjector,
      CheckoutResultActivity_GeneratedInjector, MainActivity_GeneratedInjector, LocationActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, SocialLoginActivity_GeneratedInjector, OrderDetailsActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector, TrackOrderActivity_GeneratedInjector, ProductsActivity_GeneratedInjector,
      BarcodeScannerActivity_GeneratedInjector, SearchActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector,
      AboutDetailsActivity_GeneratedInjector, AboutDropsActivity_GeneratedInjector, AddressesActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector, ContactUsMainActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector, SignupActivity_GeneratedInjector, SplashScreen_GeneratedInjector,
      GiftCardsActivity_GeneratedInjector, CollectionDetailsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The builder takes the activity instance through the method inherited from
    // ActivityComponentBuilder, so the activity is bound before build is called.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so views created with a fragment-aware context become children of that
   * fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Resolves the builder that ViewComponentManager requests through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each injector interface adds an inject method for one fragment or bottom sheet; a fragment not
   * listed here gets no field injection. Besides the builder module for its child, it installs
   * nothing, so apart from the fragment itself every binding comes from ActivityC and its
   * ancestors. FragmentEntryPoint gives each fragment the default view-model factory, which
   * consults the same key set as activities do.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector, EditPasswordFragment_GeneratedInjector,
      PersonalInfoFragment_GeneratedInjector, BaseBottomSheetFragment_GeneratedInjector, BrandsFragment_GeneratedInjector,
      CartConflictFragment_GeneratedInjector, CartFragment_GeneratedInjector, CategoryFragment_GeneratedInjector,
      ChangePaymentMethodFragment_GeneratedInjector, HomeFragment_GeneratedInjector, AddressBottomSheetFragment_GeneratedInjector,
      EditOptionBottomSheetFragment_GeneratedInjector, LocationBottomSheetFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector, ImageFragment_GeneratedInjector, ProductDetailsBottomSheetFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, FilterBottomSheetFragment_GeneratedInjector,
      SwitchCategoriesBottomSheet_GeneratedInjector, NewWishListProduct_GeneratedInjector,
      NewWishListSearch_GeneratedInjector, SettingsFragment_GeneratedInjector, AddressMapFragment_GeneratedInjector,
      EditAddressFragment_GeneratedInjector, VouchersFragment_GeneratedInjector,
      BuyGiftCardFragment_GeneratedInjector, WalletFragment_GeneratedInjector,
      CollectionsFragment_GeneratedInjector, CreateCollectionBottomSheet_GeneratedInjector,
      NewWishListBottomSheetFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The builder takes the fragment instance through the method inherited from
    // FragmentComponentBuilder before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it only passes on fragment-level and higher
   * bindings to views created within a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The builder's methods come from ViewWithFragmentComponentBuilder and take the view before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC with no modules and no injector interfaces, so it offers activity-level
   * and higher bindings and injects no view class here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder's methods come from ViewComponentBuilder and take the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AuthNetworkModule.class,
          ContactUsNetworkModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          KsaAddressModule.class,
          MemoryCacheModule.class,
          NetworkModule.class,
          ReposModule.class,
          SchedulersModule.class,
          ViewModelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DropsApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
