/*
 * Wraps a GooglePayToken as c_payment_token, which is null unless one is passed.
 */
package com.belsarix.drops.data.entities.requests

data class GooglePayTokenBody(
    val c_payment_token: GooglePayToken? = null,
)
