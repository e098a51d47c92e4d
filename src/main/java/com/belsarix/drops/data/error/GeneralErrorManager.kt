/*
 * Passes the application context to ErrorFactory for injection and adds no messages of its own, so
 * getError uses only the defaults.
 */
package com.belsarix.drops.data.error

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject

class GeneralErrorManager @Inject constructor(@ApplicationContext private val context: Context) :
    ErrorFactory(context) {

    override val errors: HashMap<Int, String>?
        get() = null
}
