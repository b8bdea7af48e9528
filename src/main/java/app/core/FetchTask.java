/*
 * Runnable that takes the session handle from the runner's service, connects and prepares it, and
 * fetches app metadata with false. It then requests a session with a SessionLoader built from that
 * handle, the shared reference, both ids and the metadata.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Prepares the event service and requests a session loader on it.
 */
public final class FetchTask implements Runnable {

    public final AdTaskRunner taskRunner;
    public final AtomicReference reference;
    public final String sessionId;
    public final String placement;

    public FetchTask(AdTaskRunner taskRunner, AtomicReference reference, String sessionId, String placement) {
        this.taskRunner = taskRunner;
        this.reference = reference;
        this.sessionId = sessionId;
        this.placement = placement;
    }

    @Override
    public void run() {
        EventService eventService = taskRunner.service.getSessionHandle();
        AtomicReference reference = this.reference;
        String sessionId = this.sessionId;
        String placement = this.placement;

        // connect and prepare run before fetchMetadata and requestSession, so both calls see a
        // connected, prepared service.
        eventService.connect();
        eventService.prepare();
        AppMetadata appMetadata = eventService.fetchMetadata(false);
        eventService.requestSession(new SessionLoader(eventService, reference, sessionId, placement, appMetadata));
    }
}
