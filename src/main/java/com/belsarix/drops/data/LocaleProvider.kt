package com.belsarix.drops.data

import android.content.Context
import com.belsarix.drops.R
import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app language (R.string.lang, "en" or "ar") combined with the country of the cached
 * warehouse: "en-AE" for the API locale parameter, "en_AE" for storefront URLs and preferred
 * locales. With no cached warehouse only the language is returned.
 */
class LocaleProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userMemoryCacheClient: UserMemoryCacheClient
) {

    private fun getLang(): String = context.getString(R.string.lang)

    private fun getCountryCode(): String? = userMemoryCacheClient.getUserWearHouse()?.countryCode

    fun getLanguage(): String = getCountryCode()?.let { "${getLang()}-$it" } ?: getLang()

    fun getLanguageForUrl(): String = getCountryCode()?.let { "${getLang()}_$it" } ?: getLang()

    /**
     * The national address service takes "A" for Arabic and "E" for English.
     */
    val ksaLanguageUrl: String
        get() = if (getLang() == "ar") "A" else "E"
}
