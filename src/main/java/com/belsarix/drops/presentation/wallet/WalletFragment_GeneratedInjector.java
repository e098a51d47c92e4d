/*
 * Declares one method that takes a WalletFragment to inject its dependencies.
 */
package com.belsarix.drops.presentation.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment fragment);
}
