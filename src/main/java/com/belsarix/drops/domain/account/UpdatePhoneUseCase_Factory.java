/*
 * Supplies UpdatePhoneUseCase objects to EditAccountInterActor_Factory by resolving an AccountRepo
 * from the stored provider on each get() and constructing a new use case around it with
 * newInstance.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneUseCase_Factory implements Factory<UpdatePhoneUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * The constructor only stores the provider and performs no lookup.
   */
  public UpdatePhoneUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdatePhoneUseCase get() {
    return newInstance(accountRepoProvider.get());
  }

  public static UpdatePhoneUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdatePhoneUseCase_Factory(accountRepoProvider);
  }

  public static UpdatePhoneUseCase newInstance(AccountRepo accountRepo) {
    return new UpdatePhoneUseCase(accountRepo);
  }
}
