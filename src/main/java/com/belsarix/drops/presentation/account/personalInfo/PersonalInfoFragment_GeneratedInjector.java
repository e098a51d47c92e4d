/*
 * Declares the hook through which a Hilt component injects PersonalInfoFragment's fields.
 */
package com.belsarix.drops.presentation.account.personalInfo;

public interface PersonalInfoFragment_GeneratedInjector {
  void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
