package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.PaymentCardsEntity
import com.belsarix.drops.domain.models.PaymentCard
import javax.inject.Inject

class PaymentCardsMapper @Inject constructor() :
    Mapper<PaymentCardsEntity, ArrayList<PaymentCard>>() {
    /**
     * A null cardsData yields an empty list, never null. Cards keep the server's order.
     */
    override fun mapFrom(from: PaymentCardsEntity): ArrayList<PaymentCard> {
        val cards = arrayListOf<PaymentCard>()
        from.cardsData?.forEach {
            // Instrument and method ids come from the wrapper, not the nested card. They are
            // renamed: paymentInstrumentId becomes payment_processor_id and paymentMethodId
            // becomes id.
            val card = PaymentCard(
                credit_card_token = it.paymentCard.credit_card_token,
                UUID = it.paymentCard.UUID,
                card_type = it.paymentCard.card_type,
                credit_card_expired = it.paymentCard.credit_card_expired,
                expiration_month = it.paymentCard.expiration_month,
                expiration_year = it.paymentCard.expiration_year,
                holder = it.paymentCard.holder,
                masked_number = it.paymentCard.masked_number,
                number_last_digits = it.paymentCard.number_last_digits,
                isMADACard = it.paymentCard.isMADACard,
                is_preferred_card = it.paymentCard.is_preferred_card,
                payment_processor_id = it.paymentInstrumentId,
                id = it.paymentMethodId,
                ckoCreditCardBin = it.ckoCreditCardBin,
            )

            cards.add(card)
        }

        return cards
    }
}
