/*
 * Sends a contact message built from a subject, a description and a user id, emitting one untyped
 * Resource.
 */
package com.belsarix.drops.domain.data_sources

import com.belsarix.drops.data.entities.responses.Resource
import io.reactivex.rxjava3.core.Single

interface ContactUsRepo {
    fun sendContactUs(
        subject: String,
        description: String,
        userId: String
    ): Single<Resource<Any>>
}
