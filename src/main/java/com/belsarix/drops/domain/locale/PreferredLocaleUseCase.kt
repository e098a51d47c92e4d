/*
 * Injected wrapper that forwards the preferred locale straight to LocaleRepo, with no checks or
 * changes to the string or to the result.
 */
package com.belsarix.drops.domain.locale

import com.belsarix.drops.data.entities.responses.Resource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PreferredLocaleUseCase @Inject constructor(private val localeRepo: LocaleRepo) {
    fun setPreferredLocale(
        preferredLocale: String
    ): Single<Resource<Any>> =
        localeRepo.setPreferredLocale(preferredLocale)
}
