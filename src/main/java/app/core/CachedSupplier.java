package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Supplier that caches the delegate's result for a period of time measured by a given clock before requesting
 * it again.
 */
public final class CachedSupplier implements ValueSource3 {

    public final AtomicReference   cache = new AtomicReference<>();
    public final Clock clock;
    public final ValueSource3 delegate;
    public final long              ttlMillis;

    /**
     * Constructs a new CachedSupplier from a delegate and a time to live in milliseconds. The delegate's result
     * is cached and returned on later requests until the time to live has passed.
     */
    public CachedSupplier( ValueSource3 valueSource, long value, Clock clock ) {
        this.clock = clock;
        delegate = valueSource;
        ttlMillis = value;
    }

    /**
     * Gets a CallbackFuture from the delegate. If a previous result has not expired yet, that result is
     * returned instead.
     */
    @Override
    public final CallbackFuture supply() {
        ExpiringValue cachedValue = (ExpiringValue) cache.get();
        // Expiry is checked with the clock stored in the entry. A time equal to expiresAt still
        // counts as fresh.
        if (cachedValue == null || cachedValue.expiresAtMillis < cachedValue.clock.elapsedRealtime()) {
            // Reading and replacing the entry are separate steps, so two callers may both call the
            // delegate. The later set wins.
            cachedValue = new ExpiringValue(delegate.supply(), ttlMillis, clock);
            cache.set(cachedValue);
        }
        return cachedValue.payload;
    }


    @Override
    public final int getCount() {
        return 16;
    }
}
