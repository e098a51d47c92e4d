/*
 * Wraps a list of Data entries together with nullable count and total integers.
 */
package com.belsarix.drops.data.entities.responses.offers

data class Promotions(
    val _type: String?,
    val _v: String?,
    val count: Int?,
    val data: ArrayList<Data>?,
    val total: Int?
)
