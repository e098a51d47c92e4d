/*
 * Builds the UserRepo binding from two inputs: on each get() it resolves a UserRepoImpl and an
 * APIServiceHolder from their providers, in that order, and passes both to
 * ReposModule.provideUserRepo, refusing a null result.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.remote.interceptors.APIServiceHolder;
import com.belsarix.drops.data.repos.user_repo.UserRepoImpl;
import com.belsarix.drops.domain.user.UserRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvideUserRepoFactory implements Factory<UserRepo> {
  private final ReposModule module;

  private final Provider<UserRepoImpl> userRepoImplProvider;

  /**
   * Second argument of the module method; it is looked up alongside the implementation on every
   * call.
   */
  private final Provider<APIServiceHolder> apiServiceHolderProvider;

  public ReposModule_ProvideUserRepoFactory(ReposModule module,
      Provider<UserRepoImpl> userRepoImplProvider, Provider<APIServiceHolder> apiServiceHolderProvider) {
    this.module = module;
    this.userRepoImplProvider = userRepoImplProvider;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public UserRepo get() {
    // Arguments are evaluated left to right, so if resolving the implementation throws, the holder
    // is never resolved.
    return provideUserRepo(module, userRepoImplProvider.get(), apiServiceHolderProvider.get());
  }

  public static ReposModule_ProvideUserRepoFactory create(ReposModule module,
      Provider<UserRepoImpl> userRepoImplProvider,
      Provider<APIServiceHolder> apiServiceHolderProvider) {
    return new ReposModule_ProvideUserRepoFactory(module, userRepoImplProvider, apiServiceHolderProvider);
  }

  public static UserRepo provideUserRepo(ReposModule module, UserRepoImpl userRepoImpl,
      APIServiceHolder apiServiceHolder) {
    // NullPointerException is raised if provideUserRepo returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUserRepo(userRepoImpl, apiServiceHolder));
  }
}
