/*
 * Supplies GetUserFromMemory objects to Dagger, built on the UserRepo from the user package: get()
 * takes a repo from the stored provider and newInstance passes it to the constructor.
 */
package com.belsarix.drops.domain.account;

import com.belsarix.drops.domain.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFromMemory_Factory implements Factory<GetUserFromMemory> {
  private final Provider<UserRepo> userRepoProvider;

  public GetUserFromMemory_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GetUserFromMemory get() {
    return newInstance(userRepoProvider.get());
  }

  public static GetUserFromMemory_Factory create(Provider<UserRepo> userRepoProvider) {
    return new GetUserFromMemory_Factory(userRepoProvider);
  }

  /**
   * Builds the use case directly from a repo the caller already holds, with no provider involved.
   */
  public static GetUserFromMemory newInstance(UserRepo userRepo) {
    return new GetUserFromMemory(userRepo);
  }
}
