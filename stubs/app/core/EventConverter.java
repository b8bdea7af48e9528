package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for a Mobile Ads SDK internal: converts native ad events for the storage service once one is set; nothing is stored.
public final class EventConverter {
    public final AtomicReference<Object> storageServiceRef = new AtomicReference<>();
    public final AtomicBoolean enabled = new AtomicBoolean();

    public void update() {
    }

    public EventSnapshot snapshot() {
        return new EventSnapshot();
    }
}
