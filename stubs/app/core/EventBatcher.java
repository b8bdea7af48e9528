package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

// Stand-in for a Mobile Ads SDK internal: queues analytics pings until they can be handed to the callback.
public final class EventBatcher {
    public final Queue<EventData> pendingEvents = new ArrayDeque<>();
    public final Callback listener;

    public EventBatcher(Callback listener) {
        this.listener = listener;
    }
}
