/*
 * Declares order reads by customer id or by order number, and order submission from a basket id,
 * each emitted once as a Resource.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Orders
import io.reactivex.rxjava3.core.Single

interface OrdersRepo {
    fun getAllOrders(
        customerId: String
    ): Single<Resource<Orders>>

    fun getOrder(
        orderNumber: String
    ): Single<Resource<Order>>

    fun submitOrder(
        basketId: String
    ): Single<Resource<Order>>
}
