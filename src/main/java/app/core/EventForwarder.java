/*
 * Relays registry events to the owner's analytics listener as a message with code 3, carrying
 * name, timestamp and params in a Bundle.
 */
package app.core;

import android.os.Bundle;

public final class EventForwarder implements EventListenerRegistry.OnEventListener {
    public final EventListenerHolder owner;

    public EventForwarder(EventListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        // Events with a null origin, the crash origin or a reserved name are dropped.
        if (origin != null && !origin.equals("crash") && !ReservedEvents.NAMES.contains(name)) {
            Bundle payload = new Bundle();
            payload.putString("name", name);
            payload.putLong("timestampInMillis", timestamp);
            payload.putBundle("params", params);
            ((AnalyticsEventListener)this.owner.listener).onMessage(3, payload);
        }

    }
}
