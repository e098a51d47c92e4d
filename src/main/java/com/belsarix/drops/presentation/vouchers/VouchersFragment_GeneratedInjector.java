/*
 * Declares the method a component uses to inject VouchersFragment's members.
 */
package com.belsarix.drops.presentation.vouchers;

public interface VouchersFragment_GeneratedInjector {
  void injectVouchersFragment(VouchersFragment vouchersFragment);
}
