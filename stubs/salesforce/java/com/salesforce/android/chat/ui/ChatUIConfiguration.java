// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;

/** The settings of the chat screens: here just the chat configuration they use. */
public final class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;

    private ChatUIConfiguration(ChatConfiguration chatConfiguration) {
        this.chatConfiguration = chatConfiguration;
    }

    public static ChatUIConfiguration create(ChatConfiguration chatConfiguration) {
        return new ChatUIConfiguration(chatConfiguration);
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }
}
