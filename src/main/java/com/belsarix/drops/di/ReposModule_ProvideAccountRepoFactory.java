/*
 * Supplies AccountRepo by routing an AccountRepoImpl from its provider through the module's
 * provideAccountRepo.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.account.AccountRepoImpl;
import com.belsarix.drops.domain.account.AccountRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideAccountRepoFactory implements Factory<AccountRepo> {
  private final ReposModule module;

  private final Provider<AccountRepoImpl> accountRepoImplProvider;

  public ReposModule_ProvideAccountRepoFactory(ReposModule module,
      Provider<AccountRepoImpl> accountRepoImplProvider) {
    this.module = module;
    this.accountRepoImplProvider = accountRepoImplProvider;
  }

  @Override
  public AccountRepo get() {
    // No instance is cached in this factory; each get() repeats the provider lookup and module
    // call, so sharing one repository depends on scoping applied outside this class.
    return provideAccountRepo(module, accountRepoImplProvider.get());
  }

  public static ReposModule_ProvideAccountRepoFactory create(ReposModule module,
      Provider<AccountRepoImpl> accountRepoImplProvider) {
    return new ReposModule_ProvideAccountRepoFactory(module, accountRepoImplProvider);
  }

  public static AccountRepo provideAccountRepo(ReposModule instance, AccountRepoImpl accountRepoImpl) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepo(accountRepoImpl));
  }
}
