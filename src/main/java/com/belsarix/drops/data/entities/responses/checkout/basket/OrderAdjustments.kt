/*
 * Groups the order adjustment entries of a basket response into one list type.
 */
package com.belsarix.drops.data.entities.responses.checkout.basket

class OrderAdjustments : ArrayList<OrderAdjustmentsItem>()
