/*
 * Constant key strings for the token, user and recent-searches shared preference entries.
 */
package com.belsarix.drops.data.utils

object SharedPrefKeys {
    const val TOKEN_KEY = "TOKEN_KEY_SP"
    const val USER_KEY = "USER_KEY_SP"

    const val RECENT_SEARCHES = "com.belsarix.drops.data.utils.RECENT_SEARCHES"
}
