/*
 * Provides one app-wide SharedPrefHelper. It is built from the application context, the preference
 * name drops_es_pref and a new Encryptor.
 */
package com.belsarix.drops.di

import android.content.Context
import com.belsarix.drops.data.Encryptor
import com.belsarix.drops.data.prefs.SharedPrefHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideSharedPreferencesHelper(@ApplicationContext context: Context): SharedPrefHelper {
        return SharedPrefHelper("drops_es_pref", context, Encryptor())
    }


}
