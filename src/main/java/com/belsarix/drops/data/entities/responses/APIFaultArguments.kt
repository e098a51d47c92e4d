/*
 * Optional error details: status details and basket ids, both null unless supplied.
 */
package com.belsarix.drops.data.entities.responses

data class APIFaultArguments(val statusDetails: StatusDetails? = null, val basketIds: String? = null)
