/*
 * Sends a contact-us message to the remote API and wraps the HTTP outcome in a Resource. When the
 * device is online, it builds a fixed-shape request and maps a successful response to
 * Resource.Success(true). A failed response, or the offline case, goes to helpers inherited from
 * BaseRemoteClient together with the injected ErrorFactory.
 */
package com.belsarix.drops.data.repos.contact_us

import com.belsarix.drops.data.base.BaseRemoteClient
import com.belsarix.drops.data.entities.requests.ContactUsRequest
import com.belsarix.drops.data.entities.responses.Resource
import com.belsarix.drops.data.error.ErrorFactory
import com.belsarix.drops.data.remote.ContactUsApiClient
import com.belsarix.drops.data.remote.NetworkConnectivity
import com.belsarix.drops.di.ContactUs
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ContactUsRemoteClient @Inject constructor(
    @ContactUs private val  apiClient: ContactUsApiClient,
    private val networkConnectivity: NetworkConnectivity,
    private val errorManager: ErrorFactory
) : BaseRemoteClient() {
    fun sendContactUs(
        subject: String,
        description: String,
        userId: String
    ): Single<Resource<Any>>{
        return if (networkConnectivity.isConnected()) {
            // Only userId, description and subject vary between calls; the other three request
            // values are the same for every message sent from here.
            apiClient.sentContactUs(
                ContactUsRequest(
                    userId,
                    description,
                    "Android App",
                    "Open",
                    subject,
                    "General"
                )
            )
                .map {
                    if (it.isSuccessful) {
                        // The response body is never read, so any successful status produces true.
                        Resource.Success(true)
                    } else {
                        handleError(it, errorManager)
                    }
                }
        } else {
            return getNetworkSingleError(errorManager)
        }
    }
}
