/*
 * Declares the one method Hilt calls to inject dependencies into an AccountFragment.
 */
package com.belsarix.drops.presentation.account.accountInfo;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
