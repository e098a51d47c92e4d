// Stand-in for the live-agent chat SDK (com.salesforce.service:chat-core / chat-ui), used because the registry here
// does not serve it. Written from the app's calls in LiveAgentChat and ContactUsMainActivity. A live-chat service is
// not rebuilt: the availability check answers that no agent is available.
package com.salesforce.android.chat.core;

import java.util.ArrayList;
import java.util.List;

/** The outcome of an operation that completes later; handlers added after completion run at once. */
public final class Async<T> {

    /** Told the outcome: the operation and its result. */
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    private final List<ResultHandler<T>> handlers = new ArrayList<>();
    private boolean complete;
    private T result;

    /** An operation that has already completed with {@code result}. */
    public static <T> Async<T> completed(T result) {
        Async<T> async = new Async<>();
        async.complete(result);
        return async;
    }

    private void complete(T value) {
        List<ResultHandler<T>> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Already complete");
            }
            complete = true;
            result = value;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (ResultHandler<T> handler : waiting) {
            handler.handleResult(this, value);
        }
    }

    public Async<T> onResult(ResultHandler<T> handler) {
        T value;
        synchronized (this) {
            if (!complete) {
                handlers.add(handler);
                return this;
            }
            value = result;
        }
        handler.handleResult(this, value);
        return this;
    }
}
