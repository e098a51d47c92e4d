package com.belsarix.drops;
import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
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
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_Factory;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Application-wide component. ViewModelCImpl reaches its shared providers, analyticsEventsHelper()
 * and applicationContextModule through a back reference instead of holding copies of them.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
    /**
     * Providers for bindings that every ViewModel component reads. They are not final and default
     * to null, so a get() through one before it is assigned throws NullPointerException.
     */
    private Provider<CartMemoryCache> provideCartMemoryCacheProvider;
    private Provider<MemoryCache> provideMemoryCacheProvider;
    private Provider<Scheduler> provideObservedOnSchedulerProvider;
    private Provider<Scheduler> provideObserverSchedulerProvider;
    private Provider<SharedPrefHelper> provideSharedPreferencesHelperProvider;
    private Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;
    /**
     * Self reference, so code in this class and in nested classes that hold a singletonC field can
     * all reach the component the same way.
     */
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;
    /**
     * Single source of the Application and Context objects. It is final, so every lookup made
     * through singletonC sees the same module instance.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Per-ViewModel component. Bindings shared by the whole app are read through singletonC, while
     * use cases and validators come from this class's own methods and provider fields.
     */
    private static final class ViewModelCImpl extends DropsApplication_HiltComponents.ViewModelC {
        /**
         * Providers for the form validators passed into ViewModels, including the validator ids
         * handled in SwitchingProvider. Like the singleton-level fields they start as null until
         * assigned.
         */
        private Provider<AddPaymentCardFormValidator> addPaymentCardFormValidatorProvider;
        private Provider<AddressFromValidator> addressFromValidatorProvider;
        private Provider<ContactUsFormValidator> contactUsFormValidatorProvider;
        private Provider<GiftVoucherValidator> giftVoucherValidatorProvider;
        private Provider<LoginFormValidator> loginFormValidatorProvider;
        private Provider<NewWishListValidator> newWishListValidatorProvider;
        private Provider<ResetPasswordValidator> resetPasswordValidatorProvider;
        private Provider<SignUpFromValidator> signUpFromValidatorProvider;
        private Provider<UpdateAccountFromValidator> updateAccountFromValidatorProvider;
        /**
         * Self reference, mirroring singletonC, so SwitchingProvider can be handed this component
         * under the same field name it uses for lookups.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Parent component. It must be non-null before any SwitchingProvider.get(), since almost
         * every case reads a scheduler or a cache through it.
         */
        private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

        // Builds the binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * The component used for app-wide lookups in every case of get().
             */
            private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;
            /**
             * The component used for per-ViewModel lookups such as use cases and validators.
             */
            private final ViewModelCImpl viewModelCImpl;
            /**
             * Final, so a given provider always builds the same class on every get(). Each call
             * builds a new object from its case, and only the providers it reads decide what is
             * shared.
             */
            private final int id;

            /**
             * The cast to T is unchecked and holds only when this provider's id names the class
             * its caller expects. A wrong id-to-type pairing still compiles and fails with
             * ClassCastException where the result is first used as T, not inside this method.
             */
            @Override
            public T get() {
                // Each id maps to exactly one class, named in the comment on its case. The numbers
                // are plain positional keys with no other meaning. Renumbering or moving a case
                // means every place that creates a SwitchingProvider with that id must change with
                // it.
                switch (id) {
                    case 0: // com.belsarix.drops.presentation.settings.about.AboutDropsViewModel
                    // Constructor arguments are positional and must follow each constructor's own
                    // parameter order. Both scheduler providers yield Scheduler, so swapping
                    // provideObserverSchedulerProvider and provideObservedOnSchedulerProvider
                    // still compiles and only changes which thread does what. Check the target
                    // constructor before reordering. Ids 9, 20, 22, 30, 34, 46, 47 and 48 pass the
                    // observed-on scheduler first, the rest pass the observer scheduler first.
                    return (T) new AboutDropsViewModel(viewModelCImpl.getAboutContentUsecase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 1: // com.belsarix.drops.presentation.account.accountInfo.AccountViewModel
                    // analyticsEventsHelper() is a method call on singletonC rather than a get()
                    // on a provider field. Each argument position that names it makes its own
                    // call.
                    return (T) new AccountViewModel(viewModelCImpl.getUserFromMemory(), viewModelCImpl.loginWithCredentialsUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.getPaymentMethodsUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 2: // com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel
                    // The validator is read through viewModelCImpl's provider field instead of
                    // being constructed here. Whether two ViewModels that both need it share one
                    // instance therefore depends on how that field is assigned, not on this
                    // switch. The same applies wherever a case reads one of the validator provider
                    // fields.
                    return (T) new AddPaymentCardViewModel(viewModelCImpl.addPaymentCardFormValidatorProvider.get(), viewModelCImpl.addressUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideCartMemoryCacheProvider.get());

                    case 3: // com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator
                    // Validators take the Context from ApplicationContextModule, which is the
                    // application's Context, so this argument ties a validator to no Activity. The
                    // same source is used for the validators at ids 7, 10, 16, 19, 28, 31, 39 and
                    // 42.
                    return (T) new AddPaymentCardFormValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 4: // com.belsarix.drops.presentation.location.AddressMainViewModel
                    // ViewModels that need the Application get it from provideApplication, while
                    // validators get a plain Context from provideContext. Both read the same
                    // applicationContextModule instance held by singletonC.
                    return (T) new AddressMainViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.cartInteractor(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.userMemoryCacheClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideMemoryCacheProvider.get());

                    case 5: // com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel
                    return (T) new AddressMapViewModel(viewModelCImpl.ksaAddressUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 6: // com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
                    return (T) new AddressesViewModel(viewModelCImpl.allAddressesUseCase(), viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.newAddressUseCase(), viewModelCImpl.updateAddressUseCase(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.deleteAddressUseCase(), viewModelCImpl.addressFromValidatorProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 7: // com.belsarix.drops.presentation.checkout.AddressFromValidator
                    return (T) new AddressFromValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 8: // com.belsarix.drops.presentation.brands.BrandsViewModel
                    return (T) new BrandsViewModel(viewModelCImpl.categoriesUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 9: // com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel
                    return (T) new BuyGiftVoucherViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.sendGiftCartUseCase(), viewModelCImpl.createCartUseCase(), viewModelCImpl.addressUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.giftVoucherValidatorProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 10: // com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator
                    return (T) new GiftVoucherValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 11: // com.belsarix.drops.presentation.cart.CartConflictViewModel
                    return (T) new CartConflictViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 12: // com.belsarix.drops.presentation.cart.CartViewModel
                    return (T) new CartViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 13: // com.belsarix.drops.presentation.category.CategoriesViewModel
                    return (T) new CategoriesViewModel(viewModelCImpl.categoriesUseCase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 14: // com.belsarix.drops.presentation.checkout.CheckoutViewModel
                    // This constructor takes fourteen arguments that mix singleton-level and
                    // per-ViewModel bindings. The positions must match CheckoutViewModel's
                    // parameter list one for one, and a same-typed pair passed in the wrong order
                    // would still compile.
                    return (T) new CheckoutViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.getUserFromMemory(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), viewModelCImpl.addPaymentCardFormValidatorProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideMemoryCacheProvider.get(), singletonC.provideCartMemoryCacheProvider.get());

                    case 15: // com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel
                    return (T) new CompleteUserDetailsViewModel(viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.editAccountInterActor(), viewModelCImpl.updateAccountFromValidatorProvider.get(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 16: // com.belsarix.drops.presentation.account.UpdateAccountFromValidator
                    return (T) new UpdateAccountFromValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 17: // com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel
                    return (T) new ContactUsMainViewModel(viewModelCImpl.getUserFromMemory(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.globalConfigurationUseCase(), singletonC.analyticsEventsHelper());

                    case 18: // com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel
                    return (T) new ContactUsViewModel(viewModelCImpl.getUserFromMemory(), viewModelCImpl.contactUsUserUseCase(), viewModelCImpl.contactUsFormValidatorProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 19: // com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator
                    return (T) new ContactUsFormValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 20: // com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel
                    return (T) new CreateCollectionViewModel(viewModelCImpl.getSuggestedCollectionsUseCase(), viewModelCImpl.newWishListUseCase(), viewModelCImpl.wishListInteractor(), singletonC.analyticsEventsHelper(), singletonC.userMemoryCacheClientProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 21: // com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel
                    return (T) new EditPasswordViewModel(viewModelCImpl.updateAccountFromValidatorProvider.get(), viewModelCImpl.editAccountInterActor(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 22: // com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel
                    return (T) new GiftCardViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.addressUseCase(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.cartInteractor(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 23: // com.belsarix.drops.presentation.home.HomeViewModel
                    return (T) new HomeViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.sectionsUseCase(), viewModelCImpl.updateAgeConsentUseCase(), viewModelCImpl.editAccountInterActor(), singletonC.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 24: // com.belsarix.drops.presentation.settings.language.LanguageViewModel
                    return (T) new LanguageViewModel(singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.preferredLocaleUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

                    case 25: // com.belsarix.drops.presentation.location.LocationBottomSheetViewModel
                    // LocationBottomSheetViewModel and LocationViewModel at id 26 receive the same
                    // sixteen bindings in the same order. A change to one argument list likely has
                    // to be repeated in the other to keep them aligned.
                    return (T) new LocationBottomSheetViewModel(viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.preferredLocaleUseCase(), viewModelCImpl.getUserFromMemory(), singletonC.provideMemoryCacheProvider.get(), singletonC.provideCartMemoryCacheProvider.get());

                    case 26: // com.belsarix.drops.presentation.location.LocationViewModel
                    return (T) new LocationViewModel(viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.preferredLocaleUseCase(), viewModelCImpl.getUserFromMemory(), singletonC.provideMemoryCacheProvider.get(), singletonC.provideCartMemoryCacheProvider.get());

                    case 27: // com.belsarix.drops.presentation.login.LoginViewModel
                    return (T) new LoginViewModel(viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.loginFormValidatorProvider.get(), viewModelCImpl.cartInteractor(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 28: // com.belsarix.drops.presentation.login.LoginFormValidator
                    return (T) new LoginFormValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 29: // com.belsarix.drops.presentation.home.MainViewModel
                    return (T) new MainViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 30: // com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel
                    // The wish-list validator comes from the same viewModelCImpl field that
                    // WishListViewModel at id 48 reads, so what either one receives follows that
                    // single field.
                    return (T) new NewWishListViewModel(viewModelCImpl.wishListInteractor(), viewModelCImpl.newWishListValidatorProvider.get(), viewModelCImpl.productsUseCase(), viewModelCImpl.wishListDetailsInterActor(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 31: // com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator
                    return (T) new NewWishListValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 32: // com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel
                    return (T) new OrderDetailsViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.ordersUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 33: // com.belsarix.drops.presentation.order.OrderViewModel
                    return (T) new OrderViewModel(viewModelCImpl.ordersUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 34: // com.belsarix.drops.presentation.order.payment.PaymentViewModel
                    return (T) new PaymentViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.addressUseCase(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.ordersUseCase(), viewModelCImpl.cartInteractor(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 35: // com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel
                    return (T) new PersonalInfoViewModel(viewModelCImpl.getUserFromMemory(), viewModelCImpl.editAccountInterActor(), viewModelCImpl.updateAccountFromValidatorProvider.get(), viewModelCImpl.loginWithCredentialsUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 36: // com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel
                    return (T) new ProductDetailsViewModel(viewModelCImpl.productsUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.editAccountInterActor(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 37: // com.belsarix.drops.presentation.products.ProductsViewModel
                    return (T) new ProductsViewModel(viewModelCImpl.productsUseCase(), viewModelCImpl.categoriesUseCase(), viewModelCImpl.editAccountInterActor(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), viewModelCImpl.bannersUseCase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 38: // com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel
                    return (T) new ResetPasswordViewModel(viewModelCImpl.resetPasswordUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), viewModelCImpl.resetPasswordValidatorProvider.get());

                    case 39: // com.belsarix.drops.presentation.resetPassword.ResetPasswordValidator
                    return (T) new ResetPasswordValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 40: // com.belsarix.drops.presentation.products.search.SearchViewModel
                    return (T) new SearchViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.editAccountInterActor(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), viewModelCImpl.suggestedSearchUsecase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 41: // com.belsarix.drops.presentation.signup.SignUpViewModel
                    return (T) new SignUpViewModel(viewModelCImpl.signupUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.signUpFromValidatorProvider.get(), singletonC.analyticsEventsHelper());

                    case 42: // com.belsarix.drops.presentation.signup.SignUpFromValidator
                    return (T) new SignUpFromValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                    case 43: // com.belsarix.drops.presentation.splashscreen.SplashViewModel
                    // SplashViewModel is the only binding not returned straight from a
                    // constructor. SplashViewModel_Factory.newInstance builds it, then the
                    // instance passes through injectSplashViewModel, and the object that method
                    // returns is what callers get. That way anything injectSplashViewModel sets is
                    // in place before a caller sees the ViewModel. If the constructor arguments
                    // change, keep both steps and keep the factory call inside the inject call.
                    return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.categoriesUseCase(), viewModelCImpl.cartInteractor(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.globalConfigurationUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.preferredLocaleUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));

                    case 44: // com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel
                    return (T) new TrackOrderViewModel(viewModelCImpl.ordersUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 45: // com.belsarix.drops.presentation.vouchers.VoucherViewModel
                    return (T) new VoucherViewModel(viewModelCImpl.getPromoCodes(), viewModelCImpl.redeemCodeUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 46: // com.belsarix.drops.presentation.wallet.WalletViewModel
                    return (T) new WalletViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.cartInteractor(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get());

                    case 47: // com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel
                    return (T) new WishListDetailsViewModel(viewModelCImpl.wishListDetailsInterActor(), viewModelCImpl.wishListInteractor(), viewModelCImpl.getUserCartUseCase(), viewModelCImpl.productsUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    case 48: // com.belsarix.drops.presentation.wishList.WishListViewModel
                    return (T) new WishListViewModel(viewModelCImpl.wishListInteractor(), viewModelCImpl.newWishListValidatorProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

                    // An id with no case here is a wiring error, not an absent value. Throwing
                    // AssertionError with the id stops it at the first get() instead of returning
                    // null, which would only fail later inside whatever received it. Valid ids run
                    // from 0 through 48, one per case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
