/*
 * Builds the @ContactUs chain for Dagger, where each step receives the one before it through the
 * qualifier. OkHttpClient feeds Retrofit, and Retrofit creates ContactUsApiClient. The client and
 * the Retrofit are singletons, so every ContactUsApiClient shares one connection pool and one
 * configuration.
 */
package com.belsarix.drops.di

import com.belsarix.drops.data.remote.BackendUrl
import com.belsarix.drops.data.remote.ContactUsApiClient
import com.google.gson.GsonBuilder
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
class ContactUsNetworkModule {

    @ContactUs
    @Singleton
    @Provides
    fun provideContactUsRetrofit(@ContactUs okHttpClient: OkHttpClient): Retrofit {

        // Lenient Gson accepts some malformed JSON that a default Gson would reject.
        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder()
            .baseUrl(BackendUrl.of("https://support.shop.example/"))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * This binding is unscoped, so each injection creates a new client from the shared Retrofit.
     */
    @ContactUs
    @Provides
    fun getApiClient(@ContactUs retrofit: Retrofit): ContactUsApiClient {
        return retrofit.create(ContactUsApiClient::class.java)
    }

    @ContactUs
    @Singleton
    @Provides
    fun okHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()

            // The level is fixed at BODY, so the headers and body of each call are logged.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
        // The client is limited to HTTP/1.1, with one-hour timeouts for reading, writing and
        // connecting.
        return OkHttpClient.Builder().apply {
            protocols(listOf(Protocol.HTTP_1_1))
            readTimeout(3600, TimeUnit.SECONDS)
            writeTimeout(3600, TimeUnit.SECONDS)
            connectTimeout(3600, TimeUnit.SECONDS)
            addInterceptor(interceptor)
        }.build()
    }
}
