/*
 * Lets a Hilt component inject members into a ResetPasswordActivity.
 */
package com.belsarix.drops.presentation.resetPassword;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
