package com.belsarix.drops.domain.models.address

/**
 * One selectable area of a district: id is the location id, value its display name.
 */
data class Area(
    val id: String,
    val value: String
)
