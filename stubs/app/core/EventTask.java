package app.core;

import java.util.concurrent.atomic.AtomicReference;

// Stand-in for a Firebase Analytics internal: reads a user property from the measurement service into a reference; there is no service.
public final class EventTask implements Runnable {
    public final EventService service;
    public final AtomicReference reference;
    public final String key;
    public final Object value;
    public final AppMetadata metadata;
    public final boolean enabled;

    public EventTask(EventService service, AtomicReference reference, String key, Object value, AppMetadata metadata, boolean enabled) {
        this.service = service;
        this.reference = reference;
        this.key = key;
        this.value = value;
        this.metadata = metadata;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.notifyAll();
        }
    }
}
