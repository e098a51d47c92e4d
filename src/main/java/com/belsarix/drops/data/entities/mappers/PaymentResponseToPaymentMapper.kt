/*
 * Builds the checkout's PaymentMethod from the applicable-payment-methods response, producing one
 * Payment per method together with its accepted card types and the saved cards listed under it.
 * Each method is mapped in one pass: card types and saved cards are collected into fresh lists,
 * then wrapped into the Payment along with the method's own fields. A missing or empty method list
 * gives a PaymentMethod with an empty payments list.
 */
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
    override fun mapFrom(from: PaymentEntity): PaymentMethod {
        val paymentsList = arrayListOf<Payment>()
        //payments
        if (from.applicable_payment_methods?.isNotEmpty() == true) {
            // Methods are mapped in response order, so the payments list keeps the order the
            // response gave.
            from.applicable_payment_methods!!.forEach {
                //cardType
                val cardsType = arrayListOf<CardType>()
                // A missing security code length defaults to 3, while the other card type fields
                // are copied as they are, nulls included.
                it.cards?.forEach { cardTypeResponse ->
                    val cardType = CardType(
                        type = cardTypeResponse._type,
                        cardType = cardTypeResponse.cardType,
                        checksumVerificationEnabled =
                        cardTypeResponse.checksum_verification_enabled,
                        cardImage = cardTypeResponse.image,
                        name = cardTypeResponse.name,
                        securityCodeLength = cardTypeResponse.security_code_length ?: 3,
                        numberLengths = cardTypeResponse.number_lengths,
                        numberPrefixes = cardTypeResponse.number_prefixes
                    )
                    cardsType.add(cardType)
                }

                //cardsData
                val savedCardsData = arrayListOf<PaymentCard>()
                // The inner lambda names its parameter, so it here still refers to the enclosing
                // payment method. Each saved card therefore takes paymentInstrumentId from the
                // method's payment_processor_id and paymentMethodId from the method's id.
                // ckoCreditCardBin is not passed, so it keeps PaymentCard's default.
                it.savedCards?.forEach { savedCardsDataResponse ->
                    val card = PaymentCard(
                        creditCardToken = savedCardsDataResponse.credit_card_token,
                        UUID = savedCardsDataResponse.UUID,
                        cardType = savedCardsDataResponse.card_type,
                        creditCardExpired = savedCardsDataResponse.credit_card_expired,
                        expirationMonth = savedCardsDataResponse.expiration_month,
                        expirationYear = savedCardsDataResponse.expiration_year,
                        holder = savedCardsDataResponse.holder,
                        maskedNumber = savedCardsDataResponse.masked_number,
                        numberLastDigits = savedCardsDataResponse.number_last_digits,
                        isMADACard = savedCardsDataResponse.isMADACard,
                        isPreferredCard = savedCardsDataResponse.is_preferred_card,
                        paymentInstrumentId = it.payment_processor_id,
                        paymentMethodId = it.id
                    )

                    savedCardsData.add(card)
                }

                // minimumOrderValue is always null here. cardTypes and savedCards are empty lists,
                // not null, when the method had none.
                paymentsList.add(
                    Payment(
                        id = it.id,
                        name = it.name,
                        image = it.image,
                        paymentProcessorId = it.payment_processor_id,
                        walletBalance = it.c_dwalletBalance,
                        minimumOrderValue = null,
                        cardTypes = cardsType,
                        savedCards = savedCardsData,
                    )
                )
            }
        }
        // The result is built even when no methods were mapped, so callers get a PaymentMethod
        // rather than null.
        return PaymentMethod(payments = paymentsList)
    }
}
