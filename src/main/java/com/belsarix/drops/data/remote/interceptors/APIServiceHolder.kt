/*
 * Mutable holder for a UserRepo that starts null; TokenAuthenticator skips re-login while it stays
 * unset.
 */
package com.belsarix.drops.data.remote.interceptors

import com.belsarix.drops.domain.user.UserRepo

class APIServiceHolder {
    @get:JvmName("userRepo")
    var userRepo: UserRepo? = null
}
