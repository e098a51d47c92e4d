/*
 * Holds one entry of Promotions.data, and start_date is kept as a nullable string.
 */
package com.belsarix.drops.data.entities.responses.offers

data class Data(
    val _type: String?,
    val callout_msg: String?,
    val details: String?,
    val id: String?,
    val image: String?,
    val name: String?,
    val start_date: String?
)
