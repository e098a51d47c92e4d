/*
 * Lets a Hilt component inject members into an AboutDropsActivity.
 */
package com.belsarix.drops.presentation.settings.about;

public interface AboutDropsActivity_GeneratedInjector {
  void injectAboutDropsActivity(AboutDropsActivity aboutDropsActivity);
}
