/*
 * Declares the hook through which the component fills a SocialLoginActivity's injected fields.
 */
package com.belsarix.drops.presentation.login;

public interface SocialLoginActivity_GeneratedInjector {
  void injectSocialLoginActivity(SocialLoginActivity socialLoginActivity);
}
