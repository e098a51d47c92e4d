package com.belsarix.drops.presentation.base

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.belsarix.drops.R
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState

/**
 * Follows a live agent chat session started from [activity]. When the session ends because no
 * agent could take it, the user is told so.
 */
class LiveAgentListenter(
    private val chatConfiguration: ChatConfiguration,
    private val activity: FragmentActivity
) : SessionStateListener {

    override fun onSessionStateChange(state: ChatSessionState) {
    }

    override fun onSessionEnded(endReason: ChatEndReason) {
        if (endReason == ChatEndReason.NoAgentsAvailable) {
            Toast.makeText(activity, R.string.no_agents_available, Toast.LENGTH_LONG).show()
        }
    }
}
