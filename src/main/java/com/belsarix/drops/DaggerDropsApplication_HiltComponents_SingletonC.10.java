package com.belsarix.drops;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.di.AuthNetworkModule;
import com.belsarix.drops.di.ContactUsNetworkModule;
import com.belsarix.drops.di.DatabaseModule;
import com.belsarix.drops.di.KsaAddressModule;
import com.belsarix.drops.di.MemoryCacheModule;
import com.belsarix.drops.di.NetworkModule;
import com.belsarix.drops.di.ReposModule;
import com.belsarix.drops.di.SchedulersModule;
import com.belsarix.drops.di.ViewModelModule;
import com.belsarix.drops.presentation.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.belsarix.drops.presentation.base.BaseBottomSheetFragment;
import com.belsarix.drops.presentation.base.BaseFragment_MembersInjector;
import com.belsarix.drops.presentation.checkout.paymentMethod.ChangePaymentMethodFragment;
import com.belsarix.drops.presentation.home.HomeFragment;
import com.belsarix.drops.presentation.location.AddressBottomSheetFragment;
import com.belsarix.drops.presentation.location.EditOptionBottomSheetFragment;
import com.belsarix.drops.presentation.location.LocationBottomSheetFragment;
import com.belsarix.drops.presentation.order.OrdersFragment;
import com.belsarix.drops.presentation.products.adapters.ImageFragment;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment_MembersInjector;
import com.belsarix.drops.presentation.products.search.SearchFragment;
import com.belsarix.drops.presentation.products.search.SearchFragment_MembersInjector;
import com.belsarix.drops.presentation.products.sort.FilterBottomSheetFragment;
import com.belsarix.drops.presentation.products.switchCategory.SwitchCategoriesBottomSheet;
import com.belsarix.drops.presentation.products.wishlist.NewWishListProduct;
import com.belsarix.drops.presentation.products.wishlist.NewWishListSearch;
import com.belsarix.drops.presentation.settings.SettingsFragment;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment;
import com.belsarix.drops.presentation.settings.editAddress.EditAddressFragment;
import com.belsarix.drops.presentation.vouchers.VouchersFragment;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftCardFragment;
import com.belsarix.drops.presentation.wallet.WalletFragment;
import com.belsarix.drops.presentation.wishList.CollectionsFragment;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionBottomSheet;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListBottomSheetFragment;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Root application-wide component. It keeps one instance of each module for its whole lifetime,
 * and every narrower component below keeps a reference back to it. Singleton-level objects such as
 * the analytics helper and the user cache client are always read through that reference.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * This self-reference gives the root the same `singletonC` field that the nested components
   * hold, so code written against that field reads the same at every level.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  private final DatabaseModule databaseModule;

  private final ApplicationContextModule applicationContextModule;

  private final MemoryCacheModule memoryCacheModule;

  private final ReposModule reposModule;

  private final NetworkModule networkModule;

  private final SchedulersModule schedulersModule;

  private final AuthNetworkModule authNetworkModule;

  private final KsaAddressModule ksaAddressModule;

  private final ContactUsNetworkModule contactUsNetworkModule;

  /**
   * Per-fragment component. Each `inject...` method sets fields on a fragment that has already
   * been created, and returns that same instance. Fragments built on `BaseFragment` get both the
   * analytics helper and the user cache client. Fragments built on the bottom-sheet dialog base
   * get only the analytics helper, unless their own injector adds more.
   */
  private static final class FragmentCImpl extends DropsApplication_HiltComponents.FragmentC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private ChangePaymentMethodFragment injectChangePaymentMethodFragment2(
        ChangePaymentMethodFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      // The cache client comes from the singleton's provider on every call. Whether two fragments
      // share one client depends on how that provider is scoped, not on this component.
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private AddressBottomSheetFragment injectAddressBottomSheetFragment2(
        AddressBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private EditOptionBottomSheetFragment injectEditOptionBottomSheetFragment2(
        EditOptionBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private LocationBottomSheetFragment injectLocationBottomSheetFragment2(
        LocationBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private ImageFragment injectImageFragment2(ImageFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private ProductDetailsBottomSheetFragment injectProductDetailsBottomSheetFragment2(
        ProductDetailsBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      // `ProductDetailsBottomSheetFragment` receives the cache client through its own injector,
      // because the bottom-sheet dialog injector above only sets the analytics helper.
      ProductDetailsBottomSheetFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      // The base fields are set first, then the subclass fields.
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      // `SearchFragment` receives the analytics helper twice: once into the base field and once
      // into its own field. Whether both fields hold the same object depends on what
      // `analyticsEventsHelper()` returns on each call.
      SearchFragment_MembersInjector.injectAnalyticsEventHelper(instance, singletonC.analyticsEventsHelper());
      // `SearchFragment` is the only fragment here that is given the shared-preferences helper.
      SearchFragment_MembersInjector.injectSharedPrefHelper(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    private FilterBottomSheetFragment injectFilterBottomSheetFragment2(
        FilterBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private SwitchCategoriesBottomSheet injectSwitchCategoriesBottomSheet2(
        SwitchCategoriesBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private NewWishListProduct injectNewWishListProduct2(NewWishListProduct instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private NewWishListSearch injectNewWishListSearch2(NewWishListSearch instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * `AddressMapFragment` is injected through the bottom-sheet dialog injector despite its name.
     * Changing its base class means changing this method to match.
     */
    private AddressMapFragment injectAddressMapFragment2(AddressMapFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Injected as a bottom-sheet dialog fragment, the same as `AddressMapFragment`.
     */
    private EditAddressFragment injectEditAddressFragment2(EditAddressFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private VouchersFragment injectVouchersFragment2(VouchersFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private BuyGiftCardFragment injectBuyGiftCardFragment2(BuyGiftCardFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private WalletFragment injectWalletFragment2(WalletFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private CollectionsFragment injectCollectionsFragment2(CollectionsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private CreateCollectionBottomSheet injectCreateCollectionBottomSheet2(
        CreateCollectionBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private NewWishListBottomSheetFragment injectNewWishListBottomSheetFragment2(
        NewWishListBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * This method has no body, so a `BaseBottomSheetFragment` gets no fields set through this
     * component.
     */
    @Override
    public void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
    }
  }

  /**
   * Component for a view created inside a fragment. It holds every ancestor component, so it can
   * reach objects at the singleton, activity-retained, activity and fragment levels.
   */
  private static final class ViewWithFragmentCImpl extends DropsApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Creates a per-service component. The `Service` is the only seed value, and it must be set
   * before `build()`.
   */
  private static final class ServiceCBuilder implements DropsApplication_HiltComponents.ServiceC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null argument is rejected here, at set time. As a result, `build()` can only fail if
      // this setter was never called at all.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ServiceC build() {
      // Throws `IllegalStateException` if `service(...)` was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Creates a per-ViewModel component. It is attached to the activity-retained component rather
   * than to an activity or fragment, so objects at the activity, fragment and view levels are out
   * of its reach.
   */
  private static final class ViewModelCBuilder implements DropsApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The `SavedStateHandle` is required. Null is rejected here, and a handle that was never set
      // is rejected in `build()`.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Creates a component for a view attached directly to an activity. Unlike
   * `ViewWithFragmentCBuilder`, it has no fragment component to pass along.
   */
  private static final class ViewCBuilder implements DropsApplication_HiltComponents.ViewC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates a component for a view that belongs to a fragment. It needs the fragment component in
   * addition to the activity-level ones.
   */
  private static final class ViewWithFragmentCBuilder implements DropsApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Creates a per-fragment component. The `Fragment` must be set before `build()`; a missing one
   * makes `build()` throw `IllegalStateException`.
   */
  private static final class FragmentCBuilder implements DropsApplication_HiltComponents.FragmentC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Creates a per-activity component under an existing activity-retained component. The `Activity`
   * is required.
   */
  private static final class ActivityCBuilder implements DropsApplication_HiltComponents.ActivityC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * The activity-retained component takes no seed value, so `build()` here never fails a
   * builder-requirement check.
   */
  private static final class ActivityRetainedCBuilder implements DropsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public DropsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builder for the root component. `applicationContextModule` is the only module a caller must
   * supply. Every other module has a no-argument default that is created in `build()` when the
   * caller did not provide one.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AuthNetworkModule authNetworkModule;

    private ContactUsNetworkModule contactUsNetworkModule;

    private DatabaseModule databaseModule;

    private KsaAddressModule ksaAddressModule;

    private MemoryCacheModule memoryCacheModule;

    private NetworkModule networkModule;

    private ReposModule reposModule;

    private SchedulersModule schedulersModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // As with every setter here, a null argument fails immediately, not later in `build()`.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authNetworkModule(AuthNetworkModule authNetworkModule) {
      this.authNetworkModule = Preconditions.checkNotNull(authNetworkModule);
      return this;
    }

    public Builder contactUsNetworkModule(ContactUsNetworkModule contactUsNetworkModule) {
      this.contactUsNetworkModule = Preconditions.checkNotNull(contactUsNetworkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder ksaAddressModule(KsaAddressModule ksaAddressModule) {
      this.ksaAddressModule = Preconditions.checkNotNull(ksaAddressModule);
      return this;
    }

    public Builder memoryCacheModule(MemoryCacheModule memoryCacheModule) {
      this.memoryCacheModule = Preconditions.checkNotNull(memoryCacheModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder reposModule(ReposModule reposModule) {
      this.reposModule = Preconditions.checkNotNull(reposModule);
      return this;
    }

    public Builder schedulersModule(SchedulersModule schedulersModule) {
      this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
      return this;
    }

    @Deprecated
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public DropsApplication_HiltComponents.SingletonC build() {
      // Throws `IllegalStateException` when `applicationContextModule(...)` was never called. This
      // is the only module without a default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each module left unset is replaced by a fresh instance created with its no-argument
      // constructor. A caller may pass a preconfigured instance instead, and it is kept as given.
      if (authNetworkModule == null) {
        this.authNetworkModule = new AuthNetworkModule();
      }
      if (contactUsNetworkModule == null) {
        this.contactUsNetworkModule = new ContactUsNetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (ksaAddressModule == null) {
        this.ksaAddressModule = new KsaAddressModule();
      }
      if (memoryCacheModule == null) {
        this.memoryCacheModule = new MemoryCacheModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (reposModule == null) {
        this.reposModule = new ReposModule();
      }
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      // At this point all nine modules are non-null: the required one has passed its check, and
      // the rest were either supplied by the caller or defaulted above.
      return new DaggerDropsApplication_HiltComponents_SingletonC(applicationContextModule, authNetworkModule, contactUsNetworkModule, databaseModule, ksaAddressModule, memoryCacheModule, networkModule, reposModule, schedulersModule);
    }
  }
}
