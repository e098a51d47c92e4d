/*
 * Lets a Hilt component inject members into an AboutDetailsActivity.
 */
package com.belsarix.drops.presentation.settings.about;

public interface AboutDetailsActivity_GeneratedInjector {
  void injectAboutDetailsActivity(AboutDetailsActivity aboutDetailsActivity);
}
