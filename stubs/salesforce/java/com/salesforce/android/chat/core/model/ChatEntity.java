// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A record the chat looks up or creates (for example a Case or a Contact), and how it links to others. */
public final class ChatEntity {

    private final String salesforceObjectType;
    private final boolean showOnCreate;
    private final String linkToTranscriptField;
    private final ChatEntity linkedEntity;
    private final String linkedEntityField;
    private final List<ChatEntityField> chatEntityFields;

    private ChatEntity(String salesforceObjectType, Builder builder) {
        this.salesforceObjectType = salesforceObjectType;
        this.showOnCreate = builder.showOnCreate;
        this.linkToTranscriptField = builder.linkToTranscriptField;
        this.linkedEntity = builder.linkedEntity;
        this.linkedEntityField = builder.linkedEntityField;
        this.chatEntityFields = Collections.unmodifiableList(new ArrayList<>(builder.chatEntityFields));
    }

    public String getSalesforceObjectType() {
        return salesforceObjectType;
    }

    public boolean showOnCreate() {
        return showOnCreate;
    }

    public String getLinkToTranscriptField() {
        return linkToTranscriptField;
    }

    public ChatEntity getLinkedEntity() {
        return linkedEntity;
    }

    public String getLinkedEntityField() {
        return linkedEntityField;
    }

    public List<ChatEntityField> getChatEntityFields() {
        return chatEntityFields;
    }

    public static final class Builder {

        private boolean showOnCreate;
        private String linkToTranscriptField;
        private ChatEntity linkedEntity;
        private String linkedEntityField;
        private final List<ChatEntityField> chatEntityFields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            this.linkToTranscriptField = transcriptField;
            return this;
        }

        public Builder linkToAnotherSalesforceObject(ChatEntity entity, String fieldName) {
            this.linkedEntity = entity;
            this.linkedEntityField = fieldName;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            chatEntityFields.add(field);
            return this;
        }

        public ChatEntity build(String salesforceObjectType) {
            return new ChatEntity(salesforceObjectType, this);
        }
    }
}
