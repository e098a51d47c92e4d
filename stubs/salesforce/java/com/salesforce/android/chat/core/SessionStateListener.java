// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

/** Told how a chat session moves on, and why it ended. */
public interface SessionStateListener {

    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);
}
