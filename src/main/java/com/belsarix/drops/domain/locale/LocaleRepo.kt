/*
 * Sends a preferred locale string, emitting one untyped Resource in response.
 */
package com.belsarix.drops.domain.locale

import com.belsarix.drops.data.entities.responses.Resource
import io.reactivex.rxjava3.core.Single

interface LocaleRepo {
    fun setPreferredLocale(preferredLocale: String): Single<Resource<Any>>
}
