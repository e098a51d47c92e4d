/*
 * Declares the method a component uses to inject BuyGiftCardFragment's members.
 */
package com.belsarix.drops.presentation.vouchers.giftCard;

public interface BuyGiftCardFragment_GeneratedInjector {
  void injectBuyGiftCardFragment(BuyGiftCardFragment buyGiftCardFragment);
}
