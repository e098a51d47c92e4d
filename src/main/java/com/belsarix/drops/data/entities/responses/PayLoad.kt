/*
 * Wraps an arbitrary untyped data value that can accompany a successful Resource.
 */
package com.belsarix.drops.data.entities.responses

data class PayLoad(
        val data: Any
)
