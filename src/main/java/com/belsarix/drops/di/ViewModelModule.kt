/*
 * Supplies one app-wide CompositeDisposable; every injection shares it, so clearing or disposing
 * it affects all users.
 */
package com.belsarix.drops.di

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Singleton

@Module
class ViewModelModule {

    @Provides
    @Singleton
    fun getCompositeDisposable(): CompositeDisposable = CompositeDisposable()

}
