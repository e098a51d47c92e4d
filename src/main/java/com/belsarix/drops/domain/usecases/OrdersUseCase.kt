/*
 * Forwards order requests to the injected OrdersRepo without changing the arguments or the
 * results. No state is held, so the three calls are independent of each other.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.OrdersRepo
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Orders
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Use case to handle orders info
 */
class OrdersUseCase @Inject constructor(
    private val ordersRepo: OrdersRepo
) {
    /**
     * An order is submitted from a basket id, while getOrder looks one up by its order number, so
     * the two take different keys.
     */
    fun submitOrder(basketId: String): Single<Resource<Order>> {
        return ordersRepo.submitOrder(basketId = basketId)
    }

    fun getOrder(orderNumber: String): Single<Resource<Order>> {
        return ordersRepo.getOrder(orderNumber = orderNumber)
    }

    /**
     * Listing is scoped to one customer id and returns the Orders type rather than a single Order.
     */
    fun getAllOrders(customerId: String): Single<Resource<Orders>> {
        return ordersRepo.getAllOrders(customerId = customerId)
    }
}
