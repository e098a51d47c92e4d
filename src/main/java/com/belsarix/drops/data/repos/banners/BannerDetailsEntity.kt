/*
 * Holds the parsed content-details response: type and version strings, count and total numbers,
 * and a list of Data records.
 */
package com.belsarix.drops.data.repos.banners

data class BannerDetailsEntity(
    val _type: String?,
    val _v: String?,
    val count: Int?,
    val data: List<Data>?,
    val total: Int?
)
