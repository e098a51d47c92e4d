/*
 * Supplies the contact screen with the current user and with the live chat, phone and WhatsApp
 * customer care values for the user's warehouse country. Each getter reads the additional
 * configurations again and picks the first entry whose countryCode equals the cached warehouse's
 * countryCode.
 */
package com.belsarix.drops.presentation.settings.contactus

import com.belsarix.drops.data.repos.user_repo.UserMemoryCacheClient
import com.belsarix.drops.domain.account.GetUserFromMemory
import com.belsarix.drops.domain.addresses.GlobalConfigurationUseCase
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.presentation.base.BaseViewModel
import com.belsarix.drops.utilities.analytics.helpers.AnalyticsEventsHelper

import javax.inject.Inject

class ContactUsMainViewModel @Inject constructor(
    private val userFromMemory: GetUserFromMemory,
    private val userMemoryCacheClient: UserMemoryCacheClient,
    private val globalConfigurationUseCase: GlobalConfigurationUseCase,
    val analyticsEventsHelper: AnalyticsEventsHelper
) :
    BaseViewModel() {
    /**
     * Read again from memory on every access, with no caching here; null when no user is held.
     */
    val currentUser: UserResource?
        get() {
            return userFromMemory.getUserInfo()
        }

     /**
      * first throws NoSuchElementException when nothing matches; with no cached warehouse the
      * comparison is against null, so only an entry with a null countryCode could match. For
      * example, warehouse code "EG" with entries "SA" and "EG" picks the second.
      */
     fun getLiveChat() = globalConfigurationUseCase
        .getAdditionalConfigurations().first {
            it.countryCode == userMemoryCacheClient.getUserWearHouse()?.countryCode
        }.customerCare.livechat

     /**
      * Same country lookup as getLiveChat, returning the number that callPhone dials.
      */
     fun getPhone(): String = globalConfigurationUseCase
        .getAdditionalConfigurations().first {
            it.countryCode == userMemoryCacheClient.getUserWearHouse()?.countryCode
        }.customerCare.callUs

     /**
      * Same country lookup again, returning the number used in the WhatsApp link.
      */
     fun getWhatsapp(): String = globalConfigurationUseCase
        .getAdditionalConfigurations().first {
            it.countryCode == userMemoryCacheClient.getUserWearHouse()?.countryCode
        }.customerCare.whatsapp

}
