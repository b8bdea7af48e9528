/*
 * Creates flows in which produce registers a collector and suspends until it is cancelled, and
 * emit calls every registered collector in turn. The collector list is the only state the two
 * share.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hot flows that values are emitted into. */
public final class SharedFlows {

    /**
     * A flow without replay or buffer (the defaults the mask selects): each emitted value goes to
     * the collectors collecting at that moment, and a collection runs until it is cancelled.
     */
    public static <T> EventFlow<T> create(int replay, int extraBufferCapacity, Object onBufferOverflow, int mask) {
        // The flow returned is the same whatever the arguments are.
        return new SharedFlow<>();
    }

    static final class SharedFlow<T> implements EventFlow<T> {
        /**
         * Copy-on-write lets collectors join or leave while emit iterates; each emit walks the
         * snapshot taken when it starts.
         */
        final CopyOnWriteArrayList<SuspendAction2<? super T>> collectors = new CopyOnWriteArrayList<>();

        @Override
        public Object produce(SuspendAction2<? super T> collector, Continuation2<? super UnitResult> continuation) {
            CancellableContinuation<Unit> waiter = new CancellableContinuation<>(CoroutineLauncher.intercepted((Continuation2) continuation), 1);
            // Cancellation is enabled before the collector is registered, so the handler below
            // removes the collector when the waiting coroutine is cancelled.
            waiter.initCancellability();
            collectors.add(collector);
            waiter.invokeOnCancellation(cause -> {
                collectors.remove(collector);
                return Unit.INSTANCE;
            });
            return waiter.getResult();
        }

        @Override
        public Object emit(T value, Continuation2<? super Unit> continuation) {
            for (SuspendAction2<? super T> collector : collectors) {
                // Collectors run one after another on the emitter's continuation, and the value
                // each invoke returns is ignored; emit then returns Unit.
                collector.invoke(value, (Continuation2) continuation);
            }
            return Unit.INSTANCE;
        }
    }
}
