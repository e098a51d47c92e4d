/*
 * Lets a Hilt component inject members into a SettingsFragment.
 */
package com.belsarix.drops.presentation.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
