/*
 * Declares one method that takes a GiftCardsActivity to inject its dependencies.
 */
package com.belsarix.drops.presentation.wallet.giftCards;

public interface GiftCardsActivity_GeneratedInjector {
  void injectGiftCardsActivity(GiftCardsActivity activity);
}
