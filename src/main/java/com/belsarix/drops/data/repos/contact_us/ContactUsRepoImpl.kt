/*
 * Implements the domain ContactUsRepo by forwarding each call unchanged to ContactUsRemoteClient.
 * Connectivity checks, request building and error mapping all happen there, and the returned
 * Single passes through as is.
 */
package com.belsarix.drops.data.repos.contact_us

import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.domain.data_sources.ContactUsRepo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ContactUsRepoImpl @Inject constructor(
    private val contactUsRemoteClient: ContactUsRemoteClient
) : ContactUsRepo {

    override fun sendContactUs(
        subject: String,
        description: String,
        userId: String
    ): Single<Resource<Any>> {
        return contactUsRemoteClient.sendContactUs(
            subject,
            description,
            userId
        )
    }
}
