/*
 * When called, produces a callback that ignores the request bundle it is given, so running this
 * signal adds no keys to the request.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Mobile Ads SDK's analytics-identifier signal (signal 34): the SDK reads the app's
 * measurement ids through its analytics bridge. This app sends no analytics ids, so the signal adds
 * nothing to the request bundle.
 */
public final class AnalyticsIdSignalTask implements Callable {
    public final ServiceProvider5 source;

    public AnalyticsIdSignalTask(ServiceProvider5 source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return (ValueCallback2) bundle -> {
        };
    }
}
