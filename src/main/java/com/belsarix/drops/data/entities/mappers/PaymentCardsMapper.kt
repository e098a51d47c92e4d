/*
 * Converts a saved-cards response into a list of PaymentCard models, one per cardsData entry. Each
 * card copies the nested paymentCard fields and adds the entry-level instrument id, method id and
 * BIN.
 */
package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.PaymentCardsEntity
import com.belsarix.drops.domain.models.PaymentCard
import javax.inject.Inject

class PaymentCardsMapper @Inject constructor() :
    Mapper<PaymentCardsEntity, ArrayList<PaymentCard>>() {
    override fun mapFrom(from: PaymentCardsEntity): ArrayList<PaymentCard> {
        val cards = arrayListOf<PaymentCard>()
        // A null cardsData yields an empty list rather than null, and entries keep their response
        // order.
        from.cardsData?.forEach {
            val card = PaymentCard(
                creditCardToken = it.paymentCard.credit_card_token,
                UUID = it.paymentCard.UUID,
                cardType = it.paymentCard.card_type,
                creditCardExpired = it.paymentCard.credit_card_expired,
                expirationMonth = it.paymentCard.expiration_month,
                expirationYear = it.paymentCard.expiration_year,
                holder = it.paymentCard.holder,
                maskedNumber = it.paymentCard.masked_number,
                numberLastDigits = it.paymentCard.number_last_digits,
                isMADACard = it.paymentCard.isMADACard,
                isPreferredCard = it.paymentCard.is_preferred_card,
                paymentInstrumentId = it.paymentInstrumentId,
                paymentMethodId = it.paymentMethodId,
                ckoCreditCardBin = it.ckoCreditCardBin,
            )

            cards.add(card)
        }

        return cards
    }
}
