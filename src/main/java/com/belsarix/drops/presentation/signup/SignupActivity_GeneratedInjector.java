/*
 * Declares the hook the dependency graph calls to fill a SignupActivity's injected members.
 */
package com.belsarix.drops.presentation.signup;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
