package app.core;

import android.os.Bundle;

/**
 * Stand-in for the Firebase analytics connector's observer of logged events: an event whose name
 * the subscriptions wait for is handed to their listener (no event is logged here).
 */
public final class SubscriptionObserver implements EventListenerRegistry.OnEventListener {
    public final PendingSubscriptions owner;

    public SubscriptionObserver(PendingSubscriptions owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (owner.pending.contains(name)) {
            Bundle extras = new Bundle();
            extras.putString("events", name);
            owner.listenerFactory.onMessageTriggered(2, extras);
        }
    }
}
