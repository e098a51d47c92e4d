/*
 * Wires the @KsaAddress chain for Dagger. A singleton OkHttpClient feeds a singleton Retrofit,
 * which creates a KsaApiClient on each injection. The qualifier on every binding and parameter
 * stops Dagger from mixing this client with other OkHttpClient and Retrofit bindings.
 */
package com.belsarix.drops.di

import com.belsarix.drops.data.remote.BackendUrl
import com.belsarix.drops.data.remote.KsaApiClient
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
class KsaAddressModule {

    @KsaAddress
    @Singleton
    @Provides
    fun provideKsaAddressRetrofit(@KsaAddress okHttpClient: OkHttpClient): Retrofit {
        // This Retrofit uses a default Gson converter, unlike the lenient one in the contact-us
        // module.
        return Retrofit.Builder()
            .baseUrl(BackendUrl.of("https://apina.address.gov.sa/"))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @KsaAddress
    @Provides
    fun getKsaApiClient(@KsaAddress retrofit: Retrofit): KsaApiClient {
        return retrofit.create(KsaApiClient::class.java)
    }

    @KsaAddress
    @Singleton
    @Provides
    fun okHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()

            // The level is fixed at BODY, so headers and bodies are logged in every build.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        return OkHttpClient.Builder().apply {
            // The client is limited to HTTP/1.1, with one-hour read, write and connect timeouts.
            protocols(listOf(Protocol.HTTP_1_1))
            readTimeout(3600, TimeUnit.SECONDS)
            writeTimeout(3600, TimeUnit.SECONDS)
            connectTimeout(3600, TimeUnit.SECONDS)
            addInterceptor(interceptor)
        }.build()
    }
}
