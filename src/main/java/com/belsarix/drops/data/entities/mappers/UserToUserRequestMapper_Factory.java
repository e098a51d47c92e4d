/*
 * Provides UserToUserRequestMapper without dependencies through a single shared factory from
 * create().
 */
package com.belsarix.drops.data.entities.mappers;

import dagger.internal.Factory;

public final class UserToUserRequestMapper_Factory implements Factory<UserToUserRequestMapper> {
  @Override
  public UserToUserRequestMapper get() {
    // Returns a new mapper on every call.
    return newInstance();
  }

  public static UserToUserRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserToUserRequestMapper newInstance() {
    return new UserToUserRequestMapper();
  }

  private static final class InstanceHolder {
    private static final UserToUserRequestMapper_Factory INSTANCE = new UserToUserRequestMapper_Factory();
  }
}
