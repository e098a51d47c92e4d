/*
 * Supplies UpdateUserUseCase objects, the last of the eight dependencies
 * EditAccountInterActor_Factory passes in, by constructing each one around an AccountRepo taken
 * from the stored provider in get().
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateUserUseCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return newInstance(accountRepoProvider.get());
  }

  /**
   * create() is equivalent to calling the constructor directly.
   */
  public static UpdateUserUseCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdateUserUseCase_Factory(accountRepoProvider);
  }

  public static UpdateUserUseCase newInstance(AccountRepo accountRepo) {
    return new UpdateUserUseCase(accountRepo);
  }
}
