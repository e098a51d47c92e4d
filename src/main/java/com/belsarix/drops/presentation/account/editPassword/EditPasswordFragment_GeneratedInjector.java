/*
 * Declares the one method Hilt calls to inject dependencies into an EditPasswordFragment.
 */
package com.belsarix.drops.presentation.account.editPassword;

public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
