/*
 * Wraps a cached signal supplier together with the request, context and runtime it was made for.
 * sendSignals only asks the supplier, whose cache decides whether a refresh happens.
 */
package app.core;

import android.content.Context;

/**
 * Generates the signals of a signal request: it hands out the signals of its cached source, which
 * refreshes them only after their time to live.
 */
public final class SignalRequestGenerator {
    public final CachedSupplier signals;
    public final AdRequestParcel request;
    public final Context context;
    public final AdsRuntime runtime;

    public SignalRequestGenerator(CachedSupplier signals, AdRequestParcel request, Context context, AdsRuntime runtime) {
        this.signals = signals;
        this.request = request;
        this.context = context;
        this.runtime = runtime;
    }

    /** The future of the signals, from the cache while they are fresh. */
    public CallbackFuture sendSignals() {
        // Each call returns the supplier's current future; the other fields take no part.
        return signals.supply();
    }
}
