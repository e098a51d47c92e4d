/*
 * Pairs a numeric error code with a user-facing message, and turns social-login error strings from
 * the server into the numeric codes declared alongside.
 */
package com.belsarix.drops.data.error

data class Error(val errorCode: Int, val errorMessage: String) {

    companion object {
        /**
         * Only exact, case-sensitive matches are mapped; anything else, such as "token_invalid",
         * yields SERVER_ERROR (8) rather than TOKEN_INVALID (3).
         */
        fun getSocialLoginErrorCode(errorCode: String): Int {
            return when (errorCode) {
                "TOKEN_REQUIRED" -> TOKEN_REQUIRED
                "CLIENT_ID_REQUIRED" -> CLIENT_ID_REQUIRED
                "TOKEN_INVALID" -> TOKEN_INVALID
                "NO_MATCHING_ACCOUNT" -> NO_MATCHING_ACCOUNT
                "ACCOUNT_LOCKED" -> ACCOUNT_LOCKED
                "ANOTHER_PROFILE_LINKED" -> ANOTHER_PROFILE_LINKED
                "ANOTHER_CUSTOMER_LINKED" -> ANOTHER_CUSTOMER_LINKED
                else -> SERVER_ERROR
            }
        }
    }
}
