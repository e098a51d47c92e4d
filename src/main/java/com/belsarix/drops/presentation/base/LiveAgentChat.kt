/*
 * Opens a live-agent chat from the Livechat org, button and deployment ids. openLiveChat keeps one
 * configuration builder and lets getPreChatFields add user data and Case and Contact entities to
 * it. Only then does it build the configuration for the availability check, the UI configuration
 * and the session listener. The UI client is created asynchronously, and the session starts in its
 * callback once the listener is attached.
 */
package com.belsarix.drops.presentation.base

import android.text.InputType
import androidx.fragment.app.FragmentActivity
import com.belsarix.drops.R
import com.belsarix.drops.domain.models.UserResource
import com.belsarix.drops.domain.models.address.Livechat
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.PreChatTextInputField

class LiveAgentChat {

    companion object {
        /**
         * activity must not be null, since it is force-unwrapped. A null currentUser makes the
         * pre-chat form ask for name and email; otherwise these come from the user record.
         */
        fun openLiveChat(activity: FragmentActivity?, currentUser: UserResource?, liveChat: Livechat) {
            val chatConfiguration = ChatConfiguration
                .Builder(liveChat.orgId, liveChat.buttonId, liveChat.deploymentId, liveChat.deploymentId)
            // Must run before the build() calls below so that the built configurations carry the
            // user data and entities.
            getPreChatFields(activity!!, chatConfiguration, currentUser)


            // The check runs asynchronously, and nothing below waits for its result.
            ChatCore.configureAgentAvailability(chatConfiguration.build())
                .check().onResult { _, _ -> }


            val chatUIConfiguration = ChatUIConfiguration.create(chatConfiguration.build())

            ChatUI.configure(chatUIConfiguration)
                .createClient(activity.applicationContext)
                .onResult { _, chatUIClient ->
                    chatUIClient.addSessionStateListener(
                        LiveAgentListenter(
                            chatConfiguration.build(),
                            activity
                        )
                    )

                    // Started here, after the listener is added, so the listener is in place
                    // before the session begins.
                    chatUIClient.startChatSession(activity)
                }
        }

        /**
         * Fills the builder with user data and with Case and Contact entities. The ChatUserData
         * objects made here also serve as the values of the entity fields, so a guest's typed name
         * and email flow into the Contact fields.
         */
        private fun getPreChatFields(
            activity: FragmentActivity,
            chatConfiguration: ChatConfiguration.Builder,
            currentUser: UserResource?
        ) {

            val userParameters: MutableList<ChatUserData> = ArrayList()


            var firstName: ChatUserData
            var lastName: ChatUserData
            var email: ChatUserData
            // A guest gets three required text inputs, the email one with an email input type. A
            // known user gets fixed values from the record instead.
            if (currentUser == null) {
                firstName = PreChatTextInputField.Builder()
                    .required(true)
                    .build("First Name", "First Name")
                userParameters.add(firstName)

                lastName = PreChatTextInputField.Builder()
                    .required(true)
                    .build("Last Name", "Last Name")
                userParameters.add(lastName)

                email = PreChatTextInputField.Builder()
                    .required(true)
                    .inputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    .build("Email", "Email")
                userParameters.add(email)
            } else {
                firstName = ChatUserData("First Name", currentUser.firstName, true)
                userParameters.add(firstName)

                lastName = ChatUserData("Last Name", currentUser.lastName, true)
                userParameters.add(lastName)

                email = ChatUserData("Email", currentUser.email, true)
                userParameters.add(email)
            }


            // The subject is asked of every user, guest or not.
            val subject = PreChatTextInputField.Builder()
                .required(true)
                .build(activity.getString(R.string.subject), "Subject")
            userParameters.add(subject)


            // Origin is a fixed value, so every chat opened here records the same origin.
            val origin = ChatUserData("Origin", "Android Chat", true)
            userParameters.add(origin)


            // Each field is set to find a record with an exact match and to create one when none
            // is found. The Case record is linked to the transcript's Case field.
            val caseEntity = ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Case")
                .addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("Subject", subject)
                )
                .addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("Origin", origin)
                )
                .build("Case")

            // Create a contact object
            val contactObject = ChatEntity.Builder()
                .showOnCreate(true)
                .linkToTranscriptField("Contact")
                // linkToAnotherSalesforceObject links contact object to case object
                .linkToAnotherSalesforceObject(caseEntity, "ContactId")
                .addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("FirstName", firstName)
                )
                .addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("LastName", lastName)
                )
                .addChatEntityField(
                    ChatEntityField.Builder()
                        .doFind(true)
                        .isExactMatch(true)
                        .doCreate(true)
                        .build("Email", email)
                )
                .build("Contact")

            // Sets the full list, including Subject and Origin, which also feed the entity fields
            // above.
            chatConfiguration.chatUserData(userParameters)

            // Add the Entity object to your overall Configuration
            chatConfiguration.chatEntities(caseEntity, contactObject)

        }


    }

}
