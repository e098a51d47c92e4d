/*
 * Supplies UpdateNotifyUserUseCase objects to Dagger and, through EditAccountInterActor_Factory,
 * to the account editing interactor; get() fetches an AccountRepo from the stored provider and
 * constructs a new use case around it.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotifyUserUseCase_Factory implements Factory<UpdateNotifyUserUseCase> {
  /**
   * Holding the provider rather than a repo defers resolving the repo until get() runs.
   */
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateNotifyUserUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateNotifyUserUseCase get() {
    return newInstance(accountRepoProvider.get());
  }

  public static UpdateNotifyUserUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdateNotifyUserUseCase_Factory(accountRepoProvider);
  }

  public static UpdateNotifyUserUseCase newInstance(AccountRepo accountRepo) {
    return new UpdateNotifyUserUseCase(accountRepo);
  }
}
