// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;

/** Checks whether an agent of the configured deployment can take a chat. */
public final class AgentAvailabilityClient {

    private final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    /** No live-agent service is reachable from here, so no agent is ever available. */
    public Async<AvailabilityState> check() {
        return Async.completed(new AvailabilityState(AvailabilityState.Status.NoAgentsAvailable));
    }
}
