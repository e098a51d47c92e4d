/*
 * Supplies UpdateNameUseCase objects, the first dependency EditAccountInterActor_Factory passes to
 * the interactor, by handing an AccountRepo from the stored provider to the constructor via
 * newInstance.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNameUseCase_Factory implements Factory<UpdateNameUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateNameUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateNameUseCase get() {
    return newInstance(accountRepoProvider.get());
  }

  public static UpdateNameUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdateNameUseCase_Factory(accountRepoProvider);
  }

  /**
   * Callers that already hold an AccountRepo can build the use case here without any provider.
   */
  public static UpdateNameUseCase newInstance(AccountRepo accountRepo) {
    return new UpdateNameUseCase(accountRepo);
  }
}
