/*
 * Pairs a version string with an APIFault, with JSON keys matching the property names.
 */
package com.belsarix.drops.data.entities.responses

data class ErrorResponse(
        val version: String,
        val fault: APIFault
)
