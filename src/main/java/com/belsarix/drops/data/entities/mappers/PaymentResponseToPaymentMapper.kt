package com.belsarix.drops.data.entities.mappers

import com.belsarix.drops.data.base.Mapper
import com.belsarix.drops.data.entities.responses.checkout.PaymentEntity
import com.belsarix.drops.domain.models.CardType
import com.belsarix.drops.domain.models.PaymentCard
import com.belsarix.drops.domain.models.address.Payment
import com.belsarix.drops.domain.models.address.PaymentMethod
import javax.inject.Inject

class PaymentResponseToPaymentMapper @Inject constructor() :
    Mapper<PaymentEntity, PaymentMethod>() {
    /**
     * A null or empty applicable_payment_methods still yields a PaymentMethod, with an empty
     * payments list.
     */
    override fun mapFrom(from: PaymentEntity): PaymentMethod {
        val paymentsList = mutableListOf<Payment>()
        //payments
        if (from.applicable_payment_methods?.isNotEmpty() == true) {
            from.applicable_payment_methods!!.forEach {
                //cardType
                val cardsType = mutableListOf<CardType>()
                // Missing cards gives an empty card type list. A card type without
                // security_code_length defaults to 3 digits.
                it.cards?.forEach { cardTypeResponse ->
                    val cardType = CardType(
                        get_type = cardTypeResponse.get_type,
                        cardType = cardTypeResponse.cardType,
                        checksum_verification_enabled =
                        cardTypeResponse.checksum_verification_enabled,
                        image = cardTypeResponse.image,
                        name = cardTypeResponse.name,
                        security_code_length = cardTypeResponse.security_code_length ?: 3,
                        number_lengths = cardTypeResponse.number_lengths,
                        number_prefixes = cardTypeResponse.number_prefixes
                    )
                    cardsType.add(cardType)
                }

                //cardsData
                val savedCardsData = mutableListOf<PaymentCard>()
                // Saved cards take payment_processor_id and id from the enclosing payment method,
                // not from the card response. Every saved card under one method therefore shares
                // those two values.
                it.savedCards?.forEach { savedCardsDataResponse ->
                    val card = PaymentCard(
                        credit_card_token = savedCardsDataResponse.credit_card_token,
                        UUID = savedCardsDataResponse.UUID,
                        card_type = savedCardsDataResponse.card_type,
                        credit_card_expired = savedCardsDataResponse.credit_card_expired,
                        expiration_month = savedCardsDataResponse.expiration_month,
                        expiration_year = savedCardsDataResponse.expiration_year,
                        holder = savedCardsDataResponse.holder,
                        masked_number = savedCardsDataResponse.masked_number,
                        number_last_digits = savedCardsDataResponse.number_last_digits,
                        isMADACard = savedCardsDataResponse.isMADACard,
                        is_preferred_card = savedCardsDataResponse.is_preferred_card,
                        payment_processor_id = it.payment_processor_id,
                        id = it.id
                    )

                    savedCardsData.add(card)
                }

                // Phone is always null here. cards and cardsData are empty lists, not null, when
                // the method had none.
                paymentsList.add(
                    Payment(
                        id = it.id,
                        name = it.name,
                        image = it.image,
                        payment_processor_id = it.payment_processor_id,
                        c_dwalletBalance = it.c_dwalletBalance,
                        phone = null,
                        cards = cardsType,
                        cardsData = savedCardsData,
                    )
                )
            }
        }
        return PaymentMethod(payments = paymentsList)
    }
}
