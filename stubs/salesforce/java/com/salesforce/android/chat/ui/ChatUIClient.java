// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.ui;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chat.core.Async;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts chat sessions and tells its listeners how they go. A session connects only when an agent is available;
 * otherwise it ends at once with {@link ChatEndReason#NoAgentsAvailable} and opens no screen.
 */
public final class ChatUIClient {

    private final ChatUIConfiguration configuration;
    private final List<SessionStateListener> sessionStateListeners = new ArrayList<>();

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        sessionStateListeners.add(listener);
        return this;
    }

    /** The result is true when a session with an agent began. */
    public Async<Boolean> startChatSession(FragmentActivity activity) {
        notifyState(ChatSessionState.Connecting);
        final boolean[] started = new boolean[1];
        ChatCore.configureAgentAvailability(configuration.getChatConfiguration()).check()
                .onResult(new Async.ResultHandler<AvailabilityState>() {
                    @Override
                    public void handleResult(Async<?> operation, AvailabilityState state) {
                        started[0] = state.getStatus() == AvailabilityState.Status.AgentsAvailable;
                    }
                });
        if (!started[0]) {
            notifyState(ChatSessionState.Disconnected);
            for (SessionStateListener listener : new ArrayList<>(sessionStateListeners)) {
                listener.onSessionEnded(ChatEndReason.NoAgentsAvailable);
            }
        }
        return Async.completed(started[0]);
    }

    private void notifyState(ChatSessionState state) {
        for (SessionStateListener listener : new ArrayList<>(sessionStateListeners)) {
            listener.onSessionStateChange(state);
        }
    }
}
