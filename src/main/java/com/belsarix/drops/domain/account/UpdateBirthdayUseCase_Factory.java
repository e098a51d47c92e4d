/*
 * Supplies UpdateBirthdayUseCase objects, one of the eight dependencies
 * EditAccountInterActor_Factory pulls, by passing an AccountRepo from the stored provider to the
 * constructor through newInstance.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBirthdayUseCase_Factory implements Factory<UpdateBirthdayUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateBirthdayUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateBirthdayUseCase get() {
    // Each call constructs a new use case, though the repo inside it may be shared if its provider
    // is scoped.
    return newInstance(accountRepoProvider.get());
  }

  public static UpdateBirthdayUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdateBirthdayUseCase_Factory(accountRepoProvider);
  }

  public static UpdateBirthdayUseCase newInstance(AccountRepo accountRepo) {
    return new UpdateBirthdayUseCase(accountRepo);
  }
}
