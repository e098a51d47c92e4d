/*
 * Supplies KeyModule's class-name string as a Factory, so a component can obtain it like any other
 * binding. Both get() and the static provide() route through KeyModule.provide() and null-check
 * its result.
 */
package com.belsarix.drops.presentation.account.personalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalInfoViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the one shared factory is created on the first create() call, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
