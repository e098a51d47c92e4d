/*
 * Implements OrdersRepo by passing each call straight to OrdersRemoteClient, with no caching,
 * mapping or error handling of its own. Callers therefore see the remote client's Single
 * unchanged, including its offline onError and its HTTP DataError results.
 */
package com.belsarix.drops.data.repos.orders

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.OrdersRepo
import com.belsarix.drops.domain.models.address.Order
import com.belsarix.drops.domain.models.address.Orders

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class OrdersRepoImpl @Inject constructor(
    private val _orderRemoteClient: OrdersRemoteClient
) : OrdersRepo {


    override fun submitOrder(basketId: String): Single<Resource<Order>> {
        return _orderRemoteClient.submitOrder(basketId)
    }

    override fun getOrder(orderNumber: String): Single<Resource<Order>> {
        return _orderRemoteClient.getOrder(orderNumber)
    }

    override fun getAllOrders(customerId: String): Single<Resource<Orders>> {
        return _orderRemoteClient.getAllOrders(customerId)
    }

}
