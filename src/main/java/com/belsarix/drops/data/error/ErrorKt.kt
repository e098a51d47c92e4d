/*
 * Numeric error codes: negative values for connection and fallback errors, the HTTP statuses 400
 * and 401, and 1 to 8 for social-login results.
 */
package com.belsarix.drops.data.error

const val DEFAULT_ERROR = -3
const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2
const val NOT_AUTHORIZED = 401
const val BAD_REQUEST = 400
const val TOKEN_REQUIRED = 1
const val CLIENT_ID_REQUIRED = 2
const val TOKEN_INVALID = 3
const val NO_MATCHING_ACCOUNT = 4
const val ACCOUNT_LOCKED = 5
const val ANOTHER_PROFILE_LINKED = 6
const val ANOTHER_CUSTOMER_LINKED = 7
const val SERVER_ERROR = 8
