/*
 * Produces the PasswordRepo binding from a PasswordRepoImpl: get() resolves the implementation,
 * ReposModule.providePasswordRepo maps it to the interface type, and a null result is refused.
 */
package com.belsarix.drops.di;

import com.belsarix.drops.data.repos.password_repo.PasswordRepoImpl;
import com.belsarix.drops.domain.reset_password.data_source.PasswordRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReposModule_ProvidePasswordRepoFactory implements Factory<PasswordRepo> {
  private final ReposModule module;

  private final Provider<PasswordRepoImpl> passwordRepoImplProvider;

  public ReposModule_ProvidePasswordRepoFactory(ReposModule module,
      Provider<PasswordRepoImpl> passwordRepoImplProvider) {
    this.module = module;
    this.passwordRepoImplProvider = passwordRepoImplProvider;
  }

  @Override
  public PasswordRepo get() {
    return providePasswordRepo(module, passwordRepoImplProvider.get());
  }

  /**
   * Does the same as the constructor; neither touches the provider, so building the factory
   * resolves nothing.
   */
  public static ReposModule_ProvidePasswordRepoFactory create(ReposModule module,
      Provider<PasswordRepoImpl> passwordRepoImplProvider) {
    return new ReposModule_ProvidePasswordRepoFactory(module, passwordRepoImplProvider);
  }

  public static PasswordRepo providePasswordRepo(ReposModule module,
      PasswordRepoImpl passwordRepoImpl) {
    // checkNotNullFromProvides returns its argument unchanged when non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.providePasswordRepo(passwordRepoImpl));
  }
}
