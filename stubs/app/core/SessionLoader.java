package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Firebase Analytics task that asks the measurement service for a session's
 * values: the service is not bound here, so the waiting caller is woken with nothing.
 */
public final class SessionLoader implements Runnable {
    public final EventService eventService;
    public final AtomicReference reference;
    public final String sessionId;
    public final String placement;
    public final AppMetadata appMetadata;

    public SessionLoader(EventService eventService, AtomicReference reference, String sessionId, String placement,
            AppMetadata appMetadata) {
        this.eventService = eventService;
        this.reference = reference;
        this.sessionId = sessionId;
        this.placement = placement;
        this.appMetadata = appMetadata;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.notify();
        }
    }
}
