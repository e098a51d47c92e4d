/*
 * Pairs a non-null address with a success flag returned alongside it.
 */
package com.belsarix.drops.domain.models.address

class KsaNationalAddressResult(
    val nationalAddress: KsaNationalAddress,
    val success: Boolean
)
