/*
 * Bundles ten mapper instances into one injectable value, so a consumer can take them through a
 * single constructor parameter instead of ten. The DI container builds each mapper and passes it
 * to the @Inject constructor. The holder converts nothing itself and keeps no state beyond these
 * references.
 */
package com.belsarix.drops.data.repos.checkoutRepo

import com.belsarix.drops.data.entities.mappers.AddressModelToAddressBodyMapper
import com.belsarix.drops.data.entities.mappers.AddressResponseToAddressMapper
import com.belsarix.drops.data.entities.mappers.BasketResponseToBasketMapper
import com.belsarix.drops.data.entities.mappers.ForceMergeAddressModelToAddressBodyMapper
import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper
import com.belsarix.drops.data.entities.mappers.PaymentCardsMapper
import com.belsarix.drops.data.entities.mappers.PaymentResponseToPaymentMapper
import com.belsarix.drops.data.entities.mappers.ShipmentsResponseToShipmentsMapper
import com.belsarix.drops.data.entities.mappers.SingleAddressResponseToAddressMapper
import com.belsarix.drops.data.entities.mappers.StateGovResponseToStateGovMapper

import javax.inject.Inject

/**
 * Because this is a data class, equality, hashCode, toString and copy all come from the ten mapper
 * references. Two holders are therefore equal only when each pair of mappers is equal. Every
 * property is a val, so the set of mappers is fixed once the holder is built.
 */
data class CheckoutMappers @Inject constructor(val addressMapper: AddressResponseToAddressMapper,
                                               val statesMapper: StateGovResponseToStateGovMapper,
                                               val shipmentsMapper: ShipmentsResponseToShipmentsMapper,
                                               val paymentMapper: PaymentResponseToPaymentMapper,
                                               val addressBodyMapper: AddressModelToAddressBodyMapper,
                                               val forceMergeAddress: ForceMergeAddressModelToAddressBodyMapper,
                                               val singleAddressMapper: SingleAddressResponseToAddressMapper,
                                               val basketMapper: BasketResponseToBasketMapper,
                                               val orderMapper: OrderResponseToOrderMapper,
                                               val paymentCardsMapper: PaymentCardsMapper)
