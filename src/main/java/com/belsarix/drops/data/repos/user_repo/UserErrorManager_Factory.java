/*
 * Builds UserErrorManager objects from an Android Context supplied by the injected provider. get()
 * fetches the Context on each call and passes it through newInstance to the constructor.
 */
package com.belsarix.drops.data.repos.user_repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserErrorManager_Factory implements Factory<UserErrorManager> {
  private final Provider<Context> contextProvider;

  public UserErrorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserErrorManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserErrorManager_Factory create(Provider<Context> contextProvider) {
    return new UserErrorManager_Factory(contextProvider);
  }

  /**
   * Hands the Context straight to the constructor without checking it.
   */
  public static UserErrorManager newInstance(Context context) {
    return new UserErrorManager(context);
  }
}
