/*
 * Sends a contact message, a subject and description tagged with a user id, through the injected
 * ContactUsRepo and returns its result unchanged.
 */
package com.belsarix.drops.domain.usecases

import com.belsarix.drops.domain.data_sources.ContactUsRepo

import javax.inject.Inject

class ContactUsUserUseCase @Inject constructor(private val _contactUsRepo: ContactUsRepo) {
    fun sendContactUs(subject: String, description: String, userId: String) =
        _contactUsRepo.sendContactUs(subject, description, userId)
}
