/*
 * Supplies the @TokenAuthorized network stack to Dagger. A singleton OkHttpClient feeds a
 * singleton Retrofit, and that Retrofit creates the AuthClient. The qualifier on each binding and
 * each parameter keeps these apart from the other OkHttpClient and Retrofit bindings of the same
 * type.
 */
package com.belsarix.drops.di

import com.belsarix.drops.BuildConfig
import com.belsarix.drops.data.remote.AuthClient
import com.belsarix.drops.data.remote.BackendUrl
import dagger.Module
import dagger.Provides
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AuthNetworkModule {

    @TokenAuthorized
    @Singleton
    @Provides
    fun provideRetrofit(@TokenAuthorized okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BackendUrl.of("https://api.shop.example/"))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * This binding is unscoped, so each injection runs retrofit.create again.
     */
    @TokenAuthorized
    @Provides
    fun getBasicClient(@TokenAuthorized retrofit: Retrofit): AuthClient {
        return retrofit.create(AuthClient::class.java)
    }

    @TokenAuthorized
    @Singleton
    @Provides
    fun okHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()

            // Full bodies are logged in debug builds. Release builds log nothing.
            interceptor.level =
                if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return OkHttpClient.Builder().apply {
            protocols(listOf(Protocol.HTTP_1_1))
            // 3600 seconds gives a one-hour limit for each of read, write and connect.
            readTimeout(3600, TimeUnit.SECONDS)
            writeTimeout(3600, TimeUnit.SECONDS)
            connectTimeout(3600, TimeUnit.SECONDS)
            addInterceptor(interceptor)
        }.build()
    }
}
