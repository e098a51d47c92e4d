package com.belsarix.drops.di

import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton

@Module
class SchedulersModule {

    /**
     * Results are observed on the main thread.
     */
    @Provides
    @Singleton
    @Named("observer")
    fun provideObserverScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Work is subscribed on the io pool.
     */
    @Provides
    @Singleton
    @Named("observed")
    fun provideObservedOnScheduler(): Scheduler = Schedulers.io()
}
