/*
 * Wraps a success flag with a list of LatLong addresses.
 */
package com.belsarix.drops.domain.models.address

data class KsaLocationResult(
	val addresses: List<LatLong>,
	val success: Boolean
)
