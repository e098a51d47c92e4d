/*
 * Declares the one method through which a component injects dependencies into a
 * ContactUsMainActivity.
 */
package com.belsarix.drops.presentation.settings.contactus;

public interface ContactUsMainActivity_GeneratedInjector {
  void injectContactUsMainActivity(ContactUsMainActivity contactUsMainActivity);
}
