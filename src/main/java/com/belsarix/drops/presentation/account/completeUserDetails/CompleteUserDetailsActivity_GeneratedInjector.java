/*
 * Declares the one method Hilt uses to inject dependencies into a CompleteUserDetailsActivity.
 */
package com.belsarix.drops.presentation.account.completeUserDetails;

public interface CompleteUserDetailsActivity_GeneratedInjector {
  void injectCompleteUserDetailsActivity(CompleteUserDetailsActivity completeUserDetailsActivity);
}
