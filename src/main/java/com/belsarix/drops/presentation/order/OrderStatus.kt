package com.belsarix.drops.presentation.order

/**
 * Track statuses of an order as the backend sends them in trackStatus.
 */
enum class OrderStatus(val value: String) {
    SUBMITTED("Submitted"),
    BEING_PREPARED("Being Prepared"),
    OUT_FOR_DELIVERY("Out for Delivery"),
    DELIVERED("Delivered"),
    CANCELED("Canceled")
}
