package com.belsarix.drops;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator;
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
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel;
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
import com.belsarix.drops.presentation.signup.SignUpFromValidator;
import com.belsarix.drops.presentation.signup.SignUpViewModel;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_MembersInjector;
import com.belsarix.drops.presentation.vouchers.VoucherViewModel;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel;
import com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator;
import com.belsarix.drops.presentation.wallet.WalletViewModel;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel;
import com.belsarix.drops.presentation.wishList.WishListViewModel;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel;
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. Nested components keep a reference to this instance rather
 * than copying its bindings, so they all resolve singleton dependencies through one shared object.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * Lets this component be passed by the same name as the other components when wiring providers.
   * As a field initializer it is set before any constructor body runs.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for one view model, built with that view model's SavedStateHandle. It reaches
   * wider-lived dependencies through its two parent references, which it never replaces after
   * construction.
   */
  private static final class ViewModelCImpl extends DropsApplication_HiltComponents.ViewModelC {
    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize hands it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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

    private Provider<SignUpFromValidator> signUpFromValidatorProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TrackOrderViewModel> trackOrderViewModelProvider;

    private Provider<UpdateAccountFromValidator> updateAccountFromValidatorProvider;

    private Provider<VoucherViewModel> voucherViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WishListDetailsViewModel> wishListDetailsViewModelProvider;

    private Provider<WishListViewModel> wishListViewModelProvider;

    private ViewModelCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // Both parent references must be assigned before initialize runs, because every
      // SwitchingProvider created there captures them. Calling initialize first would give the
      // providers null parents.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    // Validators are scoped to this component; view models get a fresh instance per request.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each id picks one binding inside SwitchingProvider, so an id must stay paired with its
      // field. The ids run from 0 to 48, 49 providers in all, and no two fields share one.
      this.aboutDropsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      // DoubleCheck memoizes the wrapped provider, so every get on this field returns the first
      // instance, even across threads. Each validator's id comes right after its view model's id
      // (2 and 3, 6 and 7, 9 and 10, and so on), but the validator field is assigned first.
      this.addPaymentCardFormValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
      this.addPaymentCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.addressMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      // Same pairing as above: the view model with id 6 is assigned on the next line, after this
      // validator.
      this.addressFromValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7));
      this.addressesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.brandsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.giftVoucherValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10));
      this.buyGiftVoucherViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.cartConflictViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.updateAccountFromValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16));
      this.completeUserDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.contactUsMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.contactUsFormValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19));
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.createCollectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.editPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.giftCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.locationBottomSheetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.loginFormValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28));
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.newWishListValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31));
      this.newWishListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.resetPasswordValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39));
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.signUpFromValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42));
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.trackOrderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.voucherViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.wishListDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.wishListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
    }

    /**
     * Returns a new map on each call. The provider objects inside it are the fields set in
     * initialize, so repeated calls share the same DoubleCheck caches.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The capacity 40 equals the entries put here: 49 providers minus the 9 validators, which
      // are kept out of the map and cannot be looked up as view models. Keys are fully qualified
      // class names, so moving or renaming a view model class means changing its key to match, or
      // the lookup fails. The raw Provider casts are needed because a Provider of a subtype is not
      // a Provider<ViewModel> under Java generics.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(40).put("com.belsarix.drops.presentation.settings.about.AboutDropsViewModel", ((Provider) aboutDropsViewModelProvider)).put("com.belsarix.drops.presentation.account.accountInfo.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel", ((Provider) addPaymentCardViewModelProvider)).put("com.belsarix.drops.presentation.location.AddressMainViewModel", ((Provider) addressMainViewModelProvider)).put("com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel", ((Provider) addressMapViewModelProvider)).put("com.belsarix.drops.presentation.settings.addresses.AddressesViewModel", ((Provider) addressesViewModelProvider)).put("com.belsarix.drops.presentation.brands.BrandsViewModel", ((Provider) brandsViewModelProvider)).put("com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel", ((Provider) buyGiftVoucherViewModelProvider)).put("com.belsarix.drops.presentation.cart.CartConflictViewModel", ((Provider) cartConflictViewModelProvider)).put("com.belsarix.drops.presentation.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.belsarix.drops.presentation.category.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("com.belsarix.drops.presentation.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel", ((Provider) completeUserDetailsViewModelProvider)).put("com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel", ((Provider) contactUsMainViewModelProvider)).put("com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel", ((Provider) createCollectionViewModelProvider)).put("com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel", ((Provider) editPasswordViewModelProvider)).put("com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel", ((Provider) giftCardViewModelProvider)).put("com.belsarix.drops.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.belsarix.drops.presentation.settings.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.belsarix.drops.presentation.location.LocationBottomSheetViewModel", ((Provider) locationBottomSheetViewModelProvider)).put("com.belsarix.drops.presentation.location.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.belsarix.drops.presentation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.belsarix.drops.presentation.home.MainViewModel", ((Provider) mainViewModelProvider)).put("com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel", ((Provider) newWishListViewModelProvider)).put("com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.belsarix.drops.presentation.order.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.belsarix.drops.presentation.order.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel", ((Provider) personalInfoViewModelProvider)).put("com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel", ((Provider) productDetailsViewModelProvider)).put("com.belsarix.drops.presentation.products.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.belsarix.drops.presentation.products.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.belsarix.drops.presentation.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.belsarix.drops.presentation.splashscreen.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel", ((Provider) trackOrderViewModelProvider)).put("com.belsarix.drops.presentation.vouchers.VoucherViewModel", ((Provider) voucherViewModelProvider)).put("com.belsarix.drops.presentation.wallet.WalletViewModel", ((Provider) walletViewModelProvider)).put("com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel", ((Provider) wishListDetailsViewModelProvider)).put("com.belsarix.drops.presentation.wishList.WishListViewModel", ((Provider) wishListViewModelProvider)).build();
    }

    /**
     * Sets a member that constructor injection does not cover. It must run on a new
     * SplashViewModel before the instance is handed out. It returns the same instance it was given
     * so the call can wrap a construction expression.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      // The helper is taken from the singleton component, not from this view model component.
      SplashViewModel_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * One class serves every binding in this component, and the id chooses which one, so no
     * separate provider class is needed per binding. Building an instance is deferred: the
     * constructor only stores references.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must match one of the ids assigned in initialize. An id outside 0 to 48 has no binding
       * there.
       */
      private final int id;

      SwitchingProvider(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
