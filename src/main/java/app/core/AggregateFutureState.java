/*
 * Holds two volatile fields that one class-wide helper updates atomically: a set of throwables,
 * which starts as null, and a count of remaining items, which the constructor sets.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFutureState extends SettableFuture {
    /**
     * Chosen once at class load and shared by every instance.
     */
    public static final AggregateAtomicHelper atomicHelper;
    public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());

    @CheckForNull
    public volatile Set<Throwable> seenExceptions = null;
    public volatile int remaining;

    static {
        AggregateAtomicHelper reflectionAtomicHelper;
        Throwable th = null;
        try {
            // newUpdater looks up each field by name and checks that it is volatile; if either
            // lookup throws, the lock-based SynchronizedAtomicHelper is used instead.
            reflectionAtomicHelper = new ReflectionAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(
                            AggregateFutureState.class, Set.class, "seenExceptions"),
                    AtomicIntegerFieldUpdater.newUpdater(
                            AggregateFutureState.class, "remaining"));
        } catch (RuntimeException | Error e) {
            th = e;
            reflectionAtomicHelper = new SynchronizedAtomicHelper();
        }
        atomicHelper = reflectionAtomicHelper;
        // The failure is logged at SEVERE, but class loading goes on with the fallback helper.
        if (th != null) {
            logger.logp(Level.SEVERE,
                    "com.google.common.util.concurrent.AggregateFutureState", "<clinit>",
                    "SafeAtomicHelper is broken!", th);
        }
    }

    public AggregateFutureState(int i) {
        this.remaining = i;
    }
}
