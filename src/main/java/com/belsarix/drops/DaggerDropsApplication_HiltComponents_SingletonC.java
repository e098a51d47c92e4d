/*
 * Builds the app's object graph as a tree of nested Hilt components. The root holds the module
 * instances and one lazily built, cached provider for each long-lived object: preferences helper,
 * memory caches, four OkHttp/Retrofit stacks, every repository and two schedulers.
 * Activity-retained, view-model, activity, fragment, view and service children are each created
 * through a small builder that carries references to its parents. Mappers, remote clients, use
 * cases and AnalyticsEventsHelper are built anew on every request. A request flows from a view
 * model or activity through a use case, repository, remote client and API interface to Retrofit
 * and a shared OkHttpClient. The root must be fully constructed, with every provider field
 * assigned in initialize, before any get() call, because the switch cases read those fields at
 * call time.
 */
package com.belsarix.drops;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.belsarix.drops.data.LocaleProvider;
import com.belsarix.drops.data.entities.mappers.AddressModelToAddressBodyMapper;
import com.belsarix.drops.data.entities.mappers.AddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.BasketResponseToBasketMapper;
import com.belsarix.drops.data.entities.mappers.CartEntityToCartMapper;
import com.belsarix.drops.data.entities.mappers.CartProductEntityToCartProductMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesBrandsMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToCategoriesMapper;
import com.belsarix.drops.data.entities.mappers.CategoriesResponseToUnflattenedCategoriesMapper;
import com.belsarix.drops.data.entities.mappers.CreateWishListResponseToWishListMapper;
import com.belsarix.drops.data.entities.mappers.EmailToResetRequestMapper;
import com.belsarix.drops.data.entities.mappers.ForceMergeAddressModelToAddressBodyMapper;
import com.belsarix.drops.data.entities.mappers.GetProductListsResponsetoProductListsMapper;
import com.belsarix.drops.data.entities.mappers.GiftCardEntityResponseToGiftCardsMapper;
import com.belsarix.drops.data.entities.mappers.GlobalConfigurationResponseToGlobalConfiguration;
import com.belsarix.drops.data.entities.mappers.GuestResponseToGuestMapper;
import com.belsarix.drops.data.entities.mappers.KsaLocationResponseToKsaLocationMapper;
import com.belsarix.drops.data.entities.mappers.KsaNationalAddressResponseToKsaNationalAddressMapper;
import com.belsarix.drops.data.entities.mappers.NewWishListDetailsResponseToWishListDetailsItemMapper;
import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper;
import com.belsarix.drops.data.entities.mappers.PaymentCardsMapper;
import com.belsarix.drops.data.entities.mappers.PaymentResponseToPaymentMapper;
import com.belsarix.drops.data.entities.mappers.ProductDetailsResponseToProductDetailsMapper;
import com.belsarix.drops.data.entities.mappers.ProductIdToAddingProductToWishListRequest;
import com.belsarix.drops.data.entities.mappers.ProductsResponseToProductsMapper;
import com.belsarix.drops.data.entities.mappers.PromoCodeMapper;
import com.belsarix.drops.data.entities.mappers.SectionsResponseToSectionsMapper;
import com.belsarix.drops.data.entities.mappers.ShipmentsResponseToShipmentsMapper;
import com.belsarix.drops.data.entities.mappers.SingleAddressResponseToAddressMapper;
import com.belsarix.drops.data.entities.mappers.StateGovResponseToStateGovMapper;
import com.belsarix.drops.data.entities.mappers.SuggestedSearchMapper;
import com.belsarix.drops.data.entities.mappers.UserEntityToUserMapper;
import com.belsarix.drops.data.entities.mappers.UserSignUpResponseMapper;
import com.belsarix.drops.data.entities.mappers.UserToUserRequestMapper;
import com.belsarix.drops.data.entities.mappers.VouchersEntityToVouchersMapper;
import com.belsarix.drops.data.entities.mappers.VouchersVarinatEntityToVouchersVariantMapper;
import com.belsarix.drops.data.entities.mappers.WishListNameToNewWishListRequest;
import com.belsarix.drops.data.entities.mappers.WishListProductsResponseToWishListProductsMapper;
import com.belsarix.drops.data.entities.mappers.WishListResponseToWishListsMapper;
import com.belsarix.drops.data.error.ErrorFactory;
import com.belsarix.drops.data.error.GeneralErrorManager;
import com.belsarix.drops.data.memory_cache.MemoryCache;
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl;
import com.belsarix.drops.data.prefs.SharedPrefHelper;
import com.belsarix.drops.data.remote.ApiClient;
import com.belsarix.drops.data.remote.AuthClient;
import com.belsarix.drops.data.remote.ContactUsApiClient;
import com.belsarix.drops.data.remote.KsaApiClient;
import com.belsarix.drops.data.remote.NetworkConnectivity;
import com.belsarix.drops.data.remote.NetworkConnectivityImpl;
import com.belsarix.drops.data.remote.about.AboutApiInterface;
import com.belsarix.drops.data.remote.account.AccountApiInterface;
import com.belsarix.drops.data.remote.cart.CartAPIInterface;
import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;
import com.belsarix.drops.data.remote.interceptors.InterceptorToken;
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator;
import com.belsarix.drops.data.remote.vouchers.VouchersApiInterface;
import com.belsarix.drops.data.remote.wishList.WishListAPIClient;
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient;
import com.belsarix.drops.data.repos.about.AboutRemoteClient;
import com.belsarix.drops.data.repos.about.AboutRepoImpl;
import com.belsarix.drops.data.repos.about.ContentEntityToContentMapper;
import com.belsarix.drops.data.repos.account.AccountRemoteClient;
import com.belsarix.drops.data.repos.account.AccountRepoImpl;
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
import com.belsarix.drops.data.repos.banners.BannersApiInterface;
import com.belsarix.drops.data.repos.banners.BannersDetailsMappers;
import com.belsarix.drops.data.repos.banners.BannersRemoteClient;
import com.belsarix.drops.data.repos.banners.BannersRepoImpl;
import com.belsarix.drops.data.repos.cart.CartMemoryCache;
import com.belsarix.drops.data.repos.cart.CartMemoryCacheImpl;
import com.belsarix.drops.data.repos.cart.CartReferenceToCartReferenceEntity;
import com.belsarix.drops.data.repos.cart.CartRemoteClient;
import com.belsarix.drops.data.repos.cart.CartRepoImpl;
import com.belsarix.drops.data.repos.cart.CartRequestItemToNewCartEntityMapper;
import com.belsarix.drops.data.repos.cart.UserCartsEntityToListOfCartMapper;
import com.belsarix.drops.data.repos.categoriesRepo.CategoriesRemoteClient;
import com.belsarix.drops.data.repos.categoriesRepo.CategoriesRepoImpl;
import com.belsarix.drops.data.repos.categoriesRepo.CategoryMappers;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutMappers;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutRemoteClient;
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutRepoImpl;
import com.belsarix.drops.data.repos.contact_us.ContactUsRemoteClient;
import com.belsarix.drops.data.repos.contact_us.ContactUsRepoImpl;
import com.belsarix.drops.data.repos.locale.LocaleRemoteClient;
import com.belsarix.drops.data.repos.locale.LocaleRepoImpl;
import com.belsarix.drops.data.repos.orders.OrderMappers;
import com.belsarix.drops.data.repos.orders.OrdersRemoteClient;
import com.belsarix.drops.data.repos.orders.OrdersRepoImpl;
import com.belsarix.drops.data.repos.password_repo.PasswordRemoteClient;
import com.belsarix.drops.data.repos.password_repo.PasswordRepoImpl;
import com.belsarix.drops.data.repos.productsRepo.ProductDetailsMappers;
import com.belsarix.drops.data.repos.productsRepo.ProductsMappers;
import com.belsarix.drops.data.repos.productsRepo.ProductsRemoteClient;
import com.belsarix.drops.data.repos.productsRepo.ProductsRepoImpl;
import com.belsarix.drops.data.repos.searchRepo.SearchMappers;
import com.belsarix.drops.data.repos.searchRepo.SearchRemoteClient;
import com.belsarix.drops.data.repos.searchRepo.SearchRepoImpl;
import com.belsarix.drops.data.repos.sectionsRepo.SectionsMappers;
import com.belsarix.drops.data.repos.sectionsRepo.SectionsRemoteClient;
import com.belsarix.drops.data.repos.sectionsRepo.SectionsRepoImpl;
import com.belsarix.drops.data.repos.user_repo.UserErrorManager;
import com.belsarix.drops.data.repos.user_repo.UserMappers;
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient;
import com.belsarix.drops.data.repos.user_repo.UserRemoteClient;
import com.belsarix.drops.data.repos.user_repo.UserRepoImpl;
import com.belsarix.drops.data.repos.vouchersRepo.VouchersRemoteClient;
import com.belsarix.drops.data.repos.vouchersRepo.VouchersRepoImpl;
import com.belsarix.drops.data.repos.wallet.PaymentMethodRemoteClient;
import com.belsarix.drops.data.repos.wallet.PaymentMethodsRepoImpl;
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsMapper;
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsRemoteClient;
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsRepoImpl;
import com.belsarix.drops.data.repos.wishlist.WishListMappers;
import com.belsarix.drops.data.repos.wishlist.WishListRemoteClient;
import com.belsarix.drops.data.repos.wishlist.WishListRepoImpl;
import com.belsarix.drops.di.AuthNetworkModule;
import com.belsarix.drops.di.AuthNetworkModule_GetBasicClientFactory;
import com.belsarix.drops.di.AuthNetworkModule_OkHttpClientFactory;
import com.belsarix.drops.di.AuthNetworkModule_ProvideRetrofitFactory;
import com.belsarix.drops.di.ContactUsNetworkModule;
import com.belsarix.drops.di.ContactUsNetworkModule_GetApiClientFactory;
import com.belsarix.drops.di.ContactUsNetworkModule_OkHttpClientFactory;
import com.belsarix.drops.di.ContactUsNetworkModule_ProvideContactUsRetrofitFactory;
import com.belsarix.drops.di.DatabaseModule;
import com.belsarix.drops.di.DatabaseModule_ProvideSharedPreferencesHelperFactory;
import com.belsarix.drops.di.KsaAddressModule;
import com.belsarix.drops.di.KsaAddressModule_GetKsaApiClientFactory;
import com.belsarix.drops.di.KsaAddressModule_OkHttpClientFactory;
import com.belsarix.drops.di.KsaAddressModule_ProvideKsaAddressRetrofitFactory;
import com.belsarix.drops.di.MemoryCacheModule;
import com.belsarix.drops.di.MemoryCacheModule_ProvideCartMemoryCacheFactory;
import com.belsarix.drops.di.MemoryCacheModule_ProvideMemoryCacheFactory;
import com.belsarix.drops.di.NetworkModule;
import com.belsarix.drops.di.NetworkModule_ApiServiceHolderFactory;
import com.belsarix.drops.di.NetworkModule_GetAboutApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetAccountApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetAuthClientFactory;
import com.belsarix.drops.di.NetworkModule_GetBannersApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetCartApiInterfaceFactory;
import com.belsarix.drops.di.NetworkModule_GetVoucherApiInterfaceFactory;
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
import com.belsarix.drops.di.ReposModule;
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
import com.belsarix.drops.di.SchedulersModule;
import com.belsarix.drops.di.SchedulersModule_ProvideObservedOnSchedulerFactory;
import com.belsarix.drops.di.SchedulersModule_ProvideObserverSchedulerFactory;
import com.belsarix.drops.di.ViewModelModule;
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
import com.belsarix.drops.domain.addresses.KsaAddressRepoImpl;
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
import com.belsarix.drops.presentation.account.accountInfo.AccountFragment;
import com.belsarix.drops.presentation.account.accountInfo.AccountViewModel;
import com.belsarix.drops.presentation.account.accountInfo.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsActivity;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel;
import com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordFragment;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel;
import com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoFragment;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoFragment_MembersInjector;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel;
import com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.base.BaseActivity_MembersInjector;
import com.belsarix.drops.presentation.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.belsarix.drops.presentation.base.BaseBottomSheetFragment;
import com.belsarix.drops.presentation.base.BaseFragment_MembersInjector;
import com.belsarix.drops.presentation.brands.BrandsFragment;
import com.belsarix.drops.presentation.brands.BrandsViewModel;
import com.belsarix.drops.presentation.brands.BrandsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.cart.CartConflictFragment;
import com.belsarix.drops.presentation.cart.CartConflictViewModel;
import com.belsarix.drops.presentation.cart.CartConflictViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.cart.CartFragment;
import com.belsarix.drops.presentation.cart.CartFragment_MembersInjector;
import com.belsarix.drops.presentation.cart.CartViewModel;
import com.belsarix.drops.presentation.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.category.CategoriesViewModel;
import com.belsarix.drops.presentation.category.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.category.CategoryFragment;
import com.belsarix.drops.presentation.category.CategoryFragment_MembersInjector;
import com.belsarix.drops.presentation.checkout.AddressFromValidator;
import com.belsarix.drops.presentation.checkout.CheckoutActivity;
import com.belsarix.drops.presentation.checkout.CheckoutActivity_MembersInjector;
import com.belsarix.drops.presentation.checkout.CheckoutViewModel;
import com.belsarix.drops.presentation.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardActivity;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel;
import com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.checkout.paymentMethod.ChangePaymentMethodFragment;
import com.belsarix.drops.presentation.checkoutResult.CheckoutResultActivity;
import com.belsarix.drops.presentation.home.HomeFragment;
import com.belsarix.drops.presentation.home.HomeViewModel;
import com.belsarix.drops.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.home.MainActivity;
import com.belsarix.drops.presentation.home.MainViewModel;
import com.belsarix.drops.presentation.home.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.location.AddressBottomSheetFragment;
import com.belsarix.drops.presentation.location.AddressMainViewModel;
import com.belsarix.drops.presentation.location.AddressMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.location.EditOptionBottomSheetFragment;
import com.belsarix.drops.presentation.location.LocationActivity;
import com.belsarix.drops.presentation.location.LocationBottomSheetFragment;
import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel;
import com.belsarix.drops.presentation.location.LocationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.location.LocationViewModel;
import com.belsarix.drops.presentation.location.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.login.LoginActivity;
import com.belsarix.drops.presentation.login.LoginActivity_MembersInjector;
import com.belsarix.drops.presentation.login.LoginFormValidator;
import com.belsarix.drops.presentation.login.LoginViewModel;
import com.belsarix.drops.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.login.SocialLoginActivity;
import com.belsarix.drops.presentation.order.OrderViewModel;
import com.belsarix.drops.presentation.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.order.OrdersFragment;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsActivity;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel;
import com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.order.payment.PaymentActivity;
import com.belsarix.drops.presentation.order.payment.PaymentActivity_MembersInjector;
import com.belsarix.drops.presentation.order.payment.PaymentViewModel;
import com.belsarix.drops.presentation.order.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderActivity;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel;
import com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.ProductsActivity;
import com.belsarix.drops.presentation.products.ProductsViewModel;
import com.belsarix.drops.presentation.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.adapters.ImageFragment;
import com.belsarix.drops.presentation.products.barcodescanner.BarcodeScannerActivity;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsBottomSheetFragment_MembersInjector;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel;
import com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.search.SearchActivity;
import com.belsarix.drops.presentation.products.search.SearchFragment;
import com.belsarix.drops.presentation.products.search.SearchFragment_MembersInjector;
import com.belsarix.drops.presentation.products.search.SearchViewModel;
import com.belsarix.drops.presentation.products.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.products.sort.FilterBottomSheetFragment;
import com.belsarix.drops.presentation.products.switchCategory.SwitchCategoriesBottomSheet;
import com.belsarix.drops.presentation.products.wishlist.NewWishListProduct;
import com.belsarix.drops.presentation.products.wishlist.NewWishListSearch;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordActivity;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordValidator;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel;
import com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.SettingsFragment;
import com.belsarix.drops.presentation.settings.about.AboutDetailsActivity;
import com.belsarix.drops.presentation.settings.about.AboutDropsActivity;
import com.belsarix.drops.presentation.settings.about.AboutDropsViewModel;
import com.belsarix.drops.presentation.settings.about.AboutDropsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.addresses.AddressesActivity;
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel;
import com.belsarix.drops.presentation.settings.addresses.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.contactus.ContactUsActivity;
import com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainActivity;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel;
import com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel;
import com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapFragment;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel;
import com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.settings.editAddress.EditAddressFragment;
import com.belsarix.drops.presentation.settings.language.LanguageActivity;
import com.belsarix.drops.presentation.settings.language.LanguageViewModel;
import com.belsarix.drops.presentation.settings.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.signup.SignUpFromValidator;
import com.belsarix.drops.presentation.signup.SignUpViewModel;
import com.belsarix.drops.presentation.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.signup.SignupActivity;
import com.belsarix.drops.presentation.splashscreen.SplashScreen;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_Factory;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.splashscreen.SplashViewModel_MembersInjector;
import com.belsarix.drops.presentation.vouchers.VoucherViewModel;
import com.belsarix.drops.presentation.vouchers.VoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.vouchers.VouchersFragment;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftCardFragment;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel;
import com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator;
import com.belsarix.drops.presentation.wallet.WalletFragment;
import com.belsarix.drops.presentation.wallet.WalletViewModel;
import com.belsarix.drops.presentation.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wallet.giftCards.GiftCardsActivity;
import com.belsarix.drops.presentation.wishList.CollectionsFragment;
import com.belsarix.drops.presentation.wishList.WishListViewModel;
import com.belsarix.drops.presentation.wishList.WishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionBottomSheet;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel;
import com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListBottomSheetFragment;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel;
import com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.presentation.wishList.wishListDetails.CollectionDetailsActivity;
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel;
import com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Root component. It keeps the module instances it was built with and one DoubleCheck-wrapped
 * provider per long-lived binding. Every child component holds a reference to this object and
 * reaches those providers through it, so all children in the process see the same singleton
 * instances.
 */
public final class DaggerDropsApplication_HiltComponents_SingletonC extends DropsApplication_HiltComponents.SingletonC {
  /**
   * Module instances are kept so the static factory calls can pass them as receivers. The Builder
   * puts a fresh default instance in place of any module left unset, so none of these fields is
   * null after construction.
   */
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
   * Self-reference handed to each root SwitchingProvider and child builder. Those classes are
   * static nested types, so they cannot reach this instance implicitly and use this field to read
   * the provider fields below.
   */
  private final DaggerDropsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Main OkHttpClient (id 6). It is the only client in this graph whose factory receives the token
   * interceptor, the logging interceptor and the token authenticator. The numbered siblings 2, 3
   * and 4 belong to the auth, KSA address and contact-us stacks.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Concrete cache (id 3) that provideMemoryCacheProvider wraps. Both are cached, so the
   * MemoryCache binding is produced from this single implementation object and built at most once.
   */
  private Provider<MemoryCacheImpl> memoryCacheImplProvider;

  /**
   * Shared MemoryCache (id 2). The token interceptor, token authenticator, UserMemoryCacheClient,
   * AddressesRepoImpl, several view models, CheckoutActivity and CartFragment all receive this one
   * object.
   */
  private Provider<MemoryCache> provideMemoryCacheProvider;

  /**
   * Retrofit for the contact-us service (id 34), fed by okHttpClientProvider4. Only
   * ContactUsApiClient is created from it, which keeps contact-us calls on a separate client from
   * the main stack.
   */
  private Provider<Retrofit> provideContactUsRetrofitProvider;

  /**
   * Logging interceptor (id 8). NetworkModule builds it with no graph inputs, and it goes only
   * into the main OkHttpClient.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Token interceptor (id 7), built from the shared MemoryCache. It is the same cache instance
   * that UserMemoryCacheClient wraps.
   */
  private Provider<InterceptorToken> provideInterceptorProvider;

  /**
   * Authenticator (id 9) for the main client. It receives the shared preferences helper, the
   * MemoryCache and the APIServiceHolder, and that holder is the same instance later passed to the
   * user repository.
   */
  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  /**
   * OkHttpClient for the auth stack (id 18). AuthNetworkModule builds it without taking any other
   * object from this graph.
   */
  private Provider<OkHttpClient> okHttpClientProvider2;

  /**
   * Main Retrofit (id 5). Every API interface and ApiClient here is created from it except
   * AuthClient, KsaApiClient and ContactUsApiClient, which use their own Retrofit instances.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Locale repository (id 41). Its only consumer here is PreferredLocaleUseCase.
   */
  private Provider<LocaleRepo> provideLocaleRepoProvider;

  /**
   * Voucher repository (id 30). Its first get() also resolves the account API (id 31), because
   * VouchersRepoImpl is given an AccountRemoteClient.
   */
  private Provider<VouchersRepo> provideVoucherRepoProvider;

  /**
   * Retrofit for KSA address lookups (id 26), fed by okHttpClientProvider3.
   */
  private Provider<Retrofit> provideKsaAddressRetrofitProvider;

  /**
   * OkHttpClient for the KSA address stack (id 27). KsaAddressModule builds it without taking any
   * other object from this graph.
   */
  private Provider<OkHttpClient> okHttpClientProvider3;

  /**
   * Holder (id 10) shared between TokenAuthenticator and the user repository. The DoubleCheck
   * wrapper guarantees that both receive the very same object.
   */
  private Provider<APIServiceHolder> apiServiceHolderProvider;

  /**
   * Cart cache (id 19), produced from cartMemoryCacheImplProvider. One instance is shared by the
   * cart repository, the cart remote client, the voucher repository and many view models.
   */
  private Provider<CartMemoryCache> provideCartMemoryCacheProvider;

  /**
   * UserMemoryCacheClient (id 1) wrapping the shared MemoryCache. It is the most widely injected
   * object in this file and reaches mappers, remote clients, repositories, view models, activities
   * and fragments.
   */
  private Provider<UserMemoryCacheClient> userMemoryCacheClientProvider;

  /**
   * Payment methods repository (id 23). GetPaymentMethodsUseCase is its only consumer.
   */
  private Provider<PaymentMethodsRepo> providePaymentMethodsRepoProvider;

  /**
   * Sections repository (id 40), read by SectionsUseCase for the home screen view model.
   */
  private Provider<SectionsRepo> provideSectionsRepoProvider;

  /**
   * Retrofit for the auth stack (id 17). It is used only to create AuthClient in
   * tokenAuthorizedAuthClient.
   */
  private Provider<Retrofit> provideRetrofitProvider2;

  /**
   * OkHttpClient for the contact-us stack (id 35).
   */
  private Provider<OkHttpClient> okHttpClientProvider4;

  /**
   * ErrorFactory (id 11), built around a GeneralErrorManager. It is cached, so every remote client
   * that takes it shares one instance. VouchersRemoteClient instead gets its own
   * GeneralErrorManager, and UserRemoteClient gets a UserErrorManager.
   */
  private Provider<ErrorFactory> provideErrorProvider;

  /**
   * Categories repository (id 29), behind CategoriesUseCase.
   */
  private Provider<CategoriesRepo> provideCategoriesRepoProvider;

  /**
   * Connectivity implementation (id 13), built from the application Context.
   */
  private Provider<NetworkConnectivityImpl> provideNetworkConnectivityImplProvider;

  /**
   * Connectivity binding (id 12) built from the implementation above. Every remote client
   * constructor in this file takes this interface.
   */
  private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

  /**
   * Products repository (id 42). ProductsUseCase is its only consumer.
   */
  private Provider<ProductsRepo> provideProductsRepoProvider;

  /**
   * User repository (id 16). Apart from the UserRepoImpl chain, its factory also receives the
   * shared APIServiceHolder.
   */
  private Provider<UserRepo> provideUserRepoProvider;

  /**
   * Contact-us repository (id 33). Its first get() also builds the contact-us OkHttpClient and
   * Retrofit.
   */
  private Provider<ContactUsRepo> provideContactUsRepoProvider;

  /**
   * Concrete cart cache (id 20). The CartMemoryCache binding is produced from this one instance.
   */
  private Provider<CartMemoryCacheImpl> cartMemoryCacheImplProvider;

  /**
   * Banners repository (id 44). BannersUseCase is its only consumer.
   */
  private Provider<BannersRepo> provideBannersRepoProvider;

  /**
   * Account API (id 31). It is cached here and shared by the two AccountRemoteClient instances,
   * one built for the account repository and one for the voucher repository.
   */
  private Provider<AccountApiInterface> getAccountApiInterfaceProvider;

  /**
   * Account repository (id 32). It backs every account update use case and EditAccountInterActor.
   */
  private Provider<AccountRepo> provideAccountRepoProvider;

  /**
   * About repository (id 4). GetAboutContentUsecase is its only consumer.
   */
  private Provider<AboutRepo> provideAboutRepoProvider;

  /**
   * Wish-list repository (id 36), behind the wish-list create, get, remove and rename use cases.
   */
  private Provider<WishListRepo> provideWishListRepoProvider;

  /**
   * KSA address repository (id 25). It is read only by KsaAddressUseCase.
   */
  private Provider<KsaAddressRepo> provideKsaAddressRepoProvider;

  /**
   * Cart API (id 22), built from the main Retrofit and handed to each CartRemoteClient.
   */
  private Provider<CartAPIInterface> getCartApiInterfaceProvider;

  /**
   * Cart repository (id 21), which all six cart use cases wrap.
   */
  private Provider<CartRepo> provideCartRpoProvider;

  /**
   * Wish-list details repository (id 38). It backs the add, get and remove product use cases and
   * also GetProductListsUseCase.
   */
  private Provider<WishListDetailsRepo> provideWishListDetailsrepoProvider;

  /**
   * Wish-list details API (id 39), built from the main Retrofit.
   */
  private Provider<WishListDetailsAPIClient> getWishListDetailsClientProvider;

  /**
   * Addresses repository (id 28). GetSuggestedCollectionsUseCase and GlobalConfigurationUseCase
   * read from it, alongside the address use cases.
   */
  private Provider<AddressesRepo> provideAddressesRepoProvider;

  /**
   * Scheduler id 15. Together with id 14 it is passed to nearly every view model, and both are
   * cached so all view models share the same two Scheduler objects.
   */
  private Provider<Scheduler> provideObservedOnSchedulerProvider;

  /**
   * Scheduler id 14, provided by SchedulersModule with no graph inputs.
   */
  private Provider<Scheduler> provideObserverSchedulerProvider;

  /**
   * Preferences helper (id 0), built from the application Context. It is also injected into
   * DropsApplication, the base activity, several fragments and the token authenticator.
   */
  private Provider<SharedPrefHelper> provideSharedPreferencesHelperProvider;

  /**
   * Password repository (id 45). ResetPasswordUseCase is its only consumer.
   */
  private Provider<PasswordRepo> providePasswordRepoProvider;

  /**
   * Wish-list API (id 37), built from the main Retrofit.
   */
  private Provider<WishListAPIClient> getWishListClientProvider;

  /**
   * Search repository (id 46), behind SuggestedSearchUsecase.
   */
  private Provider<SearchRepo> provideSearchRepoProvider;

  /**
   * Orders repository (id 43), behind OrdersUseCase.
   */
  private Provider<OrdersRepo> provideOrdersRepoProvider;

  /**
   * Holds the CheckoutRepo (id 24). AddressUseCase is the only use case built on it.
   */
  private Provider<CheckoutRepo> provideAddressRpoProvider;

  /**
   * Private constructor reached only through Builder.build, which has already supplied default
   * modules. It stores the modules and wires the providers, and it builds no graph object itself.
   */
  private DaggerDropsApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      AuthNetworkModule authNetworkModuleParam, ContactUsNetworkModule contactUsNetworkModuleParam,
      DatabaseModule databaseModuleParam, KsaAddressModule ksaAddressModuleParam,
      MemoryCacheModule memoryCacheModuleParam, NetworkModule networkModuleParam,
      ReposModule reposModuleParam, SchedulersModule schedulersModuleParam) {
    this.databaseModule = databaseModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.memoryCacheModule = memoryCacheModuleParam;
    this.reposModule = reposModuleParam;
    this.networkModule = networkModuleParam;
    this.schedulersModule = schedulersModuleParam;
    this.authNetworkModule = authNetworkModuleParam;
    this.ksaAddressModule = ksaAddressModuleParam;
    this.contactUsNetworkModule = contactUsNetworkModuleParam;
    // Must run after the module fields are assigned. initialize only creates lazy wrappers, but
    // those wrappers read the module fields when get() is first called.
    initialize(applicationContextModuleParam, authNetworkModuleParam, contactUsNetworkModuleParam, databaseModuleParam, ksaAddressModuleParam, memoryCacheModuleParam, networkModuleParam, reposModuleParam, schedulersModuleParam);

  }

  /**
   * Entry point for creating the root. Builder.build decides which modules are required and which
   * fall back to defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped mapper: each call builds a new object from the application Context and the shared
   * user cache client. As a result, cartEntityToCartMapper and basketResponseToBasketMapper never
   * hold the same mapper instance.
   */
  private CartProductEntityToCartProductMapper cartProductEntityToCartProductMapper(
      ) {
    return new CartProductEntityToCartProductMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Wraps a freshly built product mapper. cartRemoteClient calls this directly and again through
   * userCartsEntityToListOfCartMapper, so each remote client ends up with two separate
   * CartEntityToCartMapper objects.
   */
  private CartEntityToCartMapper cartEntityToCartMapper() {
    return new CartEntityToCartMapper(cartProductEntityToCartProductMapper());
  }

  /**
   * List-of-carts mapper built on its own CartEntityToCartMapper. It is used only by
   * cartRemoteClient.
   */
  private UserCartsEntityToListOfCartMapper userCartsEntityToListOfCartMapper(
      ) {
    return new UserCartsEntityToListOfCartMapper(cartEntityToCartMapper());
  }

  /**
   * Basket mapper that reuses the cart product mapper type, built anew here. Its only caller is
   * checkoutMappers.
   */
  private BasketResponseToBasketMapper basketResponseToBasketMapper() {
    return new BasketResponseToBasketMapper(cartProductEntityToCartProductMapper());
  }

  /**
   * Order mapper that needs the Context and the user cache. checkoutMappers and orderMappers each
   * call this and so get separate instances.
   */
  private OrderResponseToOrderMapper orderResponseToOrderMapper() {
    return new OrderResponseToOrderMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Aggregates ten mappers. Eight have no-argument constructors and are created inline; the basket
   * and order mappers come from the methods above because they need the Context and the user
   * cache. Each call returns a fully independent bundle.
   */
  private CheckoutMappers checkoutMappers() {
    return new CheckoutMappers(new AddressResponseToAddressMapper(), new StateGovResponseToStateGovMapper(), new ShipmentsResponseToShipmentsMapper(), new PaymentResponseToPaymentMapper(), new AddressModelToAddressBodyMapper(), new ForceMergeAddressModelToAddressBodyMapper(), new SingleAddressResponseToAddressMapper(), basketResponseToBasketMapper(), orderResponseToOrderMapper(), new PaymentCardsMapper());
  }

  /**
   * Builds the cart network client from twelve collaborators. Five are cached singletons (cart
   * API, connectivity, error factory, user cache and cart cache); the rest (mappers,
   * LocaleProvider and a main-stack ApiClient) are created fresh. Because cartRepoImpl is its only
   * caller, this client is built once per root.
   */
  private CartRemoteClient cartRemoteClient() {
    return new CartRemoteClient(getCartApiInterfaceProvider.get(), basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), cartEntityToCartMapper(), userCartsEntityToListOfCartMapper(), checkoutMappers(), localeProvider(), new CartRequestItemToNewCartEntityMapper(), new CartReferenceToCartReferenceEntity(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), provideCartMemoryCacheProvider.get());
  }

  /**
   * Reached only from root case 21, whose DoubleCheck wrapper means this whole cart chain is built
   * once for the life of the root component. Two of its dependencies, the cart cache and the user
   * cache, are the same objects the remote client received.
   */
  private CartRepoImpl cartRepoImpl() {
    return new CartRepoImpl(cartRemoteClient(), provideSharedPreferencesHelperProvider.get(), provideCartMemoryCacheProvider.get(), userMemoryCacheClientProvider.get());
  }

  /**
   * Gift-card mapper that needs the Context and the user cache. It is used only by
   * paymentMethodRemoteClient.
   */
  private GiftCardEntityResponseToGiftCardsMapper giftCardEntityResponseToGiftCardsMapper(
      ) {
    return new GiftCardEntityResponseToGiftCardsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Payment methods client. It builds its own PaymentResponseToPaymentMapper, separate from the
   * one inside checkoutMappers, and takes the gift-card mapper above for gift-card responses.
   */
  private PaymentMethodRemoteClient paymentMethodRemoteClient() {
    return new PaymentMethodRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), localeProvider(), new PaymentResponseToPaymentMapper(), userMemoryCacheClientProvider.get(), giftCardEntityResponseToGiftCardsMapper());
  }

  /**
   * The repository simply wraps the remote client. Its only caller is root case 23.
   */
  private PaymentMethodsRepoImpl paymentMethodsRepoImpl() {
    return new PaymentMethodsRepoImpl(paymentMethodRemoteClient());
  }

  /**
   * Eleven address mappers, all with no-argument constructors. They cover the generic, KSA, KWT
   * and UAE entity conversions plus the shared address, state and global-configuration response
   * mappers. Each call returns a new bundle.
   */
  private AddressMappers addressMappers() {
    return new AddressMappers(new CustomerAddressEntityToCustomerAddress(), new CustomerAddressKsaEntityToCustomerAddress(), new CustomerAddressKwtEntityToCustomerAddress(), new AddressToCustomerAddressEntityMapper(), new CustomerAddressToCustomerAddressEntityMapper(), new CustomerAddressKsaToCustomerAddressEntityKsaMapper(), new CustomerAddressKwtToCustomerAddressEntityKwtMapper(), new CustomerAddressUaeToCustomerAddressEntityUaeMapper(), new AddressResponseToAddressMapper(), new StateGovResponseToStateGovMapper(), new GlobalConfigurationResponseToGlobalConfiguration());
  }

  /**
   * Takes both checkoutMappers and addressMappers. Because both bundles include an
   * AddressResponseToAddressMapper and a StateGovResponseToStateGovMapper, this client holds two
   * instances of each.
   */
  private CheckoutRemoteClient checkoutRemoteClient() {
    return new CheckoutRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), checkoutMappers(), localeProvider(), addressMappers());
  }

  /**
   * Only root case 24 calls this, and it publishes the result as the CheckoutRepo binding.
   */
  private CheckoutRepoImpl checkoutRepoImpl() {
    return new CheckoutRepoImpl(checkoutRemoteClient(), userMemoryCacheClientProvider.get());
  }

  /**
   * KsaApiClient comes from the KSA Retrofit (id 26), whose OkHttpClient is the separate id 27.
   * These calls therefore do not use the main client that received the token interceptor.
   */
  private KsaApiClient ksaAddressKsaApiClient() {
    return KsaAddressModule_GetKsaApiClientFactory.getKsaApiClient(ksaAddressModule, provideKsaAddressRetrofitProvider.get());
  }

  /**
   * Uses the main graph's connectivity, locale and error handling, but its own KSA API client and
   * two KSA-specific response mappers.
   */
  private KsaAddressRemoteClient ksaAddressRemoteClient() {
    return new KsaAddressRemoteClient(ksaAddressKsaApiClient(), provideNetworkConnectivityProvider.get(), new KsaLocationResponseToKsaLocationMapper(), new KsaNationalAddressResponseToKsaNationalAddressMapper(), localeProvider(), provideErrorProvider.get());
  }

  /**
   * Only root case 25 calls this. The implementation class comes from the domain addresses
   * package, unlike the other repository implementations built here.
   */
  private KsaAddressRepoImpl ksaAddressRepoImpl() {
    return new KsaAddressRepoImpl(ksaAddressRemoteClient());
  }

  /**
   * Address client over the main-stack ApiClient. It gets its own addressMappers bundle and
   * LocaleProvider.
   */
  private AddressesRemoteClient addressesRemoteClient() {
    return new AddressesRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), addressMappers(), localeProvider(), userMemoryCacheClientProvider.get(), provideErrorProvider.get());
  }

  /**
   * Only root case 28 calls this. It is the only repository here that receives the raw MemoryCache
   * in addition to the user cache client and the preferences helper.
   */
  private AddressesRepoImpl addressesRepoImpl() {
    return new AddressesRepoImpl(addressesRemoteClient(), userMemoryCacheClientProvider.get(), provideMemoryCacheProvider.get(), provideSharedPreferencesHelperProvider.get());
  }

  /**
   * Unscoped: every call creates a new helper. Each activity, fragment and view model injection,
   * as well as UserRepoImpl, gets its own AnalyticsEventsHelper, and the helpers share only the
   * singletons passed in (user cache, preferences helper, Context).
   */
  private AnalyticsEventsHelper analyticsEventsHelper() {
    return new AnalyticsEventsHelper(userMemoryCacheClientProvider.get(), provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Not cached: each About remote client builds its own API interface from the cached main
   * Retrofit. The first call triggers root cases 5 through 10.
   */
  private AboutApiInterface aboutApiInterface() {
    return NetworkModule_GetAboutApiInterfaceFactory.getAboutApiInterface(networkModule, provideRetrofitProvider.get());
  }

  /**
   * Created fresh on each call. One instance goes into the cached ErrorFactory (root case 11) and
   * another goes directly into each VouchersRemoteClient.
   */
  private GeneralErrorManager generalErrorManager() {
    return new GeneralErrorManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Created fresh on each call, so each remote client that takes one owns its LocaleProvider.
   * LocaleRemoteClient, BannersRemoteClient, VouchersRemoteClient, ContactUsRemoteClient and
   * PasswordRemoteClient are built without one.
   */
  private LocaleProvider localeProvider() {
    return new LocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * About client. Like most remote clients it combines an API interface, the shared error factory
   * and connectivity, a fresh LocaleProvider and a mapper.
   */
  private AboutRemoteClient aboutRemoteClient() {
    return new AboutRemoteClient(aboutApiInterface(), provideErrorProvider.get(), provideNetworkConnectivityProvider.get(), localeProvider(), new ContentEntityToContentMapper(), userMemoryCacheClientProvider.get());
  }

  /**
   * Only root case 4 calls this.
   */
  private AboutRepoImpl aboutRepoImpl() {
    return new AboutRepoImpl(aboutRemoteClient());
  }

  /**
   * AuthClient comes from the auth-stack Retrofit (id 17), whose OkHttpClient (id 18) is not
   * handed the token interceptor or authenticator from this graph. Only the user and password
   * remote clients use it.
   */
  private AuthClient tokenAuthorizedAuthClient() {
    return AuthNetworkModule_GetBasicClientFactory.getBasicClient(authNetworkModule, provideRetrofitProvider2.get());
  }

  /**
   * ApiClient comes from the main Retrofit (id 5), built on the OkHttpClient that received
   * InterceptorToken, HttpLoggingInterceptor and TokenAuthenticator. The first call in a process
   * resolves root ids 5, 6, 7, 2, 3, 8, 9, 0 and 10 in that order. Each caller then gets a new
   * ApiClient over the same cached Retrofit.
   */
  private ApiClient basicAuthorizedApiClient() {
    return NetworkModule_GetAuthClientFactory.getAuthClient(networkModule, provideRetrofitProvider.get());
  }

  /**
   * Context-based error manager used only by UserRemoteClient, in place of the shared
   * ErrorFactory.
   */
  private UserErrorManager userErrorManager() {
    return new UserErrorManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Wraps a new PromoCodeMapper. userMappers and each AccountRemoteClient call this separately, so
   * they never share one.
   */
  private UserEntityToUserMapper userEntityToUserMapper() {
    return new UserEntityToUserMapper(new PromoCodeMapper());
  }

  /**
   * Bundles the user, guest, request and sign-up mappers. The last three have no-argument
   * constructors.
   */
  private UserMappers userMappers() {
    return new UserMappers(userEntityToUserMapper(), new GuestResponseToGuestMapper(), new UserToUserRequestMapper(), new UserSignUpResponseMapper());
  }

  /**
   * The only remote client given both API clients: AuthClient from the auth stack and ApiClient
   * from the main stack. It is built once, through userRepoImpl.
   */
  private UserRemoteClient userRemoteClient() {
    return new UserRemoteClient(tokenAuthorizedAuthClient(), basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), userMemoryCacheClientProvider.get(), userErrorManager(), userMappers(), localeProvider());
  }

  /**
   * Gets its own AnalyticsEventsHelper and the shared preferences helper. Its only caller is root
   * case 16.
   */
  private UserRepoImpl userRepoImpl() {
    return new UserRepoImpl(userRemoteClient(), userMemoryCacheClientProvider.get(), provideSharedPreferencesHelperProvider.get(), analyticsEventsHelper());
  }

  /**
   * Three category mappers with no-argument constructors, covering flat, brand and unflattened
   * category shapes.
   */
  private CategoryMappers categoryMappers() {
    return new CategoryMappers(new CategoriesResponseToCategoriesMapper(), new CategoriesResponseToCategoriesBrandsMapper(), new CategoriesResponseToUnflattenedCategoriesMapper());
  }

  /**
   * Category client over the main-stack ApiClient.
   */
  private CategoriesRemoteClient categoriesRemoteClient() {
    return new CategoriesRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), categoryMappers(), userMemoryCacheClientProvider.get(), localeProvider());
  }

  /**
   * Only root case 29 calls this.
   */
  private CategoriesRepoImpl categoriesRepoImpl() {
    return new CategoriesRepoImpl(categoriesRemoteClient());
  }

  /**
   * Voucher API interface created from the main Retrofit rather than via ApiClient. It is not
   * cached, so each call gives a new interface object.
   */
  private VouchersApiInterface vouchersApiInterface() {
    return NetworkModule_GetVoucherApiInterfaceFactory.getVoucherApiInterface(networkModule, provideRetrofitProvider.get());
  }

  /**
   * Voucher mapper that wraps a new variant mapper.
   */
  private VouchersEntityToVouchersMapper vouchersEntityToVouchersMapper() {
    return new VouchersEntityToVouchersMapper(new VouchersVarinatEntityToVouchersVariantMapper());
  }

  /**
   * Differs from most remote clients: it takes a GeneralErrorManager instead of the ErrorFactory
   * and is built without a LocaleProvider.
   */
  private VouchersRemoteClient vouchersRemoteClient() {
    return new VouchersRemoteClient(vouchersApiInterface(), generalErrorManager(), vouchersEntityToVouchersMapper(), provideNetworkConnectivityProvider.get(), userMemoryCacheClientProvider.get());
  }

  /**
   * Built fresh on each call over the one cached AccountApiInterface. vouchersRepoImpl and
   * accountRepoImpl each call this, so the two repositories hold different AccountRemoteClient
   * objects.
   */
  private AccountRemoteClient accountRemoteClient() {
    return new AccountRemoteClient(getAccountApiInterfaceProvider.get(), userEntityToUserMapper(), provideNetworkConnectivityProvider.get(), localeProvider(), userMemoryCacheClientProvider.get(), provideErrorProvider.get());
  }

  /**
   * Combines the voucher client and a separate account client with the user and cart caches. Only
   * root case 30 calls this.
   */
  private VouchersRepoImpl vouchersRepoImpl() {
    return new VouchersRepoImpl(vouchersRemoteClient(), userMemoryCacheClientProvider.get(), provideCartMemoryCacheProvider.get(), accountRemoteClient());
  }

  /**
   * Only root case 32 calls this. It shares the user cache and preferences helper with the other
   * repositories.
   */
  private AccountRepoImpl accountRepoImpl() {
    return new AccountRepoImpl(accountRemoteClient(), userMemoryCacheClientProvider.get(), provideSharedPreferencesHelperProvider.get());
  }

  /**
   * Created from the contact-us Retrofit (id 34), separate from the main stack. The first call
   * resolves ids 34 and 35.
   */
  private ContactUsApiClient contactUsContactUsApiClient() {
    return ContactUsNetworkModule_GetApiClientFactory.getApiClient(contactUsNetworkModule, provideContactUsRetrofitProvider.get());
  }

  /**
   * Takes only connectivity and the error factory from the main graph; it is built without a user
   * cache or LocaleProvider.
   */
  private ContactUsRemoteClient contactUsRemoteClient() {
    return new ContactUsRemoteClient(contactUsContactUsApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get());
  }

  /**
   * Only root case 33 calls this.
   */
  private ContactUsRepoImpl contactUsRepoImpl() {
    return new ContactUsRepoImpl(contactUsRemoteClient());
  }

  /**
   * Three wish-list mappers with no-argument constructors.
   */
  private WishListMappers wishListMappers() {
    return new WishListMappers(new WishListResponseToWishListsMapper(), new CreateWishListResponseToWishListMapper(), new WishListNameToNewWishListRequest());
  }

  /**
   * Uses the cached WishListAPIClient (id 37) rather than ApiClient, plus the usual locale, user
   * cache and error collaborators.
   */
  private WishListRemoteClient wishListRemoteClient() {
    return new WishListRemoteClient(getWishListClientProvider.get(), provideNetworkConnectivityProvider.get(), localeProvider(), userMemoryCacheClientProvider.get(), wishListMappers(), provideErrorProvider.get());
  }

  /**
   * Only root case 36 calls this. The user cache is passed before the remote client here.
   */
  private WishListRepoImpl wishListRepoImpl() {
    return new WishListRepoImpl(userMemoryCacheClientProvider.get(), wishListRemoteClient());
  }

  /**
   * Context and user cache mapper for wish-list product responses.
   */
  private WishListProductsResponseToWishListProductsMapper wishListProductsResponseToWishListProductsMapper(
      ) {
    return new WishListProductsResponseToWishListProductsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Three no-argument mappers plus the Context-dependent products mapper above.
   */
  private WishListDetailsMapper wishListDetailsMapper() {
    return new WishListDetailsMapper(new ProductIdToAddingProductToWishListRequest(), new NewWishListDetailsResponseToWishListDetailsItemMapper(), new GetProductListsResponsetoProductListsMapper(), wishListProductsResponseToWishListProductsMapper());
  }

  /**
   * Details client over the cached WishListDetailsAPIClient (id 39).
   */
  private WishListDetailsRemoteClient wishListDetailsRemoteClient() {
    return new WishListDetailsRemoteClient(getWishListDetailsClientProvider.get(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), wishListDetailsMapper(), localeProvider());
  }

  /**
   * Only root case 38 calls this.
   */
  private WishListDetailsRepoImpl wishListDetailsRepoImpl() {
    return new WishListDetailsRepoImpl(wishListDetailsRemoteClient(), userMemoryCacheClientProvider.get());
  }

  /**
   * Embeds its own BannersDetailsMappers. BannersRemoteClient creates another, so section and
   * banner mapping never share a banner mapper instance.
   */
  private SectionsResponseToSectionsMapper sectionsResponseToSectionsMapper() {
    return new SectionsResponseToSectionsMapper(new BannersDetailsMappers(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Wraps the section response mapper.
   */
  private SectionsMappers sectionsMappers() {
    return new SectionsMappers(sectionsResponseToSectionsMapper());
  }

  /**
   * Sections client over the main-stack ApiClient.
   */
  private SectionsRemoteClient sectionsRemoteClient() {
    return new SectionsRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), localeProvider(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), sectionsMappers());
  }

  /**
   * Only root case 40 calls this.
   */
  private SectionsRepoImpl sectionsRepoImpl() {
    return new SectionsRepoImpl(sectionsRemoteClient());
  }

  /**
   * Built without a LocaleProvider of its own. It takes the main ApiClient, the user cache,
   * connectivity and the error factory.
   */
  private LocaleRemoteClient localeRemoteClient() {
    return new LocaleRemoteClient(basicAuthorizedApiClient(), userMemoryCacheClientProvider.get(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get());
  }

  /**
   * Only root case 41 calls this.
   */
  private LocaleRepoImpl localeRepoImpl() {
    return new LocaleRepoImpl(localeRemoteClient());
  }

  /**
   * Context and user cache mapper for product list responses.
   */
  private ProductsResponseToProductsMapper productsResponseToProductsMapper() {
    return new ProductsResponseToProductsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Wraps the list mapper.
   */
  private ProductsMappers productsMappers() {
    return new ProductsMappers(productsResponseToProductsMapper());
  }

  /**
   * Context and user cache mapper for product detail responses.
   */
  private ProductDetailsResponseToProductDetailsMapper productDetailsResponseToProductDetailsMapper(
      ) {
    return new ProductDetailsResponseToProductDetailsMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Wraps the detail mapper.
   */
  private ProductDetailsMappers productDetailsMappers() {
    return new ProductDetailsMappers(productDetailsResponseToProductDetailsMapper());
  }

  /**
   * Carries two mapper bundles, list and details, each with its own Context-dependent mapper, plus
   * a LocaleProvider.
   */
  private ProductsRemoteClient productsRemoteClient() {
    return new ProductsRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), localeProvider(), productsMappers(), productDetailsMappers());
  }

  /**
   * Only root case 42 calls this.
   */
  private ProductsRepoImpl productsRepoImpl() {
    return new ProductsRepoImpl(productsRemoteClient());
  }

  /**
   * Wraps a new order response mapper.
   */
  private OrderMappers orderMappers() {
    return new OrderMappers(orderResponseToOrderMapper());
  }

  /**
   * Orders client over the main-stack ApiClient.
   */
  private OrdersRemoteClient ordersRemoteClient() {
    return new OrdersRemoteClient(basicAuthorizedApiClient(), localeProvider(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), orderMappers(), userMemoryCacheClientProvider.get());
  }

  /**
   * Only root case 43 calls this.
   */
  private OrdersRepoImpl ordersRepoImpl() {
    return new OrdersRepoImpl(ordersRemoteClient());
  }

  /**
   * Banner API interface created from the main Retrofit. It is not cached.
   */
  private BannersApiInterface bannersApiInterface() {
    return NetworkModule_GetBannersApiInterfaceFactory.getBannersApiInterface(networkModule, provideRetrofitProvider.get());
  }

  /**
   * Banner client. It creates its own BannersDetailsMappers and is built without a LocaleProvider.
   */
  private BannersRemoteClient bannersRemoteClient() {
    return new BannersRemoteClient(bannersApiInterface(), provideNetworkConnectivityProvider.get(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), new BannersDetailsMappers());
  }

  /**
   * Only root case 44 calls this.
   */
  private BannersRepoImpl bannersRepoImpl() {
    return new BannersRepoImpl(bannersRemoteClient());
  }

  /**
   * Uses only the auth-stack AuthClient, together with the email-to-request mapper.
   */
  private PasswordRemoteClient passwordRemoteClient() {
    return new PasswordRemoteClient(tokenAuthorizedAuthClient(), provideNetworkConnectivityProvider.get(), new EmailToResetRequestMapper(), provideErrorProvider.get(), userMemoryCacheClientProvider.get());
  }

  /**
   * Only root case 45 calls this.
   */
  private PasswordRepoImpl passwordRepoImpl() {
    return new PasswordRepoImpl(passwordRemoteClient());
  }

  /**
   * Context and user cache mapper for search suggestions.
   */
  private SuggestedSearchMapper suggestedSearchMapper() {
    return new SuggestedSearchMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userMemoryCacheClientProvider.get());
  }

  /**
   * Wraps the suggestion mapper.
   */
  private SearchMappers searchMappers() {
    return new SearchMappers(suggestedSearchMapper());
  }

  /**
   * Search client over the main-stack ApiClient.
   */
  private SearchRemoteClient searchRemoteClient() {
    return new SearchRemoteClient(basicAuthorizedApiClient(), provideNetworkConnectivityProvider.get(), localeProvider(), provideErrorProvider.get(), userMemoryCacheClientProvider.get(), searchMappers());
  }

  /**
   * Only root case 46 calls this.
   */
  private SearchRepoImpl searchRepoImpl() {
    return new SearchRepoImpl(searchRemoteClient());
  }

  /**
   * Only creates lazy wrappers; nothing is built here. Each SwitchingProvider id must match the
   * case in SwitchingProvider.get that builds the field's type; for example, id 0 yields
   * SharedPrefHelper. DoubleCheck then caches the first result, so every binding below is a single
   * shared instance. Assignment order need not follow dependency order, because dependencies are
   * read only when get() runs, after this method has assigned every field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final AuthNetworkModule authNetworkModuleParam,
      final ContactUsNetworkModule contactUsNetworkModuleParam,
      final DatabaseModule databaseModuleParam, final KsaAddressModule ksaAddressModuleParam,
      final MemoryCacheModule memoryCacheModuleParam, final NetworkModule networkModuleParam,
      final ReposModule reposModuleParam, final SchedulersModule schedulersModuleParam) {
    this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefHelper>(singletonC, 0));
    // Memory cache chain: id 3 creates the implementation, id 2 derives MemoryCache from it, and
    // id 1 wraps that in UserMemoryCacheClient.
    this.memoryCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<MemoryCacheImpl>(singletonC, 3));
    this.provideMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<MemoryCache>(singletonC, 2));
    this.userMemoryCacheClientProvider = DoubleCheck.provider(new SwitchingProvider<UserMemoryCacheClient>(singletonC, 1));
    // Main network stack: ids 7 to 10 feed the OkHttpClient (6), which feeds the main Retrofit
    // (5).
    this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorToken>(singletonC, 7));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 8));
    this.apiServiceHolderProvider = DoubleCheck.provider(new SwitchingProvider<APIServiceHolder>(singletonC, 10));
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonC, 9));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 6));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 5));
    // The error factory and connectivity pair (11 to 13) are used by nearly every remote client
    // built later.
    this.provideErrorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorFactory>(singletonC, 11));
    this.provideNetworkConnectivityImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivityImpl>(singletonC, 13));
    this.provideNetworkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonC, 12));
    // The About repository is the first repository wired. Its first get() pulls in the main stack
    // if that is not built yet.
    this.provideAboutRepoProvider = DoubleCheck.provider(new SwitchingProvider<AboutRepo>(singletonC, 4));
    this.provideObserverSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonC, 14));
    this.provideObservedOnSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonC, 15));
    // Auth stack: OkHttpClient 18 feeds Retrofit 17, which the user repository (16) needs through
    // tokenAuthorizedAuthClient.
    this.okHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 18));
    this.provideRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 17));
    this.provideUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(singletonC, 16));
    // Cart cache chain: id 20 creates the implementation and id 19 derives CartMemoryCache from
    // it.
    this.cartMemoryCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<CartMemoryCacheImpl>(singletonC, 20));
    this.provideCartMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<CartMemoryCache>(singletonC, 19));
    this.getCartApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<CartAPIInterface>(singletonC, 22));
    this.provideCartRpoProvider = DoubleCheck.provider(new SwitchingProvider<CartRepo>(singletonC, 21));
    this.providePaymentMethodsRepoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsRepo>(singletonC, 23));
    this.provideAddressRpoProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepo>(singletonC, 24));
    // KSA stack: OkHttpClient 27 feeds Retrofit 26, which the KSA address repository (25) uses.
    this.okHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 27));
    this.provideKsaAddressRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 26));
    this.provideKsaAddressRepoProvider = DoubleCheck.provider(new SwitchingProvider<KsaAddressRepo>(singletonC, 25));
    this.provideAddressesRepoProvider = DoubleCheck.provider(new SwitchingProvider<AddressesRepo>(singletonC, 28));
    this.provideCategoriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesRepo>(singletonC, 29));
    // The account API is wired before the voucher and account repositories, which both end up
    // using it.
    this.getAccountApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiInterface>(singletonC, 31));
    this.provideVoucherRepoProvider = DoubleCheck.provider(new SwitchingProvider<VouchersRepo>(singletonC, 30));
    this.provideAccountRepoProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepo>(singletonC, 32));
    // Contact-us stack: OkHttpClient 35 feeds Retrofit 34, which the contact-us repository (33)
    // uses.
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
   * Public injection entry for the application object. It sets fields on an instance that already
   * exists.
   */
  @Override
  public void injectDropsApplication(DropsApplication dropsApplication) {
    injectDropsApplication2(dropsApplication);
  }

  /**
   * No module in this graph contributes to this Boolean set, so an empty immutable set is always
   * returned.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a new builder, and each build() then yields a new ActivityRetainedCImpl with
   * its own lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new builder. ServiceCBuilder.build requires a Service to have been set.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Field injection after construction. The preferences helper is the shared singleton and the
   * analytics helper is a new object. Both fields stay null until this runs, so DropsApplication
   * cannot use them in its constructor.
   */
  private DropsApplication injectDropsApplication2(DropsApplication instance) {
    DropsApplication_MembersInjector.injectPref(instance, provideSharedPreferencesHelperProvider.get());
    DropsApplication_MembersInjector.injectAnalyticsEventHelper(instance, analyticsEventsHelper());
    return instance;
  }

  /**
   * One class serves all 47 root bindings, with id choosing the case. It caches nothing itself;
   * the DoubleCheck wrappers in initialize do the caching, so calling get() on a bare instance
   * would build a new object each time.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Valid range is 0 to 46. Any other value reaches the AssertionError default.
     */
    private final int id;

    SwitchingProvider(DaggerDropsApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependencies are read through singletonC's provider fields, so a first call can
      // recursively trigger other cases. For example, case 16 builds userRepoImpl, which asks for
      // case 17, which asks for case 18.
      switch (id) {
        // Preferences helper built from DatabaseModule and the application Context. It has no
        // other dependencies.
        case 0:
        return (T) DatabaseModule_ProvideSharedPreferencesHelperFactory.provideSharedPreferencesHelper(singletonC.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Resolves case 2, which resolves case 3. After the first call all three are cached, and
        // this client wraps the shared cache.
        case 1:
        return (T) new UserMemoryCacheClient((MemoryCache) singletonC.provideMemoryCacheProvider.get());

        // Derives the MemoryCache binding from the cached implementation, so both names refer to
        // one cache object.
        case 2:
        return (T) MemoryCacheModule_ProvideMemoryCacheFactory.provideMemoryCache(singletonC.memoryCacheModule, (MemoryCacheImpl) singletonC.memoryCacheImplProvider.get());

        // Plain construction with no dependencies.
        case 3:
        return (T) new MemoryCacheImpl();

        // The first call builds the whole About chain (remote client, API interface, locale
        // provider, mapper) and resolves cases 5, 11 and 12 if they are not cached yet.
        case 4:
        return (T) ReposModule_ProvideAboutRepoFactory.provideAboutRepo(singletonC.reposModule, singletonC.aboutRepoImpl());

        // Main Retrofit over the main OkHttpClient. The first call triggers case 6.
        case 5:
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.networkModule, (OkHttpClient) singletonC.okHttpClientProvider.get());

        // Main OkHttpClient built from three cached collaborators. A first call resolves 7 (then 2
        // and 3), 8, and 9 (then 0, 2 and 10).
        case 6:
        return (T) NetworkModule_OkHttpClientFactory.okHttpClient(singletonC.networkModule, (InterceptorToken) singletonC.provideInterceptorProvider.get(), (HttpLoggingInterceptor) singletonC.provideHttpLoggingInterceptorProvider.get(), (TokenAuthenticator) singletonC.provideTokenAuthenticatorProvider.get());

        // Token interceptor over the shared MemoryCache from case 2.
        case 7:
        return (T) NetworkModule_ProvideInterceptorFactory.provideInterceptor(singletonC.networkModule, (MemoryCache) singletonC.provideMemoryCacheProvider.get());

        // Logging interceptor. It needs nothing from the graph.
        case 8:
        return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonC.networkModule);

        // Authenticator built from the preferences helper, the MemoryCache and the
        // APIServiceHolder. All three are cached, so they are the same objects used elsewhere.
        case 9:
        return (T) NetworkModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(singletonC.networkModule, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get(), (MemoryCache) singletonC.provideMemoryCacheProvider.get(), (APIServiceHolder) singletonC.apiServiceHolderProvider.get());

        // Holder with no graph inputs. Cases 9 and 16 both read this cached instance.
        case 10:
        return (T) NetworkModule_ApiServiceHolderFactory.apiServiceHolder(singletonC.networkModule);

        // Wraps a GeneralErrorManager built at call time. Only this one GeneralErrorManager lives
        // inside the cached factory.
        case 11:
        return (T) NetworkModule_ProvideErrorFactory.provideError(singletonC.networkModule, singletonC.generalErrorManager());

        // Connectivity interface derived from case 13.
        case 12:
        return (T) NetworkModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonC.networkModule, (NetworkConnectivityImpl) singletonC.provideNetworkConnectivityImplProvider.get());

        // Connectivity implementation built from the application Context.
        case 13:
        return (T) NetworkModule_ProvideNetworkConnectivityImplFactory.provideNetworkConnectivityImpl(singletonC.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Scheduler id 14 from SchedulersModule, with no graph inputs.
        case 14:
        return (T) SchedulersModule_ProvideObserverSchedulerFactory.provideObserverScheduler(singletonC.schedulersModule);

        // Scheduler id 15 from SchedulersModule, with no graph inputs.
        case 15:
        return (T) SchedulersModule_ProvideObservedOnSchedulerFactory.provideObservedOnScheduler(singletonC.schedulersModule);

        // The first call resolves case 17 (then 18) for AuthClient, case 5 for ApiClient, cases
        // 12, 1 and 0, and case 10 for the holder. The repository factory receives both the
        // implementation and that holder.
        case 16:
        return (T) ReposModule_ProvideUserRepoFactory.provideUserRepo(singletonC.reposModule, singletonC.userRepoImpl(), (APIServiceHolder) singletonC.apiServiceHolderProvider.get());

        // Auth Retrofit over the auth OkHttpClient from case 18.
        case 17:
        return (T) AuthNetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonC.authNetworkModule, (OkHttpClient) singletonC.okHttpClientProvider2.get());

        // Auth OkHttpClient, built with no graph inputs.
        case 18:
        return (T) AuthNetworkModule_OkHttpClientFactory.okHttpClient(singletonC.authNetworkModule);

        // CartMemoryCache derived from the cached implementation in case 20.
        case 19:
        return (T) MemoryCacheModule_ProvideCartMemoryCacheFactory.provideCartMemoryCache(singletonC.memoryCacheModule, (CartMemoryCacheImpl) singletonC.cartMemoryCacheImplProvider.get());

        // Plain construction with no dependencies.
        case 20:
        return (T) new CartMemoryCacheImpl();

        // The first call resolves case 22 (which needs case 5), case 19, case 0 and case 1, and
        // builds the whole cart remote chain.
        case 21:
        return (T) ReposModule_ProvideCartRpoFactory.provideCartRpo(singletonC.reposModule, singletonC.cartRepoImpl());

        // Cart API interface from the main Retrofit.
        case 22:
        return (T) NetworkModule_GetCartApiInterfaceFactory.getCartApiInterface(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        // Payment methods repository. The first call builds the payment client and the gift-card
        // mapper.
        case 23:
        return (T) ReposModule_ProvidePaymentMethodsRepoFactory.providePaymentMethodsRepo(singletonC.reposModule, singletonC.paymentMethodsRepoImpl());

        // CheckoutRepo binding. The first call builds both checkout and address mapper bundles.
        case 24:
        return (T) ReposModule_ProvideAddressRpoFactory.provideAddressRpo(singletonC.reposModule, singletonC.checkoutRepoImpl());

        // KSA address repository. The first call resolves case 26, which resolves case 27.
        case 25:
        return (T) ReposModule_ProvideKsaAddressRepoFactory.provideKsaAddressRepo(singletonC.reposModule, singletonC.ksaAddressRepoImpl());

        // KSA Retrofit over its own client from case 27.
        case 26:
        return (T) KsaAddressModule_ProvideKsaAddressRetrofitFactory.provideKsaAddressRetrofit(singletonC.ksaAddressModule, (OkHttpClient) singletonC.okHttpClientProvider3.get());

        // KSA OkHttpClient, built with no graph inputs.
        case 27:
        return (T) KsaAddressModule_OkHttpClientFactory.okHttpClient(singletonC.ksaAddressModule);

        // Addresses repository. It also reads cases 2 and 0 besides the user cache.
        case 28:
        return (T) ReposModule_ProvideAddressesRepoFactory.provideAddressesRepo(singletonC.reposModule, singletonC.addressesRepoImpl());

        // Categories repository over a new categories client.
        case 29:
        return (T) ReposModule_ProvideCategoriesRepoFactory.provideCategoriesRepo(singletonC.reposModule, singletonC.categoriesRepoImpl());

        // Voucher repository. The first call resolves case 31 through accountRemoteClient, plus
        // case 19 for the cart cache.
        case 30:
        return (T) ReposModule_ProvideVoucherRepoFactory.provideVoucherRepo(singletonC.reposModule, singletonC.vouchersRepoImpl());

        // Account API interface from the main Retrofit.
        case 31:
        return (T) NetworkModule_GetAccountApiInterfaceFactory.getAccountApiInterface(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        // Account repository. It reuses the cached case 31 API interface.
        case 32:
        return (T) ReposModule_ProvideAccountRepoFactory.provideAccountRepo(singletonC.reposModule, singletonC.accountRepoImpl());

        // Contact-us repository. The first call resolves case 34, which resolves case 35.
        case 33:
        return (T) ReposModule_ProvideContactUsRepoFactory.provideContactUsRepo(singletonC.reposModule, singletonC.contactUsRepoImpl());

        // Contact-us Retrofit over the client from case 35.
        case 34:
        return (T) ContactUsNetworkModule_ProvideContactUsRetrofitFactory.provideContactUsRetrofit(singletonC.contactUsNetworkModule, (OkHttpClient) singletonC.okHttpClientProvider4.get());

        // Contact-us OkHttpClient, built with no graph inputs.
        case 35:
        return (T) ContactUsNetworkModule_OkHttpClientFactory.okHttpClient(singletonC.contactUsNetworkModule);

        // Wish-list repository. The first call resolves case 37.
        case 36:
        return (T) ReposModule_ProvideWishListRepoFactory.provideWishListRepo(singletonC.reposModule, singletonC.wishListRepoImpl());

        // Wish-list API from the main Retrofit.
        case 37:
        return (T) NetworkModule_GetWishListClientFactory.getWishListClient(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        // Wish-list details repository. The first call resolves case 39.
        case 38:
        return (T) ReposModule_ProvideWishListDetailsrepoFactory.provideWishListDetailsrepo(singletonC.reposModule, singletonC.wishListDetailsRepoImpl());

        // Wish-list details API from the main Retrofit.
        case 39:
        return (T) NetworkModule_GetWishListDetailsClientFactory.getWishListDetailsClient(singletonC.networkModule, (Retrofit) singletonC.provideRetrofitProvider.get());

        // Sections repository over a new sections client.
        case 40:
        return (T) ReposModule_ProvideSectionsRepoFactory.provideSectionsRepo(singletonC.reposModule, singletonC.sectionsRepoImpl());

        // Locale repository over a new locale client.
        case 41:
        return (T) ReposModule_ProvideLocaleRepoFactory.provideLocaleRepo(singletonC.reposModule, singletonC.localeRepoImpl());

        // Products repository. Its remote client carries both list and detail mappers.
        case 42:
        return (T) ReposModule_ProvideProductsRepoFactory.provideProductsRepo(singletonC.reposModule, singletonC.productsRepoImpl());

        // Orders repository over a new orders client.
        case 43:
        return (T) ReposModule_ProvideOrdersRepoFactory.provideOrdersRepo(singletonC.reposModule, singletonC.ordersRepoImpl());

        // Banners repository over a new banners client.
        case 44:
        return (T) ReposModule_ProvideBannersRepoFactory.provideBannersRepo(singletonC.reposModule, singletonC.bannersRepoImpl());

        // Password repository. The first call resolves case 17 for AuthClient, not case 5.
        case 45:
        return (T) ReposModule_ProvidePasswordRepoFactory.providePasswordRepo(singletonC.reposModule, singletonC.passwordRepoImpl());

        // Search repository over a new search client.
        case 46:
        return (T) ReposModule_ProvideSearchRepoFactory.provideSearchRepo(singletonC.reposModule, singletonC.searchRepoImpl());

        // Reached only for an id outside 0 to 46, which initialize never assigns.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Child component that builds view models and their validators. Use cases are created anew on
   * every call from the root's cached repositories, so no use case object is shared between two
   * view models.
   */
  private static final class ViewModelCImpl extends DropsApplication_HiltComponents.ViewModelC {
    private Provider<AboutDropsViewModel> aboutDropsViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    /**
     * Validator providers such as this one are DoubleCheck-wrapped in initialize, so one
     * ViewModelCImpl hands the same validator object to every view model it builds that needs one.
     */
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

    /**
     * Root reference, used to reach repositories, caches, schedulers and the application Context
     * from this static nested class.
     */
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference given to this component's SwitchingProvider, a static class, so its cases can
     * call the private use-case methods below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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
     * Constructed by ViewModelCBuilder.build, which has already checked that a SavedStateHandle
     * was supplied.
     */
    private ViewModelCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * New use case over the cached About repository.
     */
    private GetAboutContentUsecase getAboutContentUsecase() {
      return new GetAboutContentUsecase((AboutRepo) singletonC.provideAboutRepoProvider.get());
    }

    /**
     * Reads the user through UserRepo rather than the cache client directly. Many view models
     * receive both this and UserMemoryCacheClient.
     */
    private GetUserFromMemory getUserFromMemory() {
      return new GetUserFromMemory((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    /**
     * Credential login use case over UserRepo.
     */
    private LoginWithCredentialsUseCase loginWithCredentialsUseCase() {
      return new LoginWithCredentialsUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    /**
     * Standalone open-cart use case. CartInteractor builds another internally, so
     * AccountViewModel, GiftCardViewModel, PaymentViewModel and WalletViewModel may hold two.
     */
    private GetOpenCartUseCase getOpenCartUseCase() {
      return new GetOpenCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    /**
     * The only single use case here that takes a second dependency, the shared user cache client,
     * besides its repository.
     */
    private GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new GetPaymentMethodsUseCase((PaymentMethodsRepo) singletonC.providePaymentMethodsRepoProvider.get(), (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
    }

    /**
     * Backed by the CheckoutRepo (root case 24), not by AddressesRepo.
     */
    private AddressUseCase addressUseCase() {
      return new AddressUseCase((CheckoutRepo) singletonC.provideAddressRpoProvider.get());
    }

    /**
     * Guest login use case over UserRepo.
     */
    private LoginGuestUserUseCase loginGuestUserUseCase() {
      return new LoginGuestUserUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    /**
     * The six cart use cases below each wrap the one cached CartRepo and differ only in their
     * class.
     */
    private GetUserCartUseCase getUserCartUseCase() {
      return new GetUserCartUseCase((CartRepo) singletonC.provideCartRpoProvider.get());
    }

    /**
     * Also passed on its own to BuyGiftVoucherViewModel, in addition to the copy inside
     * CartInteractor.
     */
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

    /**
     * Builds six new use cases on every call. A view model that receives CartInteractor together
     * with a separately built use case of the same type holds two distinct objects.
     */
    private CartInteractor cartInteractor() {
      return new CartInteractor(getUserCartUseCase(), createCartUseCase(), getOpenCartUseCase(), addItemToCartUseCase(), updateItemInCartUseCase(), removeItemFromCartUseCase());
    }

    /**
     * Used only by AddressMapViewModel.
     */
    private KsaAddressUseCase ksaAddressUseCase() {
      return new KsaAddressUseCase((KsaAddressRepo) singletonC.provideKsaAddressRepoProvider.get());
    }

    /**
     * The five address use cases from here to deleteAddressUseCase share the one cached
     * AddressesRepo.
     */
    private AllAddressesUseCase allAddressesUseCase() {
      return new AllAddressesUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    /**
     * Also reads AddressesRepo. The login, location, splash and contact-us view models use it.
     */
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

    /**
     * Categories use case over the cached categories repository.
     */
    private CategoriesUseCase categoriesUseCase() {
      return new CategoriesUseCase((CategoriesRepo) singletonC.provideCategoriesRepoProvider.get());
    }

    /**
     * Gift-card sending over the cached VouchersRepo.
     */
    private SendGiftCartUseCase sendGiftCartUseCase() {
      return new SendGiftCartUseCase((VouchersRepo) singletonC.provideVoucherRepoProvider.get());
    }

    /**
     * Not part of EditAccountInterActor, so view models that need it receive it as a separate
     * argument.
     */
    private UpdateAgeConsentUseCase updateAgeConsentUseCase() {
      return new UpdateAgeConsentUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

    /**
     * The account update use cases from here to updateUserUseCase all wrap the one cached
     * AccountRepo.
     */
    private UpdateNameUseCase updateNameUseCase() {
      return new UpdateNameUseCase((AccountRepo) singletonC.provideAccountRepoProvider.get());
    }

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

    /**
     * Eight fresh use cases. A view model taking this interactor gets a new set each time it is
     * built.
     */
    private EditAccountInterActor editAccountInterActor() {
      return new EditAccountInterActor(updateNameUseCase(), updateEmailUaeCase(), updateNotifyUserUseCase(), updatePasswordUseCase(), updatePhoneUseCase(), updateBirthdayUseCase(), updateWithKidsUseCase(), updateUserUseCase());
    }

    /**
     * Contact-us submission over the cached ContactUsRepo.
     */
    private ContactUsUserUseCase contactUsUserUseCase() {
      return new ContactUsUserUseCase((ContactUsRepo) singletonC.provideContactUsRepoProvider.get());
    }

    /**
     * Backed by AddressesRepo rather than either wish-list repository.
     */
    private GetSuggestedCollectionsUseCase getSuggestedCollectionsUseCase() {
      return new GetSuggestedCollectionsUseCase((AddressesRepo) singletonC.provideAddressesRepoProvider.get());
    }

    /**
     * Also passed alone to CreateCollectionViewModel, in addition to the copy inside
     * WishListInteractor.
     */
    private NewWishListUseCase newWishListUseCase() {
      return new NewWishListUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    private GetWishListsUseCase getWishListsUseCase() {
      return new GetWishListsUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    private RemoveWishListUseCase removeWishListUseCase() {
      return new RemoveWishListUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    /**
     * Built on WishListDetailsRepo, yet bundled into WishListInteractor below, so that interactor
     * touches both wish-list repositories.
     */
    private GetProductListsUseCase getProductListsUseCase() {
      return new GetProductListsUseCase((WishListDetailsRepo) singletonC.provideWishListDetailsrepoProvider.get());
    }

    private RenameWishListUseCase renameWishListUseCase() {
      return new RenameWishListUseCase((WishListRepo) singletonC.provideWishListRepoProvider.get());
    }

    /**
     * Five fresh use cases spanning both wish-list repositories.
     */
    private WishListInteractor wishListInteractor() {
      return new WishListInteractor(getWishListsUseCase(), newWishListUseCase(), removeWishListUseCase(), getProductListsUseCase(), renameWishListUseCase());
    }

    /**
     * Sections use case for the home screen.
     */
    private SectionsUseCase sectionsUseCase() {
      return new SectionsUseCase((SectionsRepo) singletonC.provideSectionsRepoProvider.get());
    }

    /**
     * Shared by the language, location, location bottom sheet and splash view models through
     * separate instances.
     */
    private PreferredLocaleUseCase preferredLocaleUseCase() {
      return new PreferredLocaleUseCase((LocaleRepo) singletonC.provideLocaleRepoProvider.get());
    }

    /**
     * Social login use case over UserRepo.
     */
    private LoginWithSocialUseCase loginWithSocialUseCase() {
      return new LoginWithSocialUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    /**
     * Products use case. The products, product details, new wish-list and wish-list details view
     * models each get their own.
     */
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

    /**
     * Three fresh use cases over WishListDetailsRepo.
     */
    private WishListDetailsInterActor wishListDetailsInterActor() {
      return new WishListDetailsInterActor(addProductToWishListUseCase(), getWishListProductsUseCase(), removeProductFromWishListUseCase());
    }

    /**
     * Orders use case over the cached OrdersRepo.
     */
    private OrdersUseCase ordersUseCase() {
      return new OrdersUseCase((OrdersRepo) singletonC.provideOrdersRepoProvider.get());
    }

    /**
     * Used only by ProductsViewModel.
     */
    private BannersUseCase bannersUseCase() {
      return new BannersUseCase((BannersRepo) singletonC.provideBannersRepoProvider.get());
    }

    /**
     * Password reset over the cached PasswordRepo.
     */
    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase((PasswordRepo) singletonC.providePasswordRepoProvider.get());
    }

    /**
     * Used only by SearchViewModel.
     */
    private SuggestedSearchUsecase suggestedSearchUsecase() {
      return new SuggestedSearchUsecase((SearchRepo) singletonC.provideSearchRepoProvider.get());
    }

    /**
     * Sign-up over UserRepo.
     */
    private SignupUseCase signupUseCase() {
      return new SignupUseCase((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    /**
     * Served by UserRepo rather than VouchersRepo.
     */
    private GetPromoCodes getPromoCodes() {
      return new GetPromoCodes((UserRepo) singletonC.provideUserRepoProvider.get());
    }

    /**
     * Code redemption over the cached VouchersRepo.
     */
    private RedeemCodeUseCase redeemCodeUseCase() {
      return new RedeemCodeUseCase((VouchersRepo) singletonC.provideVoucherRepoProvider.get());
    }

    // Validators are scoped to this component; view models get a fresh instance per request.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aboutDropsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      // DoubleCheck wraps only ids 3, 7, 10, 16, 19, 28, 31, 39 and 42. Assignment order is
      // immaterial because nothing resolves until get(); for example, validator 3 is assigned
      // before view model 2, which uses it.
      this.addPaymentCardFormValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
      this.addPaymentCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.addressMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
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
     * Keys are fully qualified class names, and the capacity of 40 matches the 40 puts. A view
     * model without an entry here, or whose key differs from the one returned by
     * ActivityCImpl.getViewModelKeys, cannot be served by this map. The raw Provider casts let
     * each typed provider sit under Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(40).put("com.belsarix.drops.presentation.settings.about.AboutDropsViewModel", ((Provider) aboutDropsViewModelProvider)).put("com.belsarix.drops.presentation.account.accountInfo.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel", ((Provider) addPaymentCardViewModelProvider)).put("com.belsarix.drops.presentation.location.AddressMainViewModel", ((Provider) addressMainViewModelProvider)).put("com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel", ((Provider) addressMapViewModelProvider)).put("com.belsarix.drops.presentation.settings.addresses.AddressesViewModel", ((Provider) addressesViewModelProvider)).put("com.belsarix.drops.presentation.brands.BrandsViewModel", ((Provider) brandsViewModelProvider)).put("com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel", ((Provider) buyGiftVoucherViewModelProvider)).put("com.belsarix.drops.presentation.cart.CartConflictViewModel", ((Provider) cartConflictViewModelProvider)).put("com.belsarix.drops.presentation.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.belsarix.drops.presentation.category.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("com.belsarix.drops.presentation.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel", ((Provider) completeUserDetailsViewModelProvider)).put("com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel", ((Provider) contactUsMainViewModelProvider)).put("com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel", ((Provider) createCollectionViewModelProvider)).put("com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel", ((Provider) editPasswordViewModelProvider)).put("com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel", ((Provider) giftCardViewModelProvider)).put("com.belsarix.drops.presentation.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.belsarix.drops.presentation.settings.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.belsarix.drops.presentation.location.LocationBottomSheetViewModel", ((Provider) locationBottomSheetViewModelProvider)).put("com.belsarix.drops.presentation.location.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.belsarix.drops.presentation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.belsarix.drops.presentation.home.MainViewModel", ((Provider) mainViewModelProvider)).put("com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel", ((Provider) newWishListViewModelProvider)).put("com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.belsarix.drops.presentation.order.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.belsarix.drops.presentation.order.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel", ((Provider) personalInfoViewModelProvider)).put("com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel", ((Provider) productDetailsViewModelProvider)).put("com.belsarix.drops.presentation.products.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.belsarix.drops.presentation.products.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.belsarix.drops.presentation.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.belsarix.drops.presentation.splashscreen.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel", ((Provider) trackOrderViewModelProvider)).put("com.belsarix.drops.presentation.vouchers.VoucherViewModel", ((Provider) voucherViewModelProvider)).put("com.belsarix.drops.presentation.wallet.WalletViewModel", ((Provider) walletViewModelProvider)).put("com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel", ((Provider) wishListDetailsViewModelProvider)).put("com.belsarix.drops.presentation.wishList.WishListViewModel", ((Provider) wishListViewModelProvider)).build();
    }

    /**
     * Runs after SplashViewModel_Factory.newInstance has returned, so the analytics field is still
     * unset while the constructor runs. SplashViewModel is the only view model in this component
     * that receives member injection.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      SplashViewModel_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Ids 0 to 48 cover 40 view models and 9 validators. The inline case comments name the class
     * each id builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Use cases come from viewModelCImpl and are new on every call. Repositories, caches,
        // schedulers and the Application come through singletonC and are shared.
        switch (id) {
          // Takes only the About use case and the two schedulers.
          case 0: // com.belsarix.drops.presentation.settings.about.AboutDropsViewModel
          return (T) new AboutDropsViewModel(viewModelCImpl.getAboutContentUsecase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          // Receives GetOpenCartUseCase directly rather than through CartInteractor, and also gets
          // the shared cart cache.
          case 1: // com.belsarix.drops.presentation.account.accountInfo.AccountViewModel
          return (T) new AccountViewModel(viewModelCImpl.getUserFromMemory(), viewModelCImpl.loginWithCredentialsUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.getPaymentMethodsUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          // The validator comes through the DoubleCheck field, so it is this component's cached
          // one.
          case 2: // com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardViewModel
          return (T) new AddPaymentCardViewModel(viewModelCImpl.addPaymentCardFormValidatorProvider.get(), viewModelCImpl.addressUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideCartMemoryCacheProvider.get());

          // Each validator depends only on the application Context.
          case 3: // com.belsarix.drops.presentation.checkout.addPaymentCard.AddPaymentCardFormValidator
          return (T) new AddPaymentCardFormValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Eleven arguments, including both the Application and the raw MemoryCache next to the
          // user and cart caches.
          case 4: // com.belsarix.drops.presentation.location.AddressMainViewModel
          return (T) new AddressMainViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.cartInteractor(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.userMemoryCacheClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideMemoryCacheProvider.get());

          // The only view model using KsaAddressUseCase.
          case 5: // com.belsarix.drops.presentation.settings.editAddress.AddressMapViewModel
          return (T) new AddressMapViewModel(viewModelCImpl.ksaAddressUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          // Twelve arguments: five address use cases, a cached AddressFromValidator, the user
          // lookup, analytics, schedulers and the Application.
          case 6: // com.belsarix.drops.presentation.settings.addresses.AddressesViewModel
          return (T) new AddressesViewModel(viewModelCImpl.allAddressesUseCase(), viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.newAddressUseCase(), viewModelCImpl.updateAddressUseCase(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.deleteAddressUseCase(), viewModelCImpl.addressFromValidatorProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Shared through DoubleCheck with any other view model built by this component that asks
          // for it.
          case 7: // com.belsarix.drops.presentation.checkout.AddressFromValidator
          return (T) new AddressFromValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Categories and analytics only, plus the schedulers.
          case 8: // com.belsarix.drops.presentation.brands.BrandsViewModel
          return (T) new BrandsViewModel(viewModelCImpl.categoriesUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          // Gets its own CreateCartUseCase and AddressUseCase as well as CartInteractor, which
          // builds another CreateCartUseCase internally.
          case 9: // com.belsarix.drops.presentation.vouchers.giftCard.BuyGiftVoucherViewModel
          return (T) new BuyGiftVoucherViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.sendGiftCartUseCase(), viewModelCImpl.createCartUseCase(), viewModelCImpl.addressUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.giftVoucherValidatorProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 10: // com.belsarix.drops.presentation.vouchers.giftCard.GiftVoucherValidator
          return (T) new GiftVoucherValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Ten arguments centred on CartInteractor and the shared preferences, cart and user
          // caches.
          case 11: // com.belsarix.drops.presentation.cart.CartConflictViewModel
          return (T) new CartConflictViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // addressUseCase() is called twice, so the first and third arguments are two distinct
          // AddressUseCase objects over the same CheckoutRepo.
          case 12: // com.belsarix.drops.presentation.cart.CartViewModel
          return (T) new CartViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Also receives UpdateAgeConsentUseCase beside the categories use case.
          case 13: // com.belsarix.drops.presentation.category.CategoriesViewModel
          return (T) new CategoriesViewModel(viewModelCImpl.categoriesUseCase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          // Fourteen arguments. analyticsEventsHelper() appears twice and yields two separate
          // helpers; the AddPaymentCardFormValidator is the same cached instance
          // AddPaymentCardViewModel gets from this component.
          case 14: // com.belsarix.drops.presentation.checkout.CheckoutViewModel
          return (T) new CheckoutViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.getUserFromMemory(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), viewModelCImpl.addPaymentCardFormValidatorProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideMemoryCacheProvider.get(), singletonC.provideCartMemoryCacheProvider.get());

          // Shares the cached UpdateAccountFromValidator with cases 21 and 35.
          case 15: // com.belsarix.drops.presentation.account.completeUserDetails.CompleteUserDetailsViewModel
          return (T) new CompleteUserDetailsViewModel(viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.editAccountInterActor(), viewModelCImpl.updateAccountFromValidatorProvider.get(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          case 16: // com.belsarix.drops.presentation.account.UpdateAccountFromValidator
          return (T) new UpdateAccountFromValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // The only view model in this component built without schedulers.
          case 17: // com.belsarix.drops.presentation.settings.contactus.ContactUsMainViewModel
          return (T) new ContactUsMainViewModel(viewModelCImpl.getUserFromMemory(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.globalConfigurationUseCase(), singletonC.analyticsEventsHelper());

          // Receives the cached ContactUsFormValidator.
          case 18: // com.belsarix.drops.presentation.settings.contactus.ContactUsViewModel
          return (T) new ContactUsViewModel(viewModelCImpl.getUserFromMemory(), viewModelCImpl.contactUsUserUseCase(), viewModelCImpl.contactUsFormValidatorProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          case 19: // com.belsarix.drops.presentation.settings.contactus.ContactUsFormValidator
          return (T) new ContactUsFormValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Gets NewWishListUseCase alone and again inside WishListInteractor, plus the
          // suggested-collections use case over AddressesRepo.
          case 20: // com.belsarix.drops.presentation.wishList.createCollection.CreateCollectionViewModel
          return (T) new CreateCollectionViewModel(viewModelCImpl.getSuggestedCollectionsUseCase(), viewModelCImpl.newWishListUseCase(), viewModelCImpl.wishListInteractor(), singletonC.analyticsEventsHelper(), singletonC.userMemoryCacheClientProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Validator and EditAccountInterActor, whose password use case performs the change.
          case 21: // com.belsarix.drops.presentation.account.editPassword.EditPasswordViewModel
          return (T) new EditPasswordViewModel(viewModelCImpl.updateAccountFromValidatorProvider.get(), viewModelCImpl.editAccountInterActor(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Gets GetOpenCartUseCase alone and again inside CartInteractor.
          case 22: // com.belsarix.drops.presentation.wallet.giftCards.GiftCardViewModel
          return (T) new GiftCardViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.addressUseCase(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.cartInteractor(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Thirteen arguments, including both EditAccountInterActor and the separate age-consent
          // use case.
          case 23: // com.belsarix.drops.presentation.home.HomeViewModel
          return (T) new HomeViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.sectionsUseCase(), viewModelCImpl.updateAgeConsentUseCase(), viewModelCImpl.editAccountInterActor(), singletonC.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Combines preferences, the user cache and PreferredLocaleUseCase, and is built without
          // any cart or address use case.
          case 24: // com.belsarix.drops.presentation.settings.language.LanguageViewModel
          return (T) new LanguageViewModel(singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.preferredLocaleUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get());

          // Receives the same sixteen arguments, in the same order, as LocationViewModel in case
          // 26.
          case 25: // com.belsarix.drops.presentation.location.LocationBottomSheetViewModel
          return (T) new LocationBottomSheetViewModel(viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.preferredLocaleUseCase(), viewModelCImpl.getUserFromMemory(), singletonC.provideMemoryCacheProvider.get(), singletonC.provideCartMemoryCacheProvider.get());

          // Sixteen arguments, each obtained exactly as in case 25.
          case 26: // com.belsarix.drops.presentation.location.LocationViewModel
          return (T) new LocationViewModel(viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.preferredLocaleUseCase(), viewModelCImpl.getUserFromMemory(), singletonC.provideMemoryCacheProvider.get(), singletonC.provideCartMemoryCacheProvider.get());

          // Uses the cached LoginFormValidator and all three login use cases.
          case 27: // com.belsarix.drops.presentation.login.LoginViewModel
          return (T) new LoginViewModel(viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.globalConfigurationUseCase(), viewModelCImpl.loginFormValidatorProvider.get(), viewModelCImpl.cartInteractor(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Cached LoginFormValidator, shared only within this component.
          case 28: // com.belsarix.drops.presentation.login.LoginFormValidator
          return (T) new LoginFormValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Combines CartInteractor, address and guest login use cases with both caches.
          case 29: // com.belsarix.drops.presentation.home.MainViewModel
          return (T) new MainViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Shares the cached NewWishListValidator with WishListViewModel (case 48).
          case 30: // com.belsarix.drops.presentation.wishList.newWishList.NewWishListViewModel
          return (T) new NewWishListViewModel(viewModelCImpl.wishListInteractor(), viewModelCImpl.newWishListValidatorProvider.get(), viewModelCImpl.productsUseCase(), viewModelCImpl.wishListDetailsInterActor(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Cached NewWishListValidator built from the Context.
          case 31: // com.belsarix.drops.presentation.wishList.newWishList.NewWishListValidator
          return (T) new NewWishListValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Address and orders use cases plus the cart cache.
          case 32: // com.belsarix.drops.presentation.order.orderDetails.OrderDetailsViewModel
          return (T) new OrderDetailsViewModel(viewModelCImpl.addressUseCase(), viewModelCImpl.ordersUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideCartMemoryCacheProvider.get(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Twelve arguments, combining orders with guest login and the cart interactor.
          case 33: // com.belsarix.drops.presentation.order.OrderViewModel
          return (T) new OrderViewModel(viewModelCImpl.ordersUseCase(), viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Payment, address, open cart, orders and cart interactor use cases.
          case 34: // com.belsarix.drops.presentation.order.payment.PaymentViewModel
          return (T) new PaymentViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.addressUseCase(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.ordersUseCase(), viewModelCImpl.cartInteractor(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Shares the cached UpdateAccountFromValidator with cases 15 and 21.
          case 35: // com.belsarix.drops.presentation.account.personalInfo.PersonalInfoViewModel
          return (T) new PersonalInfoViewModel(viewModelCImpl.getUserFromMemory(), viewModelCImpl.editAccountInterActor(), viewModelCImpl.updateAccountFromValidatorProvider.get(), viewModelCImpl.loginWithCredentialsUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Thirteen arguments, including products, cart and account use cases.
          case 36: // com.belsarix.drops.presentation.products.productDetails.ProductDetailsViewModel
          return (T) new ProductDetailsViewModel(viewModelCImpl.productsUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.editAccountInterActor(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Fifteen arguments. It is the only view model given BannersUseCase.
          case 37: // com.belsarix.drops.presentation.products.ProductsViewModel
          return (T) new ProductsViewModel(viewModelCImpl.productsUseCase(), viewModelCImpl.categoriesUseCase(), viewModelCImpl.editAccountInterActor(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), viewModelCImpl.bannersUseCase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Uses the cached ResetPasswordValidator from case 39.
          case 38: // com.belsarix.drops.presentation.resetPassword.ResetPasswordViewModel
          return (T) new ResetPasswordViewModel(viewModelCImpl.resetPasswordUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), viewModelCImpl.resetPasswordValidatorProvider.get());

          // Cached ResetPasswordValidator built from the Context.
          case 39: // com.belsarix.drops.presentation.resetPassword.ResetPasswordValidator
          return (T) new ResetPasswordValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // The only view model given SuggestedSearchUsecase.
          case 40: // com.belsarix.drops.presentation.products.search.SearchViewModel
          return (T) new SearchViewModel(viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), viewModelCImpl.editAccountInterActor(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), viewModelCImpl.suggestedSearchUsecase(), viewModelCImpl.updateAgeConsentUseCase(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Uses the cached SignUpFromValidator from case 42.
          case 41: // com.belsarix.drops.presentation.signup.SignUpViewModel
          return (T) new SignUpViewModel(viewModelCImpl.signupUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.signUpFromValidatorProvider.get(), singletonC.analyticsEventsHelper());

          // Cached SignUpFromValidator built from the Context.
          case 42: // com.belsarix.drops.presentation.signup.SignUpFromValidator
          return (T) new SignUpFromValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Built in two steps, newInstance then injectSplashViewModel, because this view model
          // also has an injected field.
          case 43: // com.belsarix.drops.presentation.splashscreen.SplashViewModel
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(viewModelCImpl.loginGuestUserUseCase(), viewModelCImpl.loginWithCredentialsUseCase(), viewModelCImpl.loginWithSocialUseCase(), viewModelCImpl.categoriesUseCase(), viewModelCImpl.cartInteractor(), singletonC.userMemoryCacheClientProvider.get(), viewModelCImpl.globalConfigurationUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.preferredLocaleUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));

          // Orders use case, analytics, schedulers and the Application.
          case 44: // com.belsarix.drops.presentation.order.trackOrder.TrackOrderViewModel
          return (T) new TrackOrderViewModel(viewModelCImpl.ordersUseCase(), singletonC.analyticsEventsHelper(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // GetPromoCodes (over UserRepo) plus RedeemCodeUseCase (over VouchersRepo).
          case 45: // com.belsarix.drops.presentation.vouchers.VoucherViewModel
          return (T) new VoucherViewModel(viewModelCImpl.getPromoCodes(), viewModelCImpl.redeemCodeUseCase(), singletonC.provideObserverSchedulerProvider.get(), singletonC.provideObservedOnSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Payment methods and open cart use cases plus CartInteractor.
          case 46: // com.belsarix.drops.presentation.wallet.WalletViewModel
          return (T) new WalletViewModel(viewModelCImpl.getPaymentMethodsUseCase(), viewModelCImpl.getOpenCartUseCase(), viewModelCImpl.cartInteractor(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get());

          // Fourteen arguments. GetUserCartUseCase is passed alone and again inside
          // CartInteractor.
          case 47: // com.belsarix.drops.presentation.wishList.wishListDetails.WishListDetailsViewModel
          return (T) new WishListDetailsViewModel(viewModelCImpl.wishListDetailsInterActor(), viewModelCImpl.wishListInteractor(), viewModelCImpl.getUserCartUseCase(), viewModelCImpl.productsUseCase(), viewModelCImpl.cartInteractor(), viewModelCImpl.addressUseCase(), singletonC.provideSharedPreferencesHelperProvider.get(), singletonC.provideCartMemoryCacheProvider.get(), viewModelCImpl.getUserFromMemory(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Shares the cached NewWishListValidator with case 30.
          case 48: // com.belsarix.drops.presentation.wishList.WishListViewModel
          return (T) new WishListViewModel(viewModelCImpl.wishListInteractor(), viewModelCImpl.newWishListValidatorProvider.get(), singletonC.userMemoryCacheClientProvider.get(), singletonC.analyticsEventsHelper(), singletonC.provideObservedOnSchedulerProvider.get(), singletonC.provideObserverSchedulerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          // Reached only for an id outside 0 to 48.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own. It only keeps the root reference.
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
   * One instance per retained activity scope. It owns the ActivityRetainedLifecycle and parents
   * the activity and view-model builders.
   */
  private static final class ActivityRetainedCImpl extends DropsApplication_HiltComponents.ActivityRetainedC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle returns one object for this component's
     * lifetime.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Built by ActivityRetainedCBuilder.build, which needs no Android object.
     */
    private ActivityRetainedCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder tied to this retained component. Activities built from it
     * share this component's lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle. The first call creates it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case provider: id 0 is the only valid value.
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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance creates a fresh lifecycle each time. The DoubleCheck in initialize keeps
          // it single per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Reached only for an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-scoped component: member injection for each activity, view model keys and child component builders.
  private static final class ActivityCImpl extends DropsApplication_HiltComponents.ActivityC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Built by ActivityCBuilder.build after a non-null Activity has been set.
     */
    private ActivityCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method forwards to a private counterpart that sets fields on the given
     * activity and returns it.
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

    /**
     * Combines the Application, the view-model key set and a new ViewModelCBuilder bound to this
     * activity's retained component. View models created through it are built from that
     * component's children and the root singletons.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Forty keys, one per view model in getHiltViewModelMap. Adding a view model means adding its
     * key here, its map entry and its SwitchingProvider case together.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(40).add(AboutDropsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddPaymentCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BrandsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BuyGiftVoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartConflictViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompleteUserDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GiftCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewWishListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WishListDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WishListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Each call returns a new builder. Its build() requires a SavedStateHandle.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment builder tied to this activity. Fragments built from it share this activity's
     * view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View builder tied to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Base-activity fields: the shared preferences helper, a new analytics helper and the shared
     * user cache. The base class fields are set first; subclasses with extra fields add them
     * after.
     */
    private CompleteUserDetailsActivity injectCompleteUserDetailsActivity2(
        CompleteUserDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Also receives the shared MemoryCache, the same object behind UserMemoryCacheClient.
     */
    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      CheckoutActivity_MembersInjector.injectMemoryCache(instance, (MemoryCache) singletonC.provideMemoryCacheProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private AddPaymentCardActivity injectAddPaymentCardActivity2(AddPaymentCardActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private CheckoutResultActivity injectCheckoutResultActivity2(CheckoutResultActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only. Its view model comes from the factory, not from injection here.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private LocationActivity injectLocationActivity2(LocationActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Gets two AnalyticsEventsHelper objects, one for the base field and a second for
     * LoginActivity's own field.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsEventHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private SocialLoginActivity injectSocialLoginActivity2(SocialLoginActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Same three base fields. The provider fields are typed, so no casts are needed.
     */
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private GiftCardsActivity injectGiftCardsActivity2(GiftCardsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private BarcodeScannerActivity injectBarcodeScannerActivity2(BarcodeScannerActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private AddressesActivity injectAddressesActivity2(AddressesActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private ProductsActivity injectProductsActivity2(ProductsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private AboutDetailsActivity injectAboutDetailsActivity2(AboutDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private AboutDropsActivity injectAboutDropsActivity2(AboutDropsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only. The splash view model gets its own separate analytics helper in
     * the view-model component.
     */
    private SplashScreen injectSplashScreen2(SplashScreen instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private CollectionDetailsActivity injectCollectionDetailsActivity2(
        CollectionDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private SignupActivity injectSignupActivity2(SignupActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private ContactUsMainActivity injectContactUsMainActivity2(ContactUsMainActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Like LoginActivity, receives a second AnalyticsEventsHelper for its own field after the base
     * one.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      PaymentActivity_MembersInjector.injectAnalyticsEventHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private TrackOrderActivity injectTrackOrderActivity2(TrackOrderActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-activity fields only.
     */
    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseActivity_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }
  }

  /**
   * View component with no bindings. It only links back to its activity, retained component and
   * root.
   */
  private static final class ViewCImpl extends DropsApplication_HiltComponents.ViewC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }
  }

  /**
   * Fragment component: it injects fragment fields and shares the parent activity's view-model
   * factory.
   */
  private static final class FragmentCImpl extends DropsApplication_HiltComponents.FragmentC {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerDropsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates so that fragment view models use the same key set and ViewModelCBuilder path as
     * the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder tied to this fragment and its activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private counterpart that sets fields and returns the
     * fragment.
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
     * Base-fragment fields (a new analytics helper and the shared user cache), plus the shared
     * MemoryCache.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      CartFragment_MembersInjector.injectMemoryCache(instance, singletonC.provideMemoryCacheProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private BrandsFragment injectBrandsFragment2(BrandsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Also receives the shared preferences helper.
     */
    private PersonalInfoFragment injectPersonalInfoFragment2(PersonalInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      PersonalInfoFragment_MembersInjector.injectPrefHelper(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Also receives the shared preferences helper.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      CategoryFragment_MembersInjector.injectPref(instance, singletonC.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private EditPasswordFragment injectEditPasswordFragment2(EditPasswordFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private CartConflictFragment injectCartConflictFragment2(CartConflictFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet dialog fragments get only a new analytics helper from their base injector.
     */
    private ChangePaymentMethodFragment injectChangePaymentMethodFragment2(
        ChangePaymentMethodFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private AddressBottomSheetFragment injectAddressBottomSheetFragment2(
        AddressBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private EditOptionBottomSheetFragment injectEditOptionBottomSheetFragment2(
        EditOptionBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private LocationBottomSheetFragment injectLocationBottomSheetFragment2(
        LocationBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private ImageFragment injectImageFragment2(ImageFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet base field plus its own user cache field, which holds the shared instance.
     */
    private ProductDetailsBottomSheetFragment injectProductDetailsBottomSheetFragment2(
        ProductDetailsBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      ProductDetailsBottomSheetFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Gets two AnalyticsEventsHelper objects (base and own field) and the shared preferences
     * helper.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      SearchFragment_MembersInjector.injectAnalyticsEventHelper(instance, singletonC.analyticsEventsHelper());
      SearchFragment_MembersInjector.injectSharedPrefHelper(instance, (SharedPrefHelper) singletonC.provideSharedPreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private FilterBottomSheetFragment injectFilterBottomSheetFragment2(
        FilterBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private SwitchCategoriesBottomSheet injectSwitchCategoriesBottomSheet2(
        SwitchCategoriesBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private NewWishListProduct injectNewWishListProduct2(NewWishListProduct instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private NewWishListSearch injectNewWishListSearch2(NewWishListSearch instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private AddressMapFragment injectAddressMapFragment2(AddressMapFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private EditAddressFragment injectEditAddressFragment2(EditAddressFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private VouchersFragment injectVouchersFragment2(VouchersFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private BuyGiftCardFragment injectBuyGiftCardFragment2(BuyGiftCardFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private WalletFragment injectWalletFragment2(WalletFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields only.
     */
    private CollectionsFragment injectCollectionsFragment2(CollectionsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      BaseFragment_MembersInjector.injectUserMemoryCacheClient(instance, (UserMemoryCacheClient) singletonC.userMemoryCacheClientProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private CreateCollectionBottomSheet injectCreateCollectionBottomSheet2(
        CreateCollectionBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    /**
     * Bottom-sheet base field only.
     */
    private NewWishListBottomSheetFragment injectNewWishListBottomSheetFragment2(
        NewWishListBottomSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventsHelper(instance, singletonC.analyticsEventsHelper());
      return instance;
    }

    @Override
    public void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
    }
  }

  /**
   * View component nested under a fragment. It has no bindings and only keeps its parent
   * references.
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
   * Requires a Service. The setter rejects null, and build() throws if the setter was never
   * called.
   */
  private static final class ServiceCBuilder implements DropsApplication_HiltComponents.ServiceC.Builder {
    private final DaggerDropsApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDropsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Requires a SavedStateHandle before build(). Each build() returns a new ViewModelCImpl with its
   * own cached validators.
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
      // checkNotNull rejects a null handle at once rather than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public DropsApplication_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle was never set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Requires a View. The setter rejects null, and build() throws if it was never set.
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
   * Requires a View. The resulting component also keeps the fragment component as its parent.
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
   * Requires a Fragment. build() throws if fragment was never set.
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
   * Requires an Activity. build() throws if activity was never set.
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
   * Needs no Android object, so build() always succeeds and returns a new retained component.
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
   * Collects module instances for the root. Only ApplicationContextModule is mandatory; every
   * other module may be omitted.
   */
  public static final class Builder {
    /**
     * Null until set. Unlike the other module fields, build() does not replace it with a default.
     */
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

    /**
     * Rejects null immediately. This module supplies the Context and Application used throughout
     * the graph.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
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

    /**
     * Accepts and null-checks the module but does not store it; the root never receives it.
     */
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

    /**
     * Accepts and null-checks the module but does not store it.
     */
    @Deprecated
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * Throws if applicationContextModule was never set. Every other module left null is replaced
     * by a default instance; for example, builder().applicationContextModule(m).build() creates
     * eight defaults before constructing the root.
     */
    public DropsApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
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
      return new DaggerDropsApplication_HiltComponents_SingletonC(applicationContextModule, authNetworkModule, contactUsNetworkModule, databaseModule, ksaAddressModule, memoryCacheModule, networkModule, reposModule, schedulersModule);
    }
  }
}
