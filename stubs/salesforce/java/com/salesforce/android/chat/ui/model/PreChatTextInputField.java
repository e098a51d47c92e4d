// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

/**
 * A chat value the user types in before the chat starts: its label on the form, its label on the agent's side,
 * whether it must be filled and its input type. It is empty until the user types.
 */
public class PreChatTextInputField extends ChatUserData {

    private final String displayLabel;
    private final boolean required;
    private final int inputType;

    private PreChatTextInputField(String displayLabel, String agentLabel, Builder builder) {
        super(agentLabel, null, true);
        this.displayLabel = displayLabel;
        this.required = builder.required;
        this.inputType = builder.inputType;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public boolean isRequired() {
        return required;
    }

    public int getInputType() {
        return inputType;
    }

    public static final class Builder {

        private boolean required;
        private int inputType = android.text.InputType.TYPE_CLASS_TEXT;

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public PreChatTextInputField build(String displayLabel, String agentLabel) {
            return new PreChatTextInputField(displayLabel, agentLabel, this);
        }
    }
}
