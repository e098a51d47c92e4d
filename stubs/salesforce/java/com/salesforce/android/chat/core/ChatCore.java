// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core;

/** Entry point of the chat core. */
public final class ChatCore {

    private ChatCore() {
    }

    /** A client that checks whether an agent can take a chat with this configuration. */
    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }
}
