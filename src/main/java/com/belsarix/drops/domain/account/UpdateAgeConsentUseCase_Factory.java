/*
 * Supplies UpdateAgeConsentUseCase objects to Dagger: get() asks the stored provider for an
 * AccountRepo and passes it to newInstance, which constructs a new use case around it.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAgeConsentUseCase_Factory implements Factory<UpdateAgeConsentUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateAgeConsentUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateAgeConsentUseCase get() {
    return newInstance(accountRepoProvider.get());
  }

  /**
   * Wraps the provider in a new factory; the repo is not resolved here but on each later get().
   */
  public static UpdateAgeConsentUseCase_Factory create(
      Provider<AccountRepo> accountRepoProvider) {
    return new UpdateAgeConsentUseCase_Factory(accountRepoProvider);
  }

  public static UpdateAgeConsentUseCase newInstance(AccountRepo accountRepo) {
    return new UpdateAgeConsentUseCase(accountRepo);
  }
}
