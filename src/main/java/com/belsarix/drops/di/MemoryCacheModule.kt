/*
 * Binds MemoryCache and CartMemoryCache to their implementations as singletons. Dagger must
 * construct MemoryCacheImpl and CartMemoryCacheImpl itself to pass them in. Every caller that asks
 * for an interface receives the same instance.
 */
package com.belsarix.drops.di

import com.belsarix.drops.data.memory_cache.MemoryCache
import com.belsarix.drops.data.memory_cache.MemoryCacheImpl
import com.belsarix.drops.data.repos.cart.CartMemoryCache
import com.belsarix.drops.data.repos.cart.CartMemoryCacheImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MemoryCacheModule {

    @Provides
    @Singleton
    fun provideMemoryCache(memoryCacheImpl: MemoryCacheImpl): MemoryCache = memoryCacheImpl

    @Provides
    @Singleton
    fun provideCartMemoryCache(cartMemoryCacheImpl: CartMemoryCacheImpl): CartMemoryCache =
        cartMemoryCacheImpl

}
