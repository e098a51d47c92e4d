/*
 * Declares the one method through which a component injects dependencies into a ContactUsActivity.
 */
package com.belsarix.drops.presentation.settings.contactus;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
