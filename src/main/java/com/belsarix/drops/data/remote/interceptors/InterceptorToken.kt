/*
 * OkHttp interceptor that adds the token held in MemoryCache to each outgoing request as the raw
 * Authorization header value, with no scheme prefix.
 */
package com.belsarix.drops.data.remote.interceptors

import com.belsarix.drops.data.memory_cache.MemoryCache
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class InterceptorToken @Inject constructor(private val _memoryCache: MemoryCache) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // With no cached token, the request is rebuilt with the same URL and no header added, so
        // it goes out unauthenticated.
        val authToken = _memoryCache.getAuthToken() ?: return chain.proceed(
            request.newBuilder()
                .url(request.url)
                .build()
        )


        return chain.proceed(
            request
                .newBuilder()
                .url(request.url)
                .addHeader("Authorization", authToken.token)
                .build()
        )
    }
}
