/*
 * Supplies PasswordRepoImpl objects from a single PasswordRemoteClient provider: get() asks it for
 * a client, and newInstance wraps that client in a new repository.
 */
package com.belsarix.drops.data.repos.password_repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRepoImpl_Factory implements Factory<PasswordRepoImpl> {
  private final Provider<PasswordRemoteClient> _passwordRemoteClientProvider;

  public PasswordRepoImpl_Factory(
      Provider<PasswordRemoteClient> _passwordRemoteClientProvider) {
    this._passwordRemoteClientProvider = _passwordRemoteClientProvider;
  }

  @Override
  public PasswordRepoImpl get() {
    // The client is fetched again on every call, so each new repository gets whatever instance the
    // provider hands out at that moment.
    return newInstance(_passwordRemoteClientProvider.get());
  }

  public static PasswordRepoImpl_Factory create(
      Provider<PasswordRemoteClient> _passwordRemoteClientProvider) {
    return new PasswordRepoImpl_Factory(_passwordRemoteClientProvider);
  }

  public static PasswordRepoImpl newInstance(PasswordRemoteClient _passwordRemoteClient) {
    return new PasswordRepoImpl(_passwordRemoteClient);
  }
}
