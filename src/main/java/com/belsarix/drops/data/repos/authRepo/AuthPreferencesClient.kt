/*
 * Reads the stored User from shared preferences by parsing the JSON string saved under USER_KEY_SP
 * with Gson.
 */
package com.belsarix.drops.data.repos.authRepo

import com.belsarix.drops.data.prefs.SharedPrefHelper
import com.belsarix.drops.domain.models.User
import com.google.gson.Gson

import java.util.NoSuchElementException

import javax.inject.Inject

class AuthPreferencesClient @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,

    ) {
    fun getUser(): User {
        val userJson = sharedPrefHelper.pref.getString("USER_KEY_SP", "") as String

        // An absent key returns the empty default, so a missing or empty entry throws
        // NoSuchElementException.
        return if (userJson.isNotEmpty()) Gson().fromJson(userJson, User::class.java) else throw NoSuchElementException(
            "No User is Stored"
        )
    }
}
