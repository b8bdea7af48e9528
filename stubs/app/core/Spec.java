package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the Mobile Ads SDK's connection to the remote ad service used for a request: the
 * service is unavailable, so connecting fails the connection's future at once.
 */
public final class Spec {
    public final SettableFutureWrapper failures = new SettableFutureWrapper();
    public final ScheduledExecutorService executor;
    public boolean connectRequested;
    public RequestConfig request;

    public Spec(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public void connect() {
        failures.setException(new IllegalStateException("The remote ad service is unavailable."));
    }

    public void disconnect() {
    }
}
