/*
 * Declares the single method that injects the dependencies of a MainActivity.
 */
package com.belsarix.drops.presentation.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
