/*
 * Carries the three string parts of a Google Pay payment token.
 */
package com.belsarix.drops.data.entities.requests

data class GooglePayToken(
    val signature: String, val protocolVersion: String, val signedMessage: String
)
