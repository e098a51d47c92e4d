/*
 * Dagger factory for UserSignUpResponseMapper with no dependencies; create() returns one shared
 * factory.
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class UserSignUpResponseMapper_Factory implements Factory<UserSignUpResponseMapper> {
  @Override
  public UserSignUpResponseMapper get() {
    // Each call builds a separate mapper; nothing is cached.
    return newInstance();
  }

  public static UserSignUpResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSignUpResponseMapper newInstance() {
    return new UserSignUpResponseMapper();
  }

  private static final class InstanceHolder {
    private static final UserSignUpResponseMapper_Factory INSTANCE = new UserSignUpResponseMapper_Factory();
  }
}
