/*
 * Supplies UpdatePasswordUseCase objects, one of the eight EditAccountInterActor_Factory depends
 * on: get() resolves an AccountRepo from the stored provider and newInstance wraps it in a new use
 * case.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordUseCase_Factory implements Factory<UpdatePasswordUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdatePasswordUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    // If the provider throws, the exception passes straight out and no use case is built.
    return newInstance(accountRepoProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdatePasswordUseCase_Factory(accountRepoProvider);
  }

  public static UpdatePasswordUseCase newInstance(AccountRepo accountRepo) {
    return new UpdatePasswordUseCase(accountRepo);
  }
}
