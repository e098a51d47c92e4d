// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core.model;

/** One value sent to the agent with a chat: its label on the agent's side and whether the agent sees it. */
public class ChatUserData {

    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;

    public ChatUserData(String agentLabel, Object value, boolean displayedToAgent) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = displayedToAgent;
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayedToAgent;
    }
}
