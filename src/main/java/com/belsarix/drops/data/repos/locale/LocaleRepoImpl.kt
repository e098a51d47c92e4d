/*
 * Implements the domain LocaleRepo by passing the preferred locale straight to LocaleRemoteClient
 * and returning its Single, with no logic of its own.
 */
package com.belsarix.drops.data.repos.locale

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.locale.LocaleRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocaleRepoImpl @Inject constructor(
    private val localeRemoteClient: LocaleRemoteClient
) : LocaleRepo {

    override fun setPreferredLocale(preferredLocale: String): Single<Resource<Any>> {
        return localeRemoteClient.setPreferredLocale(preferredLocale
        )
    }
}
