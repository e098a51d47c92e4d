/*
 * Declares the hook the dependency graph calls to fill a LanguageActivity's injected members.
 */
package com.belsarix.drops.presentation.settings.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
