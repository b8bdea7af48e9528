/*
 * Supplies a new RequestId on each get, built from a clock, the session's signal collector and the
 * ad unit id of the current request state. The second and third providers are cast to
 * AdInfoProvider and ContextProvider2, so other types fail with ClassCastException.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.math.BigInteger;

public final class RequestIdSupplier implements ClientListener {
    /** The request id set's dependency-free entry of the ads component registry: it provides nothing. */
    public static final Provider5 INSTANCE = new Provider5() {
        @Override
        public Object get() {
            return null;
        }
    };

    public final Provider5 clockSupplier;
    public final Provider5 sessionSupplier;
    public final Provider5 requestStateSupplier;

    public RequestIdSupplier(Provider5 clockSupplier, Provider5 sessionSupplier, Provider5 requestStateSupplier) {
        this.clockSupplier = clockSupplier;
        this.sessionSupplier = sessionSupplier;
        this.requestStateSupplier = requestStateSupplier;
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) this.clockSupplier.get();
        SignalCollector signal = ((AdInfoProvider) this.sessionSupplier).get();
        String adUnitId = ((ContextProvider2) this.requestStateSupplier).getResult().adUnitConfig.adUnitId;
        RequestCounter counter = signal.requestCounter;
        String requestId;
        // Take the current id and advance the shared counter under its lock.
        synchronized (counter) {
            // E.g. a nextId of 41 hands out the request id "41", leaves nextId at 42 and records
            // "41" as lastId.
            requestId = counter.nextId.toString();
            counter.nextId = counter.nextId.add(BigInteger.ONE);
            counter.lastId = requestId;
        }
        return new RequestId(clock, signal, requestId, adUnitId);
    }
}
