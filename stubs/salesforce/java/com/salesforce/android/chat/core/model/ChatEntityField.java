// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core.model;

/** A field of a record the chat looks up or creates, filled from one chat value. */
public final class ChatEntityField {

    private final String fieldName;
    private final ChatUserData chatUserData;
    private final boolean doFind;
    private final boolean isExactMatch;
    private final boolean doCreate;

    private ChatEntityField(String fieldName, ChatUserData chatUserData, Builder builder) {
        this.fieldName = fieldName;
        this.chatUserData = chatUserData;
        this.doFind = builder.doFind;
        this.isExactMatch = builder.isExactMatch;
        this.doCreate = builder.doCreate;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ChatUserData getChatUserData() {
        return chatUserData;
    }

    public boolean doFind() {
        return doFind;
    }

    public boolean isExactMatch() {
        return isExactMatch;
    }

    public boolean doCreate() {
        return doCreate;
    }

    public static final class Builder {

        private boolean doFind;
        private boolean isExactMatch;
        private boolean doCreate;

        public Builder doFind(boolean doFind) {
            this.doFind = doFind;
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            this.isExactMatch = isExactMatch;
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            this.doCreate = doCreate;
            return this;
        }

        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            return new ChatEntityField(fieldName, chatUserData, this);
        }
    }
}
