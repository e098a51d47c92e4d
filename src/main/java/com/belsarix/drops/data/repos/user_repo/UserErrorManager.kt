/*
 * Supplies the user repository's error text: an ErrorFactory subclass whose only entry maps code
 * 401 to the invalid-credentials string.
 */
package com.belsarix.drops.data.repos.user_repo

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.error.ErrorFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UserErrorManager @Inject constructor(
    @ApplicationContext private val context: Context
) :
    ErrorFactory(context) {
    /**
     * A new map is built from context resources on every read.
     */
    override val errors: HashMap<Int, String>?
        get() = hashMapOf(Pair(401, context.getString(R.string.invalid_credentials)))
}
