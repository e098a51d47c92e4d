/*
 * Declares the hook the dependency graph calls to fill a SplashScreen's injected members.
 */
package com.belsarix.drops.presentation.splashscreen;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
