/*
 * Supplies UpdateEmailUaeCase objects for Dagger; EditAccountInterActor_Factory takes a provider
 * of this type, and each get() here passes an AccountRepo from the stored provider to the
 * constructor.
 */
package com.belsarix.drops.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailUaeCase_Factory implements Factory<UpdateEmailUaeCase> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UpdateEmailUaeCase_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UpdateEmailUaeCase get() {
    return newInstance(accountRepoProvider.get());
  }

  /**
   * Returns a new factory wrapping the provider; no AccountRepo is requested until get().
   */
  public static UpdateEmailUaeCase_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UpdateEmailUaeCase_Factory(accountRepoProvider);
  }

  public static UpdateEmailUaeCase newInstance(AccountRepo accountRepo) {
    return new UpdateEmailUaeCase(accountRepo);
  }
}
