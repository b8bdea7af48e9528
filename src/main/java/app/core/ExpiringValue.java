/*
 * Holds a CallbackFuture together with an absolute expiry time on the given clock's
 * elapsed-realtime timeline.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class ExpiringValue {
    public final CallbackFuture payload;
    public final long expiresAtMillis;
    public final Clock clock;

    public ExpiringValue(CallbackFuture payload, long ttlMillis, Clock clock) {
        this.payload = payload;
        this.clock = clock;
        // Expiry is fixed once here, e.g. elapsedRealtime 1000 with ttl 500 gives 1500.
        this.expiresAtMillis = clock.elapsedRealtime() + ttlMillis;
    }
}
