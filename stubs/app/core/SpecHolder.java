package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the Mobile Ads SDK's provider of the remote ad service connection: one unavailable connection. */
public final class SpecHolder implements ClientListener {
    public final Spec spec;

    public SpecHolder(ScheduledExecutorService executor) {
        this.spec = new Spec(executor);
    }

    @Override
    public Spec get() {
        return spec;
    }
}
