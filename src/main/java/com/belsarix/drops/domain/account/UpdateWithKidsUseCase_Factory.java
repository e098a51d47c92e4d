/*
 * Supplies UpdateWithKidsUseCase objects to EditAccountInterActor_Factory: get() asks the stored
 * provider for an AccountRepo and passes it to newInstance, which builds a new use case with it.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWithKidsUseCase_Factory implements Factory<UpdateWithKidsUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateWithKidsUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateWithKidsUseCase get() {
    // Every call yields a distinct use case; the repo may still be shared, depending on how its
    // provider is bound.
    return newInstance(accountRepoProvider.get());
  }

  public static UpdateWithKidsUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdateWithKidsUseCase_Factory(accountRepoProvider);
  }

  public static UpdateWithKidsUseCase newInstance(AccountRepo accountRepo) {
    return new UpdateWithKidsUseCase(accountRepo);
  }
}
