/*
 * Builds the app's HTTP stack for Dagger: an OkHttpClient with logging, token interception and a
 * token authenticator, one Retrofit on top of it, and service interfaces created from that
 * Retrofit. Dependencies flow from the token helpers into okHttpClient, then into provideRetrofit,
 * then into each retrofit.create call. APIServiceHolder is shared with ReposModule, which stores
 * the UserRepo in it, so TokenAuthenticator gets a holder whose user repository is set only once
 * UserRepo has been provided.
 */
package com.belsarix.drops.di

import android.content.Context

import com.belsarix.drops.BuildConfig
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.error.GeneralErrorManager
import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.data.remote.ApiClient
import com.belsarix.drops.data.remote.BackendUrl
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.data.remote.NetworkConnectivityImpl
import com.belsarix.drops.data.remote.about.AboutApiInterface
import com.belsarix.drops.data.remote.account.AccountApiInterface
import com.belsarix.drops.data.remote.cart.CartAPIInterface
import com.belsarix.drops.data.remote.featuredCollections.FeaturedCollectionsApiInterface
import com.belsarix.drops.data.remote.interceptors.APIServiceHolder
import com.belsarix.drops.data.remote.interceptors.InterceptorToken
import com.belsarix.drops.data.remote.interceptors.TokenAuthenticator
import com.belsarix.drops.data.remote.vouchers.VouchersApiInterface
import com.belsarix.drops.data.remote.wishList.WishListAPIClient
import com.belsarix.drops.data.remote.wishList.WishListDetailsAPIClient
import com.belsarix.drops.data.repos.banners.BannersApiInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import java.util.concurrent.TimeUnit

import javax.annotation.Signed
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Singleton
    @Provides
    fun provideNetworkConnectivityImpl(@ApplicationContext context: Context) =
        NetworkConnectivityImpl(context)

    /**
     * Binds the interface to the same singleton NetworkConnectivityImpl from the provider above,
     * so both types resolve to one instance.
     */
    @Singleton
    @Provides
    fun provideNetworkConnectivity(networkConnectivity: NetworkConnectivityImpl): NetworkConnectivity =
        networkConnectivity

    @Provides
    @Singleton
    fun provideInterceptor(memoryCache: MemoryCache) = InterceptorToken(memoryCache)


    /**
     * Shares the singleton MemoryCache with InterceptorToken; the holder's userRepo is assigned
     * later by ReposModule.provideUserRepo, not here.
     */
    @Provides
    @Singleton
    fun provideTokenAuthenticator(
        sharedPrefHelper: SharedPrefHelper,
        _memoryCache: MemoryCache,
        aPIServiceHolder: APIServiceHolder,
    ): TokenAuthenticator =
        TokenAuthenticator(sharedPrefHelper, _memoryCache, aPIServiceHolder)
    @Singleton
    @Provides
    fun apiServiceHolder() = APIServiceHolder()

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor =
            HttpLoggingInterceptor()
        // In debug builds BODY logs headers and bodies of every request and response; release
        // builds log nothing.
        httpLoggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        return httpLoggingInterceptor
    }

    @Singleton
    @Provides
    fun okHttpClient(
        interceptorToken: InterceptorToken,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient {
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated. Each timeout is 3600 seconds,
        // one hour. Application interceptors run in the order added, so the logger sees the
        // request before InterceptorToken acts on it. OkHttp calls the authenticator when a
        // response comes back 401.
        return OkHttpClient.Builder()
            .protocols(
                listOf(
                    Protocol.HTTP_1_1
                )
            )
            .readTimeout(3600, TimeUnit.SECONDS)
            .writeTimeout(3600, TimeUnit.SECONDS)
            .connectTimeout(3600, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(interceptorToken)
            .authenticator(tokenAuthenticator)
            .build()
    }

    /**
     * Every service below shares this Retrofit and so the client's interceptors and authenticator;
     * the RxJava3 adapter lets service methods return Rx types, and Gson converts JSON bodies.
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BackendUrl.of("https://api.shop.example/"))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @BasicAuthorized
    @Provides
    fun getAuthClient(retrofit: Retrofit): ApiClient = retrofit.create(ApiClient::class.java)

    @Singleton
    @Provides
    fun provideError(error: GeneralErrorManager): ErrorFactory = error


    /**
     * The wish list, cart and account services are singletons: one proxy each for the component's
     * lifetime.
     */
    @Singleton
    @Provides
    fun getWishListClient(retrofit: Retrofit): WishListAPIClient =
        retrofit.create(WishListAPIClient::class.java)

    @Singleton
    @Provides
    fun getWishListDetailsClient(retrofit: Retrofit): WishListDetailsAPIClient =
        retrofit.create(WishListDetailsAPIClient::class.java)

    @Singleton
    @Provides
    fun getCartApiInterface(retrofit: Retrofit): CartAPIInterface =
        retrofit.create(CartAPIInterface::class.java)

    @Singleton
    @Provides
    fun getAccountApiInterface(retrofit: Retrofit): AccountApiInterface =
        retrofit.create(AccountApiInterface::class.java)

    @Signed
    @Provides
    fun getAboutApiInterface(retrofit: Retrofit): AboutApiInterface =
        retrofit.create(AboutApiInterface::class.java)

    @Signed
    @Provides
    fun getVoucherApiInterface(retrofit: Retrofit): VouchersApiInterface =
        retrofit.create(VouchersApiInterface::class.java)

    @Signed
    @Provides
    fun getBannersApiInterface(retrofit: Retrofit): BannersApiInterface =
        retrofit.create(BannersApiInterface::class.java)

    @Signed
    @Provides
    fun getFeaturedCollectionsApiInterface(retrofit: Retrofit): FeaturedCollectionsApiInterface =
        retrofit.create(FeaturedCollectionsApiInterface::class.java)

}
