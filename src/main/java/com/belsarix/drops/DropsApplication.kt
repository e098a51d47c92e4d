package com.belsarix.drops

import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class DropsApplication : Hilt_DropsApplication() {

    @Inject
    lateinit var pref: SharedPrefHelper

    @Inject
    lateinit var analyticsEventHelper: AnalyticsEventsHelper

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        Lingver.init(this)
        FacebookSdk.sdkInitialize(applicationContext)

        // A crash marks the next screen start for a restart from SplashScreen (read in BaseActivity).
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            pref.set("isCrashRestore", true)
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
