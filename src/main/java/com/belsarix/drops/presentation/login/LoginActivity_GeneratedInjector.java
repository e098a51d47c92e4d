/*
 * Declares the hook through which the component fills a LoginActivity's injected fields.
 */
package com.belsarix.drops.presentation.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
