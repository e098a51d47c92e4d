/*
 * Groups the order response mapper so it can be injected as one dependency.
 */
package com.belsarix.drops.data.repos.orders

import com.belsarix.drops.data.entities.mappers.OrderResponseToOrderMapper

import javax.inject.Inject

data class OrderMappers @Inject constructor(
    val orderMapper: OrderResponseToOrderMapper
)
