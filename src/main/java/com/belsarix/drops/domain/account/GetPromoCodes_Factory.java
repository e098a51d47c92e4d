/*
 * Supplies GetPromoCodes objects to Dagger, built on the UserRepo from the user package rather
 * than an account repo: get() takes a repo from the stored provider and newInstance passes it to
 * the constructor.
 */
package com.belsarix.drops.domain.account;

import com.belsarix.drops.domain.user.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoCodes_Factory implements Factory<GetPromoCodes> {
  private final Provider<UserRepo> userRepoProvider;

  public GetPromoCodes_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GetPromoCodes get() {
    return newInstance(userRepoProvider.get());
  }

  public static GetPromoCodes_Factory create(Provider<UserRepo> userRepoProvider) {
    return new GetPromoCodes_Factory(userRepoProvider);
  }

  public static GetPromoCodes newInstance(UserRepo userRepo) {
    return new GetPromoCodes(userRepo);
  }
}
