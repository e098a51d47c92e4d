package com.belsarix.drops;

import androidx.lifecycle.SavedStateHandle;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.domain.about.AboutRepo;
import com.belsarix.drops.domain.about.GetAboutContentUsecase;
import com.belsarix.drops.domain.account.AccountRepo;
import com.belsarix.drops.domain.account.EditAccountInterActor;
import com.belsarix.drops.domain.account.GetPromoCodes;
import com.belsarix.drops.domain.account.GetUserFromMemory;
import com.belsarix.drops.domain.account.UpdateAgeConsentUseCase;
import com.belsarix.drops.domain.account.UpdateBirthdayUseCase;
import com.belsarix.drops.domain.account.UpdateEmailUaeCase;
import com.belsarix.drops.domain.account.UpdateNameUseCase;
import com.belsarix.drops.domain.account.UpdateNotifyUserUseCase;
import com.belsarix.drops.domain.account.UpdatePasswordUseCase;
import com.belsarix.drops.domain.account.UpdatePhoneUseCase;
import com.belsarix.drops.domain.account.UpdateUserUseCase;
import com.belsarix.drops.domain.account.UpdateWithKidsUseCase;
import com.belsarix.drops.domain.addresses.AddressesRepo;
import com.belsarix.drops.domain.addresses.AllAddressesUseCase;
import com.belsarix.drops.domain.addresses.DeleteAddressUseCase;
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase;
import com.belsarix.drops.domain.addresses.KsaAddressRepo;
import com.belsarix.drops.domain.addresses.KsaAddressUseCase;
import com.belsarix.drops.domain.addresses.NewAddressUseCase;
import com.belsarix.drops.domain.addresses.UpdateAddressUseCase;
import com.belsarix.drops.domain.banners.BannersRepo;
import com.belsarix.drops.domain.banners.BannersUseCase;
import com.belsarix.drops.domain.cart.dataSources.CartRepo;
import com.belsarix.drops.domain.cart.useCases.AddItemToCartUseCase;
import com.belsarix.drops.domain.cart.useCases.CartInteractor;
import com.belsarix.drops.domain.cart.useCases.CreateCartUseCase;
import com.belsarix.drops.domain.cart.useCases.GetOpenCartUseCase;
import com.belsarix.drops.domain.cart.useCases.GetUserCartUseCase;
import com.belsarix.drops.domain.cart.useCases.RemoveItemFromCartUseCase;
import com.belsarix.drops.domain.cart.useCases.UpdateItemInCartUseCase;
import com.belsarix.drops.domain.data_sources.CategoriesRepo;
import com.belsarix.drops.domain.data_sources.CheckoutRepo;
import com.belsarix.drops.domain.data_sources.ContactUsRepo;
import com.belsarix.drops.domain.data_sources.OrdersRepo;
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo;
import com.belsarix.drops.domain.data_sources.ProductsRepo;
import com.belsarix.drops.domain.data_sources.SectionsRepo;
import com.belsarix.drops.domain.locale.LocaleRepo;
import com.belsarix.drops.domain.locale.PreferredLocaleUseCase;
import com.belsarix.drops.domain.reset_password.data_source.PasswordRepo;
import com.belsarix.drops.domain.reset_password.use_cases.ResetPasswordUseCase;
import com.belsarix.drops.domain.search.SearchRepo;
import com.belsarix.drops.domain.search.SuggestedSearchUsecase;
import com.belsarix.drops.domain.usecases.AddressUseCase;
import com.belsarix.drops.domain.usecases.CategoriesUseCase;
import com.belsarix.drops.domain.usecases.ContactUsUserUseCase;
import com.belsarix.drops.domain.usecases.GetSuggestedCollectionsUseCase;
import com.belsarix.drops.domain.usecases.LoginGuestUserUseCase;
import com.belsarix.drops.domain.usecases.LoginWithCredentialsUseCase;
import com.belsarix.drops.domain.usecases.LoginWithSocialUseCase;
import com.belsarix.drops.domain.usecases.OrdersUseCase;
import com.belsarix.drops.domain.usecases.ProductsUseCase;
import com.belsarix.drops.domain.usecases.SectionsUseCase;
import com.belsarix.drops.domain.usecases.SignupUseCase;
import com.belsarix.drops.domain.user.UserRepo;
import com.belsarix.drops.domain.vouchers.RedeemCodeUseCase;
import com.belsarix.drops.domain.vouchers.SendGiftCartUseCase;
import com.belsarix.drops.domain.vouchers.VouchersRepo;
import com.belsarix.drops.domain.wallet.GetPaymentMethodsUseCase;
import com.belsarix.drops.domain.wishList.dataSources.WishListRepo;
import com.belsarix.drops.domain.wishList.useCases.GetWishListsUseCase;
import com.belsarix.drops.domain.wishList.useCases.NewWishListUseCase;
import com.belsarix.drops.domain.wishList.useCases.RemoveWishListUseCase;
import com.belsarix.drops.domain.wishList.useCases.RenameWishListUseCase;
import com.belsarix.drops.domain.wishList.useCases.WishListInteractor;
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo;
import com.belsarix.drops.domain.wishListDetails.useCases.AddProductToWishListUseCase;
import com.belsarix.drops.domain.wishListDetails.useCases.GetProductListsUseCase;
import com.belsarix.drops.domain.wishListDetails.useCases.GetWishListProductsUseCase;
import com.belsarix.drops.domain.wishListDetails.useCases.RemoveProductFromWishListUseCase;
import com.belsarix.drops.domain.wishListDetails.useCases.WishListDetailsInterActor;
import com.belsarix.drops.presentation.account.UpdateAccountFromValidator;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel;
import com.belsarix.drops.presentation.signup.SignUpFromValidator;
import com.belsarix.drops.presentation.signup.SignUpViewModel;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel;
import com.belsarix.drops.presentation.vouchers.VoucherViewModel;
import com.belsarix.drops.presentation.wallet.WalletViewModel;
import com.belsarix.drops.presentation.wishList.WishListViewModel;
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel;

import javax.inject.Provider;

/**
 * Root component. Nested components reach its repository providers through the singletonC
 * reference instead of holding their own copies.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components, so they all read providers from this same
   * instance.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  // View-model component: builds each use case from the singleton's repositories.
  private static final class ViewModelCImpl extends DropsApplication_HiltComponents.ViewModelC {
    /**
     * ViewModelCImpl is a static nested class with no implicit outer instance, so every factory
     * method below reaches repositories through this field.
     */
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent component, kept so that lookups this level cannot satisfy can go up one level.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, the same pattern as singletonC in the outer class.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final and are not set in a declaration, so they stay null
     * until assigned. The constructor's only step after storing the parents is initialize.
     */
    private Provider<SignUpFromValidator> signUpFromValidatorProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TrackOrderViewModel> trackOrderViewModelProvider;

    private Provider<UpdateAccountFromValidator> updateAccountFromValidatorProvider;

    private Provider<VoucherViewModel> voucherViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WishListDetailsViewModel> wishListDetailsViewModelProvider;

    private Provider<WishListViewModel> wishListViewModelProvider;

    /**
     * The parents must be stored before initialize runs. The factory methods dereference
     * singletonC, and a call during initialize with the field still null would throw a
     * NullPointerException.
     */
    private ViewModelCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each factory method returns a new use case on every call and caches nothing. Whether the
     * repository inside is shared depends on how the outer provider is scoped.
     */
    private GetAboutContentUsecase getAboutContentUsecase() {
      // The cast is checked at runtime. If the provider yields an object that is not an AboutRepo,
      // this throws ClassCastException.
      return new GetAboutContentUsecase((AboutRepo) singletonC.provideAboutRepoProvider.get());
    }

    private GetUserFromMemory getUserFromMemory() {
      return new GetUserFromMemory((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    private LoginWithCredentialsUseCase loginWithCredentialsUseCase() {
      return new LoginWithCredentialsUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    private GetOpenCartUseCase getOpenCartUseCase() {
      return new GetOpenCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    private GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      // This is the only use case here built from two dependencies. The argument order must match
      // the constructor: payment methods repository first, then the memory cache client.
      return new GetPaymentMethodsUseCase((PaymentMethodsRepo) singletonC.providePaymentMethodsRepoProvider.get(), (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
    }

    private AddressUseCase addressUseCase() {
      return new AddressUseCase((CheckoutRepo) singletonC.provideAddressRpoProvider.get());
    }

    private LoginGuestUserUseCase loginGuestUserUseCase() {
      return new LoginGuestUserUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    private GetUserCartUseCase getUserCartUseCase() {
      return new GetUserCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    private CreateCartUseCase createCartUseCase() {
      return new CreateCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    private AddItemToCartUseCase addItemToCartUseCase() {
      return new AddItemToCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    private UpdateItemInCartUseCase updateItemInCartUseCase() {
      return new UpdateItemInCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    private RemoveItemFromCartUseCase removeItemFromCartUseCase() {
      return new RemoveItemFromCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    private CartInteractor cartInteractor() {
      // The arguments are positional and must follow the constructor's parameter order. Each one
      // is a new use case, so one call makes six provider lookups on provideCartRpoProvider.
      return new CartInteractor(getUserCartUseCase(), createCartUseCase(), getOpenCartUseCase(), addItemToCartUseCase(), updateItemInCartUseCase(), removeItemFromCartUseCase());
    }

    private KsaAddressUseCase ksaAddressUseCase() {
      // Unlike the other address use cases, which go through provideAddressesRepoProvider, this
      // one reads from provideKsaAddressRepoProvider.
      return new KsaAddressUseCase((KsaAddressRepo) singletonC.provideKsaAddressRepoProvider.get());
    }

    private AllAddressesUseCase allAddressesUseCase() {
      return new AllAddressesUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    private GlobalConfigurationUseCase globalConfigurationUseCase() {
      return new GlobalConfigurationUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    private NewAddressUseCase newAddressUseCase() {
      return new NewAddressUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    private UpdateAddressUseCase updateAddressUseCase() {
      return new UpdateAddressUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    private DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    private CategoriesUseCase categoriesUseCase() {
      return new CategoriesUseCase((CategoriesRepo) singletonC.provideCategoriesRepoProvider.get());
    }

    private SendGiftCartUseCase sendGiftCartUseCase() {
      return new SendGiftCartUseCase((VouchersRepo) singletonC.provideVoucherRepoProvider.get());
    }

    private UpdateAgeConsentUseCase updateAgeConsentUseCase() {
      return new UpdateAgeConsentUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdateNameUseCase updateNameUseCase() {
      return new UpdateNameUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    /**
     * The type and method names are used as declared. Renaming either one means updating both the
     * import and this factory.
     */
    private UpdateEmailUaeCase updateEmailUaeCase() {
      return new UpdateEmailUaeCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdateNotifyUserUseCase updateNotifyUserUseCase() {
      return new UpdateNotifyUserUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdatePasswordUseCase updatePasswordUseCase() {
      return new UpdatePasswordUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdatePhoneUseCase updatePhoneUseCase() {
      return new UpdatePhoneUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdateBirthdayUseCase updateBirthdayUseCase() {
      return new UpdateBirthdayUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdateWithKidsUseCase updateWithKidsUseCase() {
      return new UpdateWithKidsUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private UpdateUserUseCase updateUserUseCase() {
      return new UpdateUserUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    private EditAccountInterActor editAccountInterActor() {
      // There are eight positional arguments in constructor order: name, email, notify, password,
      // phone, birthday, with-kids, then user. One call makes eight lookups on
      // provideAccountRepoProvider.
      return new EditAccountInterActor(updateNameUseCase(), updateEmailUaeCase(), updateNotifyUserUseCase(), updatePasswordUseCase(), updatePhoneUseCase(), updateBirthdayUseCase(), updateWithKidsUseCase(), updateUserUseCase());
    }

    private ContactUsUserUseCase contactUsUserUseCase() {
      return new ContactUsUserUseCase((ContactUsRepo) singletonC.provideContactUsRepoProvider.get());
    }

    private GetSuggestedCollectionsUseCase getSuggestedCollectionsUseCase() {
      return new GetSuggestedCollectionsUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    private NewWishListUseCase newWishListUseCase() {
      return new NewWishListUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    private GetWishListsUseCase getWishListsUseCase() {
      return new GetWishListsUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    private RemoveWishListUseCase removeWishListUseCase() {
      return new RemoveWishListUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    private GetProductListsUseCase getProductListsUseCase() {
      // This use case takes WishListDetailsRepo, not WishListRepo, even though it feeds
      // wishListInteractor.
      return new GetProductListsUseCase((WishListDetailsRepo) singletonC.provideWishListDetailsrepoProvider.get());
    }

    private RenameWishListUseCase renameWishListUseCase() {
      return new RenameWishListUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    private WishListInteractor wishListInteractor() {
      // This interactor spans two repositories. One call makes four lookups on
      // provideWishListRepoProvider, for get, new, remove and rename, plus one on
      // provideWishListDetailsrepoProvider, for product lists.
      return new WishListInteractor(getWishListsUseCase(), newWishListUseCase(), removeWishListUseCase(), getProductListsUseCase(), renameWishListUseCase());
    }

    private SectionsUseCase sectionsUseCase() {
      return new SectionsUseCase((SectionsRepo) singletonC.provideSectionsRepoProvider.get());
    }

    private PreferredLocaleUseCase preferredLocaleUseCase() {
      return new PreferredLocaleUseCase((LocaleRepo) singletonC.provideLocaleRepoProvider.get());
    }

    private LoginWithSocialUseCase loginWithSocialUseCase() {
      return new LoginWithSocialUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    private ProductsUseCase productsUseCase() {
      return new ProductsUseCase((ProductsRepo) singletonC.provideProductsRepoProvider.get());
    }

    private AddProductToWishListUseCase addProductToWishListUseCase() {
      return new AddProductToWishListUseCase((WishListDetailsRepo) singletonC.provideWishListDetailsrepoProvider.get());
    }

    private GetWishListProductsUseCase getWishListProductsUseCase() {
      return new GetWishListProductsUseCase((WishListDetailsRepo) singletonC.provideWishListDetailsrepoProvider.get());
    }

    private RemoveProductFromWishListUseCase removeProductFromWishListUseCase() {
      return new RemoveProductFromWishListUseCase((WishListDetailsRepo) singletonC.provideWishListDetailsrepoProvider.get());
    }

    private WishListDetailsInterActor wishListDetailsInterActor() {
      // Add, get and remove each come from provideWishListDetailsrepoProvider, so one call makes
      // three lookups on it. The order is add, get, then remove.
      return new WishListDetailsInterActor(addProductToWishListUseCase(), getWishListProductsUseCase(), removeProductFromWishListUseCase());
    }

    private OrdersUseCase ordersUseCase() {
      return new OrdersUseCase((OrdersRepo) singletonC.provideOrdersRepoProvider.get());
    }

    private BannersUseCase bannersUseCase() {
      return new BannersUseCase((BannersRepo) singletonC.provideBannersRepoProvider.get());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase((PasswordRepo) singletonC.providePasswordRepoProvider.get());
    }

    private SuggestedSearchUsecase suggestedSearchUsecase() {
      return new SuggestedSearchUsecase((SearchRepo) singletonC.provideSearchRepoProvider.get());
    }

    private SignupUseCase signupUseCase() {
      // Signup, the two login variants, promo codes and the in-memory user lookup all take
      // UserRepo from the same provider. Changing that provider's binding affects all of them.
      return new SignupUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    private GetPromoCodes getPromoCodes() {
      return new GetPromoCodes((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    private RedeemCodeUseCase redeemCodeUseCase() {
      return new RedeemCodeUseCase((VouchersRepo) singletonC.provideVoucherRepoProvider.get());
    }

  }
}
