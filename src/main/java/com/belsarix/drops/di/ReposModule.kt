/*
 * Tells Dagger which implementation to use for each domain repository interface, all as
 * singletons, so every consumer of an interface shares one Impl instance. Dagger constructs each
 * Impl itself and passes it in, and most providers just return it unchanged. The exception is
 * provideUserRepo, which also stores the repository in the shared APIServiceHolder so the network
 * layer's TokenAuthenticator can reach it. Because that assignment happens only when Dagger
 * resolves UserRepo, this module does not fill the holder until something has requested UserRepo.
 */
package com.belsarix.drops.di

import com.belsarix.drops.data.remote.interceptors.APIServiceHolder
import com.belsarix.drops.data.repos.about.AboutRepoImpl
import com.belsarix.drops.data.repos.account.AccountRepoImpl
import com.belsarix.drops.data.repos.addresses.AddressesRepoImpl
import com.belsarix.drops.data.repos.banners.BannersRepoImpl
import com.belsarix.drops.data.repos.cart.CartRepoImpl
import com.belsarix.drops.data.repos.categoriesRepo.CategoriesRepoImpl
import com.belsarix.drops.data.repos.checkoutRepo.CheckoutRepoImpl
import com.belsarix.drops.data.repos.contact_us.ContactUsRepoImpl
import com.belsarix.drops.data.repos.featuredCollectionsRepo.FeaturedCollectionsRepoImpl
import com.belsarix.drops.data.repos.locale.LocaleRepoImpl
import com.belsarix.drops.data.repos.orders.OrdersRepoImpl
import com.belsarix.drops.data.repos.password_repo.PasswordRepoImpl
import com.belsarix.drops.data.repos.productsRepo.ProductsRepoImpl
import com.belsarix.drops.data.repos.searchRepo.SearchRepoImpl
import com.belsarix.drops.data.repos.sectionsRepo.SectionsRepoImpl
import com.belsarix.drops.data.repos.user_repo.UserRepoImpl
import com.belsarix.drops.data.repos.vouchersRepo.VouchersRepoImpl
import com.belsarix.drops.data.repos.wallet.PaymentMethodsRepoImpl
import com.belsarix.drops.data.repos.wishListDetails.WishListDetailsRepoImpl
import com.belsarix.drops.data.repos.wishlist.WishListRepoImpl
import com.belsarix.drops.domain.about.AboutRepo
import com.belsarix.drops.domain.account.AccountRepo
import com.belsarix.drops.domain.addresses.AddressesRepo
import com.belsarix.drops.domain.addresses.KsaAddressRepo
import com.belsarix.drops.domain.addresses.KsaAddressRepoImpl
import com.belsarix.drops.domain.banners.BannersRepo
import com.belsarix.drops.domain.cart.dataSources.CartRepo
import com.belsarix.drops.domain.data_sources.CategoriesRepo
import com.belsarix.drops.domain.data_sources.CheckoutRepo
import com.belsarix.drops.domain.data_sources.ContactUsRepo
import com.belsarix.drops.domain.data_sources.FeaturedCollectionsRepo
import com.belsarix.drops.domain.data_sources.OrdersRepo
import com.belsarix.drops.domain.data_sources.PaymentMethodsRepo
import com.belsarix.drops.domain.data_sources.ProductsRepo
import com.belsarix.drops.domain.data_sources.SectionsRepo
import com.belsarix.drops.domain.locale.LocaleRepo
import com.belsarix.drops.domain.reset_password.data_source.PasswordRepo
import com.belsarix.drops.domain.search.SearchRepo
import com.belsarix.drops.domain.user.UserRepo
import com.belsarix.drops.domain.vouchers.VouchersRepo
import com.belsarix.drops.domain.wishList.dataSources.WishListRepo
import com.belsarix.drops.domain.wishListDetails.dataSources.WishListDetailsRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ReposModule {
    /**
     * Takes the singleton APIServiceHolder from NetworkModule, the same instance handed to
     * TokenAuthenticator.
     */
    @Provides
    @Singleton
    fun provideUserRepo(userRepoImpl: UserRepoImpl,apiServiceHolder: APIServiceHolder): UserRepo {
        // also returns the repository unchanged after the side effect, and @Singleton means the
        // assignment runs once, on the first request for UserRepo. Code that injects UserRepoImpl
        // directly does not go through this provider, so that path does not fill the holder.
        return userRepoImpl.also {
            apiServiceHolder.userRepo = it
        }
    }

    /**
     * Each provider from here on is a plain binding: the Impl that Dagger built is returned as its
     * interface, with no extra work.
     */
    @Provides
    @Singleton
    fun provideCategoriesRepo(categoriesRepoImpl: CategoriesRepoImpl): CategoriesRepo =
        categoriesRepoImpl

    @Provides
    @Singleton
    fun provideFeaturedCollectionsRepo(featuredCollectionsRepoImpl: FeaturedCollectionsRepoImpl): FeaturedCollectionsRepo =
        featuredCollectionsRepoImpl

    @Provides
    @Singleton
    fun provideSectionsRepo(sectionsRepoImpl: SectionsRepoImpl): SectionsRepo = sectionsRepoImpl

    @Provides
    @Singleton
    fun provideProductsRepo(productsRepoImpl: ProductsRepoImpl): ProductsRepo = productsRepoImpl


    @Provides
    @Singleton
    fun providePasswordRepo(passwordRepoImpl: PasswordRepoImpl): PasswordRepo = passwordRepoImpl

    @Provides
    @Singleton
    fun provideWishListRepo(wishListRepoImpl: WishListRepoImpl): WishListRepo = wishListRepoImpl

    @Provides
    @Singleton
    fun provideWishListDetailsrepo(wishListDetailsRepoImpl: WishListDetailsRepoImpl): WishListDetailsRepo =
        wishListDetailsRepoImpl

    @Provides
    @Singleton
    fun provideCartRpo(cartRepoImpl: CartRepoImpl): CartRepo = cartRepoImpl

    /**
     * Binds CheckoutRepo, not an address repository; AddressesRepo is bound separately by
     * provideAddressesRepo below.
     */
    @Provides
    @Singleton
    fun provideAddressRpo(checkoutRepoImpl: CheckoutRepoImpl): CheckoutRepo = checkoutRepoImpl

    @Provides
    @Singleton
    fun provideOrdersRepo(ordersRepoImpl: OrdersRepoImpl): OrdersRepo = ordersRepoImpl

    @Provides
    @Singleton
    fun provideAccountRepo(accountRepoImpl: AccountRepoImpl): AccountRepo = accountRepoImpl

    @Provides
    @Singleton
    fun provideAddressesRepo(addressesRepoImpl: AddressesRepoImpl): AddressesRepo =
        addressesRepoImpl

    /**
     * KsaAddressRepoImpl comes from the domain package rather than data.repos like the other
     * implementations, but it is bound the same way.
     */
    @Provides
    @Singleton
    fun provideKsaAddressRepo(ksaAddressRepoImpl: KsaAddressRepoImpl): KsaAddressRepo =
        ksaAddressRepoImpl

    @Provides
    @Singleton
    fun provideAboutRepo(aboutRepoImpl: AboutRepoImpl): AboutRepo =
        aboutRepoImpl

    @Provides
    @Singleton
    fun providePaymentMethodsRepo(paymentMethodsRepoImpl: PaymentMethodsRepoImpl): PaymentMethodsRepo =
        paymentMethodsRepoImpl

    @Provides
    @Singleton
    fun provideVoucherRepo(vouchersRepoImpl: VouchersRepoImpl): VouchersRepo =
        vouchersRepoImpl

    @Provides
    @Singleton
    fun provideBannersRepo(bannersRepo: BannersRepoImpl): BannersRepo =
        bannersRepo
    /**
     * Contact-us, search and locale follow the same pattern; a new repository needs one more
     * provider like these, and its Impl must be constructible by Dagger.
     */
    @Provides
    @Singleton
    fun provideContactUsRepo(contactUsRepo: ContactUsRepoImpl): ContactUsRepo =
        contactUsRepo

    @Provides
    @Singleton
    fun provideSearchRepo(searchRepo: SearchRepoImpl): SearchRepo =
        searchRepo

    @Provides
    @Singleton
    fun provideLocaleRepo(localeRepo: LocaleRepoImpl): LocaleRepo =
        localeRepo


}
