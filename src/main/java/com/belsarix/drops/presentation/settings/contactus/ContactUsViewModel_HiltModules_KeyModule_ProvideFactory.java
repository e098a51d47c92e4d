package com.belsarix.drops.presentation.settings.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string of ContactUsViewModel for the set of view model keys. It holds no state, so one
 * shared instance is created lazily by the holder class on the first create().
 */
public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
