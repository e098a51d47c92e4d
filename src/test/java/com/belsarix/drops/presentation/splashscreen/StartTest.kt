package com.belsarix.drops.presentation.splashscreen

import com.belsarix.drops.AppTest
import com.belsarix.drops.presentation.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun newInstallReachesTheLoginScreen() {
        val splash = launch()
        assertTrue(splash is SplashScreen)
        val next = next(splash)
        assertTrue("got ${next.javaClass.simpleName}", next is LoginActivity)
    }
}
