/*
 * Creates PhoneCountryCodeViewModel, which takes no dependencies, so one shared factory instance
 * serves every caller of create.
 */
package com.belsarix.drops.presentation.signup.phoneCountryCode;

import dagger.internal.Factory;

public final class PhoneCountryCodeViewModel_Factory implements Factory<PhoneCountryCodeViewModel> {
  @Override
  public PhoneCountryCodeViewModel get() {
    return newInstance();
  }

  public static PhoneCountryCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneCountryCodeViewModel newInstance() {
    return new PhoneCountryCodeViewModel();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation of the single factory through the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final PhoneCountryCodeViewModel_Factory INSTANCE = new PhoneCountryCodeViewModel_Factory();
  }
}
