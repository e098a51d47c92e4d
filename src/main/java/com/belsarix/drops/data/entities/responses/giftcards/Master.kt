/*
 * Holds a master entry's link, id, price and orderable flag, each possibly null.
 */
package com.belsarix.drops.data.entities.responses.giftcards

data class Master(
    val _type: String?,
    val link: String?,
    val master_id: String?,
    val orderable: Boolean?,
    val price: Double?
)
