package com.belsarix.drops;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordFragment;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoFragment;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoFragment_MembersInjector;
import com.belsarix.drops.presentation.base.BaseActivity_MembersInjector;
import com.belsarix.drops.presentation.base.BaseFragment_MembersInjector;
import com.belsarix.drops.presentation.brands.BrandsFragment;
import com.belsarix.drops.presentation.cart.CartConflictFragment;
import com.belsarix.drops.presentation.cart.CartFragment;
import com.belsarix.drops.presentation.cart.CartFragment_MembersInjector;
import com.belsarix.drops.presentation.category.CategoryFragment;
import com.belsarix.drops.presentation.category.CategoryFragment_MembersInjector;
import com.belsarix.drops.presentation.checkout.paymentMethod.ChangePaymentMethodFragment;
import com.belsarix.drops.presentation.home.HomeFragment;
import com.belsarix.drops.presentation.location.AddressBottomSheetFragment;
import com.belsarix.drops.presentation.location.EditOptionBottomSheetFragment;
import com.belsarix.drops.presentation.location.LocationBottomSheetFragment;
import com.belsarix.drops.presentation.order.OrdersFragment;
import com.belsarix.drops.presentation.order.payment.PaymentActivity;
import com.belsarix.drops.presentation.order.payment.PaymentActivity_MembersInjector;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity;
import com.belsarix.drops.presentation.products.ProductsActivity;
import com.belsarix.drops.presentation.products.adapters.ImageFragment;
import com.belsarix.drops.presentation.products.barcodescanner.BarcodeScannerActivity;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment;
import com.belsarix.drops.presentation.products.search.SearchActivity;
import com.belsarix.drops.presentation.products.search.SearchFragment;
import com.belsarix.drops.presentation.products.sort.FilterBottomSheetFragment;
import com.belsarix.drops.presentation.products.switchCategory.SwitchCategoriesBottomSheet;
import com.belsarix.drops.presentation.products.wishlist.NewWishListProduct;
import com.belsarix.drops.presentation.products.wishlist.NewWishListSearch;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordActivity;
import com.belsarix.drops.presentation.settings.SettingsFragment;
import com.belsarix.drops.presentation.settings.about.AboutDetailsActivity;
import com.belsarix.drops.presentation.settings.about.AboutDropsActivity;
import com.belsarix.drops.presentation.settings.addresses.AddressesActivity;
import com.belsarix.drops.presentation.settings.contactus.ContactUsActivity;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainActivity;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment;
import com.belsarix.drops.presentation.settings.editAddress.EditAddressFragment;
import com.belsarix.drops.presentation.settings.language.LanguageActivity;
import com.belsarix.drops.presentation.signup.SignupActivity;
import com.belsarix.drops.presentation.splashscreen.SplashScreen;
import com.belsarix.drops.presentation.vouchers.VouchersFragment;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftCardFragment;
import com.belsarix.drops.presentation.wallet.WalletFragment;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardsActivity;
import com.belsarix.drops.presentation.wishList.CollectionsFragment;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionBottomSheet;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListBottomSheetFragment;
import com.belsarix.drops.presentation.wishList.wishListDetails.CollectionDetailsActivity;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Root component of the injection graph. Each nested activity, fragment and view component keeps a
 * reference back to this object and reads shared bindings from its provider fields, so those
 * fields must be set before any child component is built.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept as a field so that child components can be handed the root under the same
   * name they use internally.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * View component that sits under an activity. It stores its parent components so that view-level
   * bindings can reach activity-scoped and app-scoped objects.
   */
  private static final class ViewCImpl extends DropsApplication_HiltComponents.ViewC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, passed on to any builder that needs this component as a parent.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The view passed in is not stored. Only the three parent components are kept.
     */
    private ViewCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }
  }

  /**
   * Activity component. It holds the member-injection routines for every activity that extends the
   * shared base activity.
   */
  private static final class ActivityCImpl extends DropsApplication_HiltComponents.ActivityC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Every base activity gets the same three fields, always in this order: preferences helper,
     * analytics helper, then user memory cache. Preferences and the cache come from the root's
     * providers, while the analytics helper is obtained through a method call on each injection.
     * Whether two activities share one analytics instance therefore depends on that method, not on
     * this code.
     */
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private GiftCardsActivity injectGiftCardsActivity2(GiftCardsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private BarcodeScannerActivity injectBarcodeScannerActivity2(BarcodeScannerActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private AddressesActivity injectAddressesActivity2(AddressesActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private ProductsActivity injectProductsActivity2(ProductsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private AboutDetailsActivity injectAboutDetailsActivity2(AboutDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private AboutDropsActivity injectAboutDropsActivity2(AboutDropsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private SplashScreen injectSplashScreen2(SplashScreen instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private CollectionDetailsActivity injectCollectionDetailsActivity2(
        CollectionDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private SignupActivity injectSignupActivity2(SignupActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private ContactUsMainActivity injectContactUsMainActivity2(ContactUsMainActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-class members are injected before the subclass's own members. A subclass field that
     * depends on a base field can then rely on it already being set.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      // The payment activity receives the analytics helper twice: once into the base field and
      // once into its own field. Each call to analyticsEventsHelper() is separate, so the two
      // fields hold the same object only if that method returns a shared one.
      PaymentActivity_MembersInjector.injectAnalyticsEventHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    private TrackOrderActivity injectTrackOrderActivity2(TrackOrderActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }
  }

  /**
   * Fragment component, created per fragment under an activity component. It keeps the root,
   * activity-retained and activity components so that fragment injection can draw on all three.
   */
  private static final class FragmentCImpl extends DropsApplication_HiltComponents.FragmentC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment passed in is not stored. Only the parent components are kept.
     */
    private FragmentCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments do not own a view-model factory of their own. They reuse the activity's, so view
     * models requested from a fragment resolve through the same activity-level bindings.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is made on every call. It carries this fragment component as well as its
     * parents, so views created inside a fragment can see fragment-level bindings as well as
     * activity-level ones.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry points just forward to the private routines. Those routines return the instance
     * they fill, but that return value is dropped here, since injection mutates the fragment in
     * place.
     */
    @Override
    public void injectAccountFragment(AccountFragment arg0) {
      injectAccountFragment2(arg0);
    }

    @Override
    public void injectEditPasswordFragment(EditPasswordFragment arg0) {
      injectEditPasswordFragment2(arg0);
    }

    @Override
    public void injectPersonalInfoFragment(PersonalInfoFragment arg0) {
      injectPersonalInfoFragment2(arg0);
    }

    @Override
    public void injectBrandsFragment(BrandsFragment arg0) {
      injectBrandsFragment2(arg0);
    }

    @Override
    public void injectCartConflictFragment(CartConflictFragment arg0) {
      injectCartConflictFragment2(arg0);
    }

    @Override
    public void injectCartFragment(CartFragment arg0) {
      injectCartFragment2(arg0);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment arg0) {
      injectCategoryFragment2(arg0);
    }

    @Override
    public void injectChangePaymentMethodFragment(ChangePaymentMethodFragment arg0) {
      injectChangePaymentMethodFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectAddressBottomSheetFragment(AddressBottomSheetFragment arg0) {
      injectAddressBottomSheetFragment2(arg0);
    }

    @Override
    public void injectEditOptionBottomSheetFragment(EditOptionBottomSheetFragment arg0) {
      injectEditOptionBottomSheetFragment2(arg0);
    }

    @Override
    public void injectLocationBottomSheetFragment(LocationBottomSheetFragment arg0) {
      injectLocationBottomSheetFragment2(arg0);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment arg0) {
      injectOrdersFragment2(arg0);
    }

    @Override
    public void injectImageFragment(ImageFragment arg0) {
      injectImageFragment2(arg0);
    }

    @Override
    public void injectProductDetailsBottomSheetFragment(ProductDetailsBottomSheetFragment arg0) {
      injectProductDetailsBottomSheetFragment2(arg0);
    }

    @Override
    public void injectSearchFragment(SearchFragment arg0) {
      injectSearchFragment2(arg0);
    }

    @Override
    public void injectFilterBottomSheetFragment(FilterBottomSheetFragment arg0) {
      injectFilterBottomSheetFragment2(arg0);
    }

    @Override
    public void injectSwitchCategoriesBottomSheet(SwitchCategoriesBottomSheet arg0) {
      injectSwitchCategoriesBottomSheet2(arg0);
    }

    @Override
    public void injectNewWishListProduct(NewWishListProduct arg0) {
      injectNewWishListProduct2(arg0);
    }

    @Override
    public void injectNewWishListSearch(NewWishListSearch arg0) {
      injectNewWishListSearch2(arg0);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment arg0) {
      injectSettingsFragment2(arg0);
    }

    @Override
    public void injectAddressMapFragment(AddressMapFragment arg0) {
      injectAddressMapFragment2(arg0);
    }

    @Override
    public void injectEditAddressFragment(EditAddressFragment arg0) {
      injectEditAddressFragment2(arg0);
    }

    @Override
    public void injectVouchersFragment(VouchersFragment arg0) {
      injectVouchersFragment2(arg0);
    }

    @Override
    public void injectBuyGiftCardFragment(BuyGiftCardFragment arg0) {
      injectBuyGiftCardFragment2(arg0);
    }

    @Override
    public void injectWalletFragment(WalletFragment arg0) {
      injectWalletFragment2(arg0);
    }

    @Override
    public void injectCollectionsFragment(CollectionsFragment arg0) {
      injectCollectionsFragment2(arg0);
    }

    @Override
    public void injectCreateCollectionBottomSheet(CreateCollectionBottomSheet arg0) {
      injectCreateCollectionBottomSheet2(arg0);
    }

    @Override
    public void injectNewWishListBottomSheetFragment(NewWishListBottomSheetFragment arg0) {
      injectNewWishListBottomSheetFragment2(arg0);
    }

    /**
     * The cart fragment receives two different cache objects. The user memory cache comes through
     * the base-fragment injector, and a separate memory cache comes from its own provider. Keeping
     * them apart matters: swapping one provider for the other would give the fragment the wrong
     * cache.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      CartFragment_MembersInjector.injectMemoryCache(instance, singletonC.provideMemoryCacheProvider.get());
      return instance;
    }

    /**
     * The base-fragment injector sets only the analytics helper and the user memory cache, in that
     * order. Unlike the base activity, it never sets a preferences helper.
     */
    private BrandsFragment injectBrandsFragment2(BrandsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * The base fragment gets no preferences helper, so this fragment injects one through its own
     * field. It comes from the same root provider the activities use.
     */
    private PersonalInfoFragment injectPersonalInfoFragment2(PersonalInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      PersonalInfoFragment_MembersInjector.injectPrefHelper(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Same pattern as the personal-info fragment. The preferences helper is added through the
     * subclass injector, after the base-fragment fields are set.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      CategoryFragment_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Only the base-fragment fields are filled here. This fragment declares no injected members of
     * its own.
     */
    private EditPasswordFragment injectEditPasswordFragment2(EditPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private CartConflictFragment injectCartConflictFragment2(CartConflictFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }
  }
}
